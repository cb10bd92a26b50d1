/*
 * Immutable value holder of four nullable strings, compared field by field.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class ParentModel(
        val code: String?,
        val id: String?,
        val image_url: String?,
        val name: String?
)
