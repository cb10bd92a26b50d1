package com.zalmeno.bromleypermanence.util

/**
 * How a home page section is laid out: type is the section's sectionType from the server and int is
 * the adapter's view type for it.
 */
enum class TileViewTypeEnum(val type: String, val int: Int) {
    GRID("grid", 1),
    CAROUSEL("carousel", 2)
}
