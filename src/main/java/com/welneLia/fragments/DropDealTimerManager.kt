/*
 * Runs one CountDownTimer per deal to show the time left until a UTC expiry string in a
 * RecyclerView item binding, and passes ticks and completion on to a listener. startTimer parses
 * the expiry, records the position and dealId pairing in two mirrored maps, replaces any timer
 * already running for that deal, and then either reports expiry at once or starts a one-second
 * countdown. View writes and listener calls go through a main-looper Handler. A completion is held
 * back until the next idle scroll state when the list is scrolling or computing layout.
 */
package com.welneLia.fragments

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.DropDealItemBinding
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class DropDealTimerManager {

    // Timer storage, keyed by dealId
    private val activeTimers = ConcurrentHashMap<String, CountDownTimer>()
    /**
     * Kept as mirror images by updateMappings, so a lookup in either direction gives the latest
     * pairing of a position and a deal.
     */
    private val positionToDealIdMap = ConcurrentHashMap<Int, String>()
    private val dealIdToPositionMap = ConcurrentHashMap<String, Int>()
    /**
     * Deals whose expiry has been reported. It makes an already-expired deal report completion
     * only once, until resetExpiredCache or cancelAllTimers clears it.
     */
    private val expiredDealIds = HashSet<String>()

    // Main thread handler
    private val mainHandler = Handler(Looper.getMainLooper())

    // Callback interface for timer events
    interface TimerListener {
        fun onTimerTick(position: Int, days: Long, hours: Long, minutes: Long, seconds: Long)
        fun onTimerComplete(position: Int)
        fun getRecyclerView(): RecyclerView?
    }

    /**
     * Start countdown timer for a deal at the specified position
     */
    fun startTimer(
        position: Int,
        dealId: String,
        binding: WeakReference<DropDealItemBinding>,
        expiryDateUtc: String,
        listener: TimerListener
    ): Boolean {
        // Update mapping between position and dealId
        updateMappings(position, dealId)

        // Cancel existing timer for this deal if any
        cancelTimerForDeal(dealId)

        // parseUtcDate returns 0 for blank or unparseable input, so the next line returns false
        // without starting a timer. The mappings above are still updated.
        val endTime = parseUtcDate(expiryDateUtc)

        if (endTime <= 0) return false

        val currentTimeUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        // Milliseconds left until expiry. For example, 90,061,000 gives 1 day, 1 hour, 1 minute
        // and 1 second on the first tick.
        val timerDuration = endTime - currentTimeUtc

        // An expired deal and an invalid date both return false, so the return value alone cannot
        // tell them apart.
        if (timerDuration <= 0) {
            // If timer is already expired, update UI once and notify completion
            mainHandler.post {
                binding.get()?.let { b ->
                    updateTimerDisplay(b, 0, 0, 0, 0)
                }
            }
            if (!expiredDealIds.contains(dealId)) {
                expiredDealIds.add(dealId)
                // Uses the dealId overload, which finds the position that updateMappings stored
                // moments before.
                safelyNotifyTimerComplete(dealId, listener)
            }
            return false
        }

        // Create and start new timer
        val timer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 90,061,500 ms gives totalSeconds 90,061, totalMinutes 1,501,
                // totalHours 25 and totalDays 1. The remainders below then give 1 hour, 1 minute
                // and 1 second.
                val totalSeconds = millisUntilFinished / 1000
                val totalMinutes = totalSeconds / 60
                val totalHours = totalMinutes / 60
                val totalDays = totalHours / 24

                // Reads the current position so that moves recorded by handlePositionChange are
                // followed. It falls back to the position captured when the timer started.
                val currentPosition = dealIdToPositionMap[dealId] ?: position

                mainHandler.post {
                    // If the binding has been garbage-collected, the display update is skipped,
                    // but the listener is still notified.
                    binding.get()?.let { b ->
                        updateTimerDisplay(
                            b,
                            totalDays,
                            totalHours % 24,
                            totalMinutes % 60,
                            totalSeconds % 60
                        )
                    }
                }

                // Ticks are dropped, not deferred, when the RecyclerView is not ready.
                safelyNotifyTimerTick(
                    currentPosition,
                    totalDays,
                    totalHours % 24,
                    totalMinutes % 60,
                    totalSeconds % 60,
                    listener
                )
            }

            override fun onFinish() {
                // Unlike the already-expired path, onFinish adds to expiredDealIds and notifies
                // without checking the set first.
                val currentPosition = dealIdToPositionMap[dealId] ?: position
                mainHandler.post {
                    binding.get()?.let { b ->
                        updateTimerDisplay(b, 0, 0, 0, 0)
                    }
                }

                // Mark deal as expired
                expiredDealIds.add(dealId)

                safelyNotifyTimerComplete(currentPosition, listener)
                // Removed after notifying, so isTimerActiveForPosition reports false from here on.
                activeTimers.remove(dealId)
            }
        }.start()

        // Store timer using dealId as key
        activeTimers[dealId] = timer
        return true
    }

    /**
     * Example: position 3 held deal A, and deal B, previously at position 5, now arrives at 3. A's
     * reverse entry is dropped, position 5 is freed, and then 3 and B are paired both ways.
     */
    private fun updateMappings(position: Int, dealId: String) {
        // Clear old mappings for this position
        val oldDealId = positionToDealIdMap[position]
        if (oldDealId != null && oldDealId != dealId) {
            dealIdToPositionMap.remove(oldDealId)
        }

        // Clear old mappings for this dealId
        val oldPosition = dealIdToPositionMap[dealId]
        if (oldPosition != null && oldPosition != position) {
            positionToDealIdMap.remove(oldPosition)
        }

        // Set new mappings
        positionToDealIdMap[position] = dealId
        dealIdToPositionMap[dealId] = position
    }

    fun safelyNotifyTimerTick(
        position: Int,
        days: Long,
        hours: Long,
        minutes: Long,
        seconds: Long,
        listener: TimerListener
    ) {
        // Posted so that the listener always runs on the main thread.
        mainHandler.post {
            if (isRecyclerViewReady(listener)) {
                listener.onTimerTick(position, days, hours, minutes, seconds)
            }
        }
    }

    private fun safelyNotifyTimerComplete(dealId: String, listener: TimerListener) {
        // Returns without notifying if no position is known for the deal.
        val position = dealIdToPositionMap[dealId] ?: return
        safelyNotifyTimerComplete(position, listener)
    }

    private fun safelyNotifyTimerComplete(position: Int, listener: TimerListener) {
        mainHandler.post {
            if (isRecyclerViewReady(listener)) {
                listener.onTimerComplete(position)
            } else {
                // The completion is deferred until scrolling stops instead of being lost.
                registerIdleNotification(position, listener)
            }
        }
    }

    /**
     * Adds a one-shot scroll listener that fires onTimerComplete on the first idle state and then
     * removes itself. It does nothing if there is no RecyclerView.
     */
    private fun registerIdleNotification(position: Int, listener: TimerListener) {
        val recyclerView = listener.getRecyclerView()
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        listener.onTimerComplete(position)
                        recyclerView.removeOnScrollListener(this) // Remove after use
                    }
                }
            })
        }
    }

    private fun isRecyclerViewReady(listener: TimerListener): Boolean {
        val recyclerView = listener.getRecyclerView()
        // A missing RecyclerView counts as ready, so the listener is called directly.
        if (recyclerView == null) return true

        return !recyclerView.isComputingLayout &&
                recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    private fun parseUtcDate(utcDateString: String): Long {
        if (utcDateString.isBlank()) return 0L

        // A string with milliseconds matches the first pattern. For one without them, the first
        // parse throws a ParseException, and the catch retries with the second pattern.
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(utcDateString)?.time ?: 0L
        } catch (e: Exception) {
            // Fall back to the format without milliseconds
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(utcDateString)?.time ?: 0L
            } catch (e: Exception) {
                0L
            }
        }
    }

    private fun updateTimerDisplay(
        binding: DropDealItemBinding,
        days: Long,
        hours: Long,
        minutes: Long,
        seconds: Long
    ) {
        // Only days, hours and minutes are written, each padded to at least two digits; for
        // example, 5 shows as "05", while 100 shows all three digits.
        binding.daysText.text = String.format("%02d", days)
        binding.hoursText.text = String.format("%02d", hours)
        binding.minutesText.text = String.format("%02d", minutes)
        // The label is singular only for exactly one day, so zero shows "days".
        binding.daysLabel.text = if (days == 1L) "day" else "days"
    }

    /**
     * Cancel timer for a specific position
     */
    fun cancelTimer(position: Int) {
        // Stops the timer but leaves the position and deal mappings in place.
        val dealId = positionToDealIdMap[position] ?: return
        cancelTimerForDeal(dealId)
    }

    /**
     * Cancel timer for a specific deal ID
     */
    private fun cancelTimerForDeal(dealId: String) {
        activeTimers[dealId]?.let { timer ->
            timer.cancel()
            activeTimers.remove(dealId)
        }
    }

    /**
     * Cancel all active timers
     */
    fun cancelAllTimers() {
        // Stops every timer and clears all four collections, returning the manager to its initial
        // state.
        activeTimers.values.forEach { timer -> timer.cancel() }
        activeTimers.clear()
        positionToDealIdMap.clear()
        dealIdToPositionMap.clear()
        expiredDealIds.clear() // Reset expired cache
    }

    /**
     * Reset expired deals cache (call this when refreshing the data)
     */
    fun resetExpiredCache() {
        expiredDealIds.clear()
    }

    /**
     * Handle position changes (when items are moved)
     */
    fun handlePositionChange(oldPosition: Int, newPosition: Int) {
        // Returns if no deal is recorded at oldPosition. A running timer keeps going, and its next
        // tick reports newPosition.
        val dealId = positionToDealIdMap[oldPosition] ?: return

        // Update mappings
        positionToDealIdMap.remove(oldPosition)
        positionToDealIdMap[newPosition] = dealId
        dealIdToPositionMap[dealId] = newPosition
    }

    /**
     * Check if timer exists for position
     */
    fun isTimerActiveForPosition(position: Int): Boolean {
        // True only while the deal's timer is stored, that is, from a successful start until
        // cancel or finish.
        val dealId = positionToDealIdMap[position] ?: return false
        return activeTimers.containsKey(dealId)
    }
}
