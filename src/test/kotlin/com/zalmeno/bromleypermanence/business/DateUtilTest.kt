/*
 * Checks that DateUtil, built from the same formatters the component uses, turns the server's date
 * strings into the text the screens show.
 */
package com.zalmeno.bromleypermanence.business

import com.zalmeno.bromleypermanence.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilTest {
    // built as the component builds it, from AppModule's formatters
    private val dateUtil = with(AppModule) {
        provideDateUtil(
            provideDateFormatYYYYMMDDHHMMSS(), provideDateFormatYYYYMMDDHHMM(), provideDateFormatYYYYMMDD(),
            provideDateFormatDDMMMYYYY(), provideDateFormatDDMMYYYY(), provideDateFormatDDMMMMYYYY(),
            provideDateFormatEDDMMMYYYHHMM(), provideDateFormatEDDMMMYYYY(), provideDateFormatEDMMMM(),
            provideDateFormatHHMM()
        )
    }

    @Test
    fun serverDatesBecomeTheDatesTheScreensShow() {
        // The expected values fix the contract: the server's ISO stamp loses everything from the T
        // on, and a "yyyy-MM-dd HH:mm" string loses its time.
        assertEquals("2021-03-04", dateUtil.removeServerTimeStampFromT("2021-03-04T10:15:00"))
        assertEquals("04 Mar 2021", dateUtil.formatStringDateToDDMMMYYYY("2021-03-04"))
        // The expected text has the weekday, an unpadded day and the full month name, but no year.
        assertEquals("Thu, 4 March", dateUtil.formatTimestampEDMMMM("2021-03-04"))
        assertEquals("2021-03-04", dateUtil.removeTimeFromDateString("2021-03-04 10:15"))
    }
}
