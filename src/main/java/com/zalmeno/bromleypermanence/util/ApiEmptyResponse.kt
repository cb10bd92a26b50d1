/*
 * A response subtype for a reply that carries no body.
 */
package com.zalmeno.bromleypermanence.util

class ApiEmptyResponse<T>: GenericApiResponse<T>()
