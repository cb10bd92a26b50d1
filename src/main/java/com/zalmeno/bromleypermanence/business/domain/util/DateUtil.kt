/*
 * Converts dates between strings, java.util.Date and Firebase Timestamp values, mostly through the
 * SimpleDateFormat instances injected into the constructor. Every method named format... first
 * parses its input with YYYY_MM_DD and then re-formats it with another injected pattern, so
 * callers must pass text that matches that pattern. The getCurrent... methods format the present
 * moment. The string and long converters instead build their own English-locale formatter on each
 * call.
 */
package com.zalmeno.bromleypermanence.business.domain.util

import com.google.firebase.Timestamp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Singleton

@Singleton
class DateUtil
constructor(
    private val YYYY_MM_DD_HH_MM_SS: SimpleDateFormat,
    private val YYYY_MM_DD_HH_MM: SimpleDateFormat,
    private val YYYY_MM_DD: SimpleDateFormat,
    private val DDMMYYYY: SimpleDateFormat,
    private val DD_MMM_YYYY: SimpleDateFormat,
    private val DD_MMMM_YYYY: SimpleDateFormat,
    private val E_DD_MMM_YYYY_HH_MM: SimpleDateFormat,
    private val E_DD_MMM_YYYY: SimpleDateFormat,
    private val E_D_MMMM: SimpleDateFormat,
    private val HH_MM: SimpleDateFormat,
)
{
    fun returnDateFromDigitalTestSubmitTimeString(input: String): Date? {
        // The T and Z are quoted literals, so "2021-03-04T10:15:30.123Z" is read in the default
        // time zone rather than as UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        return sdf.parse(input)
    }

    fun removeTimeFromDateString(sd: String?): String? {
        // Input needs a space: "2021-03-04 10:15" gives "2021-03-04"; null returns null.
        return sd?.substring(0, sd.indexOf(" "))
    }

    fun removeServerTimeStampFromT(sd: String?): String? {
        if (sd != null) {
            // Keeps the part before the first T, so "2021-03-04T10:15:30" gives "2021-03-04"; text
            // without a T comes back whole.
            val list = sd.split("T")
            return list[0]
        } else {
            return null
        }
    }

    fun convertLongTimestampToString(timestamp: Timestamp): String {
        return YYYY_MM_DD_HH_MM_SS.format(timestamp.toDate())
    }

    fun convertStringDateToLongTimeStamp(date: String): Timestamp{
        return Timestamp(YYYY_MM_DD_HH_MM_SS.parse(date))
    }

    fun getCurrentTimestampYYYYMMDDHHMMSS(): String {
        return YYYY_MM_DD_HH_MM_SS.format(Date())
    }

    fun getCurrentTimestampYYYYMMDDHHMM(): String {
        return YYYY_MM_DD_HH_MM.format(Date())
    }

    fun getCurrentTimestampYYYYMMDD(): String {
        return YYYY_MM_DD.format(Date())
    }

    fun formatTimestampYYYYMMDD(inputDate: String): String {
        // Parsing and then re-formatting with the same formatter rewrites the input in that
        // formatter's exact form.
        val date = YYYY_MM_DD.parse(inputDate)
        return YYYY_MM_DD.format(date)
    }

    fun getCurrentTimestampEDDMMMYYYYHHMM(): String {
        return E_DD_MMM_YYYY_HH_MM.format(Date())
    }

    fun formatTimestampEDDMMMYYYYHHMM(inputDate: String): String {
        // Only a date is parsed, so any time fields in the output show midnight of that day.
        val date = YYYY_MM_DD.parse(inputDate)
        return E_DD_MMM_YYYY_HH_MM.format(date)
    }

    fun getCurrentTimestampEDDMMMYYYY(): String {
        return E_DD_MMM_YYYY.format(Date())
    }

    fun formatTimestampEDDMMMYYYY(inputDate: String?): String? {
        val date = YYYY_MM_DD.parse(inputDate)
        return E_DD_MMM_YYYY.format(date)
    }

    fun getCurrentTimestampEDMMMM(): String {
        return E_D_MMMM.format(Date())
    }

    fun formatTimestampEDMMMM(inputDate: String): String {
        val date = YYYY_MM_DD.parse(inputDate)
        return E_D_MMMM.format(date)
    }

    fun getCurrentTimestampHHMM(): String {
        return HH_MM.format(Date())
    }

    fun formatStringDateToDDMMYYYY(inputDate: String?): String{
        val date = YYYY_MM_DD.parse(inputDate)
        return DDMMYYYY.format(date)
    }

    fun formatStringDateToDDMMMYYYY(inputDate: String?): String{
        val date = YYYY_MM_DD.parse(inputDate)
        return DD_MMM_YYYY.format(date)
    }

    fun formatStringDateToDDMMMMYYYY(inputDate: String?): String{
        val date = YYYY_MM_DD.parse(inputDate)
        return DD_MMMM_YYYY.format(date)
    }

    fun convertLongToStringDate(longDate: Long): String{
        // The long is epoch milliseconds, so 86400000 gives "1970-01-02" when the default zone is
        // UTC; any failure is rethrown wrapped in a plain Exception.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            return sdf.format(Date(longDate))
        }
        catch (e: Exception){ throw(Exception(e)) }
    }

    fun convertStringDateToLong(sd: String?): Long{
        // Expects slashes, not dashes, as in "2021/03/04 10:15:30", and returns epoch milliseconds
        // read in the default zone.
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
        try {
            return sdf.parse(sd).time
        }
        catch (e: Exception){ throw(Exception(e)) }
    }

    fun returnDateString(sd: String): String{
        return sd
    }
}
