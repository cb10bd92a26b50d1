/*
 * Groups the support-form cache and network use cases into one injectable dependency.
 */
package com.zalmeno.bromleypermanence.business.interactors.support

class SupportInteractors(
  val getSupportFormFromCache: GetSupportFormFromCache,
  val insertSupportFormToCache: InsertSupportFormToCache,
  val postSupportFormToNetwork: PostSupportFormToNetwork
)
