package com.zalmeno.bromleypermanence.business

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class DateUtilTest {
    private fun f(p: String) = SimpleDateFormat(p, Locale.ENGLISH)

    // the formatters as AppModule provides them
    private val dateUtil = DateUtil(
        f("yyyy/MM/dd HH:mm:ss"), f("yyyy/MM/dd HH:mm"), f("yyyy-MM-dd"), f("dd/MM/yyy"), f("dd MMM yyyy"),
        f("dd MMMM yyyy"), f("E, dd MMM yyyy HH:mm"), f("E, dd MMM yyyy"), f("E, d MMMM"), f("HH:mm")
    )

    @Test
    fun serverDatesBecomeTheDatesTheScreensShow() {
        assertEquals("2021-03-04", dateUtil.removeServerTimeStampFromT("2021-03-04T10:15:00"))
        assertEquals("04 Mar 2021", dateUtil.formatStringDateToDDMMMYYYY("2021-03-04"))
        assertEquals("Thu, 4 March", dateUtil.formatTimestampEDMMMM("2021-03-04"))
        assertEquals("2021-03-04", dateUtil.removeTimeFromDateString("2021-03-04 10:15"))
    }
}
