/*
 * Declares two enum constants, TITLE and OFFICE, with no properties or methods.
 */
package com.zalmeno.bromleypermanence.framework.presentation.directory

enum class CheckValue(){
    TITLE,
    OFFICE
}
