/*
 * Top-level helpers for current-time strings, the distance between two coordinates, and number and
 * string formatting, plus the style wrapper the consent sheet uses. Each time helper formats the
 * current instant, parses that text back and formats it again, returning "" on any exception.
 * distanceInMeter delegates to Android's Location, while distance uses the spherical law of
 * cosines and returns statute miles.
 */
@file:JvmName("ExtensionsKt")

package com.welneLia.accare.utils

import android.annotation.SuppressLint
import android.location.Location
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

fun getCurrentTimeInMilli(): Long = Calendar.getInstance().timeInMillis

fun getCurrentDay(): String {
        return try {
            val c = Calendar.getInstance()
            val formatY = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The round trip gives the same text as formatting c.time directly, and seconds are
            // already dropped by the pattern.
            val dateY = formatY.parse(formatY.format(c.time))
            if (dateY != null) formatY.format(dateY) else ""
        } catch (ex: Exception) {
            ""
        }
    }

fun getCurrentTimeInLocal(): String {
        return try {
            val c = Calendar.getInstance()
            val formatY = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val dateY = formatY.parse(formatY.format(c.time))
            // The offset suffix is literal text added after formatting in the device's default
            // time zone.
            if (dateY != null) "${formatY.format(dateY)} +0530" else ""
        } catch (ex: Exception) {
            ""
        }
    }

@SuppressLint("SimpleDateFormat")
fun getCurrentTimeInUTC(): String {
        return try {
            val c = Calendar.getInstance()
            val formatY = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val dateY = formatY.parse(formatY.format(c.time))
            // The parse ran in the default zone before this switch, so dateY is the real instant
            // and is now rendered in UTC. For example, 15:30 local at +05:30 becomes 10:00:00
            // +0000.
            formatY.timeZone = TimeZone.getTimeZone("UTC")
            if (dateY != null) "${formatY.format(dateY)} +0000" else ""
        } catch (ex: Exception) {
            ""
        }
    }

fun distanceInMeter(
    startLatitude: Double,
    startLongitude: Double,
    endLatitude: Double,
    endLongitude: Double
): Float {
    val result = FloatArray(1)
    Location.distanceBetween(
        startLatitude, startLongitude, endLatitude, endLongitude, result
    )
    return result[0]
}

fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val theta = lon1 - lon2
    var dist = (sin(deg2rad(lat1))
            * sin(deg2rad(lat2))
            + (cos(deg2rad(lat1))
            * cos(deg2rad(lat2))
            * cos(deg2rad(theta))))
    // Clamping keeps acos defined when rounding pushes the cosine slightly past ±1 for identical
    // or antipodal points, which would otherwise give NaN.
    dist = acos(dist.coerceIn(-1.0, 1.0))
    dist = rad2deg(dist)
    // Degrees times 60 gives nautical miles, and times 1.1515 gives statute miles, so one degree
    // of arc is about 69.09 miles.
    dist *= 60 * 1.1515
    return dist
}

/**
 * BigDecimal.valueOf goes through Double.toString, so 5.0 gives "5.0". 1e10 becomes the plain
 * "10000000000", which then gets ".0" appended. null gives "0.0".
 */
fun Double?.orToZeroPointZero(): String {
    return if (this == null) {
        "0.0"
    } else {
        val inputDouble = BigDecimal.valueOf(this).toPlainString()
        if (inputDouble.contains(".")) {
            inputDouble
        } else {
            "$inputDouble.0"
        }
    }
}
/**
 * Drops only one lowercase 's': "steps" becomes "step", while "S" and "" come back unchanged.
 */
fun String.removeTrailingS(): String {
    return if (this.isNotEmpty() && this.last() == 's') {
        this.dropLast(1)
    } else {
        this
    }
}
fun String.htmlAttributed(
    fontFamily: String? = null,
    fontSizePx: Float = 14f
): String {
    // A given family is wrapped in single quotes as one name. Otherwise a system font stack is
    // used.
    val family = fontFamily?.let { "'$it'" } ?: "system-ui, -apple-system, sans-serif"
    // The html * selector with !important overrides font settings inside the content. The style
    // tag is placed before the content, not inside a head element.
    val style = "<style>html * {font-size: ${fontSizePx}px !important;font-family: $family !important;}</style>"

    return "$style$this"
}
private fun deg2rad(deg: Double): Double {
    return deg * Math.PI / 180.0
}

private fun rad2deg(rad: Double): Double {
    return rad * 180.0 / Math.PI
}
