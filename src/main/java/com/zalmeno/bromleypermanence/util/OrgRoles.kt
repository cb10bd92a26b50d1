package com.zalmeno.bromleypermanence.util

/**
 * The organisation's member roles: the name shown to the user (the same text as the strings
 * special_guardianship and foster_carer_connected_person) and the id the server uses.
 */
enum class OrgRoles(val role: String, val id: String) {
    SPECIAL_GUARDIAN("Special Guardianship", "500"),
    FOSTER_CARER("Foster Carer / Connected Person", "501")
}
