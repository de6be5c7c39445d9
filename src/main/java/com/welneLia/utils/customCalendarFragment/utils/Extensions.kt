package com.welneLia.utils.customCalendarFragment.utils

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.util.Base64
import android.util.TypedValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import java.io.IOException
import java.time.YearMonth

/** True for text that has at least one non-blank character. */
fun String?.isNotNullOrEmptyOrBlank(): Boolean = !this.isNullOrBlank()

/** The same test read as a property (WishStatusItemAdapter). */
val String?.isNotNullOrEmptyOrBlank: Boolean @JvmName("isNotNullOrEmptyOrBlankValue") get() = isNotNullOrEmptyOrBlank()

@JvmName("isNotNullOrEmptyOrBlankOf")
fun isNotNullOrEmptyOrBlank(text: String?): Boolean = text.isNotNullOrEmptyOrBlank()

/** The value's text, or "" for null. */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

@JvmName("toStringOrEmptyOf")
fun toStringOrEmpty(value: Any?): String = value.toStringOrEmpty()

/** A number, or numeric text such as "130" or "99.6", as a whole number (truncated); else 0. */
fun Any?.toIntOrZero(): Int = when (this) {
    is Number -> toInt()
    is String -> trim().toDoubleOrNull()?.toInt() ?: 0
    else -> 0
}

@JvmName("toIntOrZeroOf")
fun toIntOrZero(value: Any?): Int = value.toIntOrZero()

/** True for a number above zero; null is not positive. */
fun Number?.isPositive(): Boolean = this != null && toDouble() > 0.0

@JvmName("isPositiveOf")
fun isPositive(value: Number?): Boolean = value.isPositive()

/** percentage % of number, e.g. 2.5 % of 1000 is 25.0. */
fun percentOf(percentage: Double, number: Double): Double = number * percentage / 100.0

/** dp to pixels at the context's density. */
fun Context.convertDpToPixel(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** dp to whole pixels at the context's density (rounded). */
@JvmName("convertDpToPixelInt")
fun convertDpToPixel(context: Context, dp: Float): Int = Math.round(context.convertDpToPixel(dp))

/** dp to whole pixels at the screen's density. */
fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

fun Int.dpToPx(): Int = dpToPx(toFloat())

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dpToPx(this)

fun getNext(yearMonth: YearMonth): YearMonth = yearMonth.plusMonths(1)

fun getPrevious(yearMonth: YearMonth): YearMonth = yearMonth.minusMonths(1)

/**
 * Reorders a list for a two-row horizontal grid, which fills column by column: the first half
 * ends up on the top row and the second half on the bottom row, both read left to right.
 * [1, 2, 3, 4, 5] becomes [1, 4, 2, 5, 3].
 */
fun <T> List<T>.toZigzag(): List<T> {
    val half = (size + 1) / 2
    val result = ArrayList<T>(size)
    for (i in 0 until half) {
        result.add(this[i])
        if (i + half < size) result.add(this[i + half])
    }
    return result
}

/** The content behind the uri, Base64-encoded without line breaks; null when it can't be read. */
fun Uri.toBase64(contentResolver: ContentResolver): String? = try {
    contentResolver.openInputStream(this)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
} catch (e: IOException) {
    null
}

/** The bitmap drawn over a white background, so transparent parts become white. */
fun changeBackgroundColorToWhite(bitmap: Bitmap): Bitmap {
    val result = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return result
}

/** Turns "\u00e9"-style escapes and HTML entities (&amp;, &#39;) in server text into characters. */
fun replaceUnicodeAndHtmlEscapes(text: String?): String {
    if (text == null) return ""
    val unescaped = Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
    return Html.fromHtml(unescaped.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY).toString()
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) = owner.observe(liveData, action)

/**
 * Runs one API call off the main thread: Loading first, then Success with the body, or Error with
 * the server's message (or the exception's) when the call fails.
 */
fun <T> getNetworkCallResultFlow(call: suspend () -> Response<T>): Flow<ApiResponse<T>> = flow {
    emit(ApiResponse.Loading)
    try {
        val response = call()
        @Suppress("UNCHECKED_CAST") // an empty body comes through as null data, as callers expect
        if (response.isSuccessful) emit(ApiResponse.Success(response.body() as T))
        else emit(ApiResponse.Error(errorMessage(response)))
    } catch (e: Exception) {
        emit(ApiResponse.Error(e.message ?: e.toString()))
    }
}.flowOn(Dispatchers.IO)

/**
 * As getNetworkCallResultFlow, but a failed or empty answer is tried again, up to [attempts]
 * times with a growing pause; only the last failure is reported.
 */
fun <T> getNetworkCallResultFlowWithRetries(
    attempts: Int = 3,
    call: suspend () -> Response<T>
): Flow<ApiResponse<T>> = flow {
    emit(ApiResponse.Loading)
    var lastError = ""
    for (attempt in 1..attempts) {
        try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                emit(ApiResponse.Success(body))
                return@flow
            }
            lastError = errorMessage(response)
        } catch (e: Exception) {
            lastError = e.message ?: e.toString()
        }
        if (attempt < attempts) delay(500L * attempt)
    }
    emit(ApiResponse.Error(lastError))
}.flowOn(Dispatchers.IO)

private fun errorMessage(response: Response<*>): String =
    response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message().ifBlank { "HTTP ${response.code()}" }
