package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/** Cache Version **/
data class RoleCache(
    val name:   String?,
)
