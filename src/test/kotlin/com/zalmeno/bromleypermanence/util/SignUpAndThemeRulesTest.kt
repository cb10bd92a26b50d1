package com.zalmeno.bromleypermanence.util

import com.zalmeno.bromleypermanence.util.extensionfunctions.containsNumber
import com.zalmeno.bromleypermanence.util.extensionfunctions.containsOneCapitalLetter
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpAndThemeRulesTest {

    @Test
    fun passwordNeedsACapitalLetterAndANumber() {
        assertTrue("Abcdefg1".containsOneCapitalLetter())
        assertFalse("abcdefg1".containsOneCapitalLetter())
        assertTrue("Abcdefg1".containsNumber())
        assertFalse("Abcdefgh".containsNumber())
    }

    @Test
    fun onlyHexColoursAreApplied() {
        assertTrue("#1A2b3C".isValidHex())
        assertTrue("#fff".isValidHex())
        assertFalse("1A2B3C".isValidHex())
        assertFalse("#12345G".isValidHex())
        assertFalse(null.isValidHex())
    }
}
