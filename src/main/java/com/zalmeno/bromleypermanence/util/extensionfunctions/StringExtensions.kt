package com.zalmeno.bromleypermanence.util.extensionfunctions

import com.zalmeno.bromleypermanence.util.Constants
import java.util.regex.Pattern

private val hexColourPattern: Pattern = Pattern.compile(Constants.HEX_COLOUR_PATTERN)

/**
 * True for "#" followed by six or three hex digits, as Color.parseColor needs; false for null.
 */
fun String?.isValidHex(): Boolean = this != null && hexColourPattern.matcher(this).matches()

@JvmName("isValidHexOf")
fun isValidHex(hex: String?): Boolean = hex.isValidHex()

// Password rules of the sign-up form.
fun String.containsNumber(): Boolean = any { it.isDigit() }

fun String.containsOneCapitalLetter(): Boolean = any { it.isUpperCase() }
