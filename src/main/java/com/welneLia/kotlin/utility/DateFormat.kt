/*
 * Converts date text between SimpleDateFormat patterns, giving an empty string or null when the
 * input is null or does not parse. The IST variants add the value of
 * GMTDeviation.getCurrentTimezoneOffset() to the parsed time's milliseconds before formatting or
 * returning it. Each call builds new SimpleDateFormat objects with the default locale and time
 * zone.
 */
package com.welneLia.kotlin.utility

import com.welneLia.utils.GMTDeviation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateFormat {

    fun getDateString(
        oldDateString: String?,
        currentFormat: String,
        returnFormat: String
    ): String {
        // A null input and a ParseException both fall through to the empty string.
        if (oldDateString != null)
            try {
                val inFormat = SimpleDateFormat(currentFormat)
                val date = inFormat.parse(oldDateString)
                if (date != null) {
                    val outFormat = SimpleDateFormat(returnFormat)
                    return outFormat.format(date)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        return ""
    }

    fun getDate(
        oldDateString: String?,
        currentFormat: String
    ): Date? {

        try {
            if (oldDateString != null)  {
                GMTDeviation.getCurrentTimezoneOffset()
                val inFormat = SimpleDateFormat(currentFormat)
                return inFormat.parse(oldDateString)
            }else{
                return null
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }catch (e : NullPointerException){
            e.printStackTrace()
        }

        return null
    }


    fun getDateStringIST(
        oldDateString: String?,
        currentFormat: String,
        returnFormat: String
    ): String {
        if (oldDateString != null)
            try {
                val inFormat = SimpleDateFormat(currentFormat)
                val date = inFormat.parse(oldDateString)
                // The offset is added to the epoch milliseconds of the parsed Date, which shifts
                // the time before it is formatted with returnFormat.
                date.time+= GMTDeviation.getCurrentTimezoneOffset()
                if (date != null) {
                    val outFormat = SimpleDateFormat(returnFormat)
                    return outFormat.format(date)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        return ""
    }

    fun getDateIST(
        oldDateString: String?,
        currentFormat: String
    ): Date? {

        try {
            val offset: Long = GMTDeviation.getCurrentTimezoneOffset()
            val inFormat = SimpleDateFormat(currentFormat)
            // A null string, or text that does not match currentFormat, ends in one of the catch
            // blocks, and the method returns null.
            val date = inFormat.parse(oldDateString)
            date.time+= offset
                return date

        } catch (e: ParseException) {
            e.printStackTrace()
        }catch (e : NullPointerException){
            e.printStackTrace()
        }

        return null
    }
}
