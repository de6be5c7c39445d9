/*
 * Shows a month calendar of one hobby's events and lists the events that fall on a day the user
 * taps. initView reads the ids from the intent, and createEventCalendar sets up the list and the
 * calendar listeners and then loads the current month through getEvents. getEvents asks the API
 * for one month. On success it stores eventList, fills the adapter and calls setEventsOnCalendar,
 * which draws up to maxNoDots dots on each day an event spans. A date tap filters the stored
 * eventList through getAllEventsOnSpecificDate. eventList and mDisposable are shared state, and
 * each new request disposes the previous subscription so that only the newest month's response
 * updates the screen.
 */
package com.welneLia.kotlin.hobby

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.kotlin.hobby.adapter.EventAdapter
import com.welneLia.kotlin.hobby.entity.EventListResponse
import com.welneLia.kotlin.hobby.entity.Events
import com.welneLia.utils.CheckNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTimeComparator
import org.joda.time.LocalDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EventDialog : AppBaseActivity() {

    private var prefs: SharedPreferences? = null
    private lateinit var materialCalendar: MaterialCalendarView
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var tvError: TextView? = null
    private var adapter: EventAdapter? = null
    private var mDisposable: CompositeDisposable? = null
    /**
     * Holds the last successful month's events. It stays null until the first success, and
     * getEvents only clears it, so an empty list means a later month is loading or has failed.
     */
    private var eventList: ArrayList<Events>? = null
    /**
     * Sets both the number of dots allowed per day and the number of decorators of each colour. It
     * must not exceed the four entries in the decorators' xOffsets.
     */
    private val maxNoDots = 4


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setContentView(R.layout.hobby_event_calendar)

        initView()
    }

    private fun initView() {
        materialCalendar = findViewById(R.id.calendarView)
        recyclerView = findViewById(R.id.event_rv)
        progressBar = findViewById(R.id.event_progress)
        tvError = findViewById(R.id.error_events)

        val bundle = intent.extras
        // Both ids default to 0. event_id is read only when hobby_id is present, and getEvents
        // sends event_id only when it is greater than 0.
        var hobbyId = 0
        var eventId = 0
        if (bundle != null) {
            if (bundle.containsKey("hobby_id")) {
                hobbyId = bundle.getInt("hobby_id")

                if (bundle.containsKey("event_id")) {
                    eventId = bundle.getInt("event_id")
                }
            }
        }
        createEventCalendar(hobbyId, eventId)


    }


    private fun createEventCalendar(hobbyId: Int, eventId: Int) {

        val layoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = layoutManager

        adapter = EventAdapter(this,hobbyId)
        recyclerView!!.adapter = adapter

        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, which is why the first request at the end of
        // createEventCalendar passes month + 1.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]


        // The code treats CalendarDay months as 1-based, matching the month + 1 of the first
        // request.
        materialCalendar.setOnMonthChangedListener { widget, date ->
            getEvents(date.year, date.month, hobbyId, eventId)

        }

        materialCalendar.setOnDateChangedListener { widget, date, selected ->
            if (eventList == null) {
                tvError!!.visibility = View.VISIBLE
                showEventList(false)
            } else if (eventList != null && !eventList!!.isEmpty()) {
                val cal = Calendar.getInstance()
                // Converts the 1-based CalendarDay month back to Calendar's zero-based month; for
                // example, tapping 5 March gives date.month 3 and a Calendar month of 2. The
                // current time of day stays in cal, but the date-only comparison ignores it.
                cal[date.year, date.month - 1] = date.day
                val list = cal.time
                val SelectedDateWiseEvents =
                    getAllEventsOnSpecificDate(eventList, list)
                if (SelectedDateWiseEvents.size > 0) {
                    if (adapter != null) adapter!!.setData(SelectedDateWiseEvents)
                    showEventList(true)
                    tvError!!.visibility = View.GONE
                } else {
                    showEventList(false)
                    tvError!!.visibility = View.VISIBLE
                }
                // Rebuilds the dots from the whole month list rather than from the tapped day's
                // subset.
                setEventsOnCalendar(eventList!!)
            } else {
                tvError!!.visibility = View.VISIBLE
                showEventList(false)
            }
        }
        getEvents(year, month + 1, hobbyId, eventId)

    }

    /**
     * Returns the events whose span from startDate to expiryDate covers selectedDate, comparing
     * whole days with both ends included. For example, an event from 2024-03-03T10:00:00 to
     * 2024-03-06T09:00:00 matches 3 to 6 March but not 7 March. Events with a null date or an
     * unparseable date are skipped.
     */
    private fun getAllEventsOnSpecificDate(
        eventsArrayList: ArrayList<Events>?,
        selectedDate: Date
    ): ArrayList<Events> {
        val EventsOnSpecificDate = ArrayList<Events>()
        if (eventsArrayList != null) {
            for (events in eventsArrayList) {
                try {

                    if (events.startDate != null && events.expiryDate != null) {
                        val events_startDate: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(events.startDate!!)
                        val events_endDate : Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(events.expiryDate!!)
                        val timeStartComparator: DateTimeComparator =
                            DateTimeComparator.getDateOnlyInstance()
                        // The date-only comparator drops the time fields. A negative result means
                        // the selected day is before the event's start day, and 0 means it is the
                        // same day.
                        val startComResult: Int = timeStartComparator.compare(selectedDate, events_startDate)
                        //Date comparing
                        val timeEndComparator: DateTimeComparator =
                            DateTimeComparator.getDateOnlyInstance()
                        val endComResult: Int = timeEndComparator.compare(selectedDate, events_endDate)


                        // Finding THE EVENTS BETWEEN START AND END DATE
                        if (startComResult == 0 || endComResult == 0) {
                            EventsOnSpecificDate.add(events)
                        } else if (startComResult > 0 && endComResult < 0) {
                            EventsOnSpecificDate.add(events)
                        }
                    }

                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e1: ParseException) {
                    e1.printStackTrace()
                }
            }
        }
        return EventsOnSpecificDate
    }


    /**
     * Disposing the pending request stops its callbacks from touching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {

        super.onDestroy()
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) mDisposable!!.dispose()
        }
    }


    /**
     * Loads one month, where month is 1-based. Old dots and the old list are cleared first so that
     * taps during loading find no events. For example, year 2024, month 3, hobby 7 and eventId 0
     * send {current_year=2024, current_month=3, hobby_id=7}.
     */
    private fun getEvents(year: Int, month: Int, hobbyId: Int, eventId: Int) {
        Log.e("events", "${year}_${month}")
        materialCalendar.removeDecorators()
        eventList?.clear()
        progressBar!!.visibility = ProgressBar.VISIBLE
        showEventList(false)
        tvError!!.visibility = View.GONE
        val data = HashMap<String, String>()
        data["current_year"] = year.toString()
        data["current_month"] = month.toString()
        data["hobby_id"] = hobbyId.toString()
        if (eventId > 0) data["event_id"] = eventId.toString()
        val apiService = ApiClient.getRxClient().create(ApiInterface::class.java)
        // Disposing the previous subscription means that if the user swipes quickly through
        // months, a slower response for an earlier month can no longer arrive after the newer one.
        if (mDisposable != null) mDisposable!!.dispose()
        Log.e("Events", "$data")

        mDisposable = CompositeDisposable()
        mDisposable!!.add(
            apiService.getEventList(data, prefs?.getString("authentication_token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<EventListResponse>() {

                    // Because of observeOn, this runs on the main thread. A success flag that is
                    // false or null, or an empty event list, shows the error text instead of the
                    // list.
                    override fun onSuccess(response: EventListResponse) {
                        progressBar!!.visibility = ProgressBar.GONE
                        if (response.success != null && response.success!!) {
                            if (response.events != null && !response.events!!.isEmpty()) {
                                eventList = response.events as ArrayList<Events>
                                if (adapter != null) adapter!!.setData(eventList!!)
                                showEventList(true)
                                tvError!!.visibility = View.GONE
                                setEventsOnCalendar(eventList!!)
                            } else {
                                tvError!!.visibility = View.VISIBLE
                                showEventList(false)
                            }
                        } else {
                            tvError!!.visibility = View.VISIBLE
                            showEventList(false)
                        }
                    }

                    // When there is no network, a blocking dialog closes the screen. Any other
                    // error only shows the error text.
                    override fun onError(e: Throwable) {
                        progressBar!!.visibility = ProgressBar.GONE
                        if (!CheckNetwork.isNetworkAvailable(this@EventDialog)) {
                            showAlertDialog()
                        }
                        tvError!!.visibility = View.VISIBLE
                        showEventList(false)
                    }
                })
        )
    }

    /**
     * Expands each event into every calendar day from its start to its expiry and counts how many
     * events cover each day. Each day is then added to the first min(count, maxNoDots) decorators
     * of one colour. For example, if 2024-03-05 is covered by 2 events, it goes into decorators 0
     * and 1 and shows two dots, at offsets 0 and -10.
     */
    private fun setEventsOnCalendar(eventlist: java.util.ArrayList<Events>) {
        var dateList = mutableListOf<String>()
        for (i in eventlist.indices) {
            if (eventlist.get(i).startDate != null && eventlist.get(i).expiryDate != null) {
                val startDate = eventlist.get(i).startDate
                val endDate = eventlist.get(i).expiryDate
                val dateListTransfer: ArrayList<String>? = listOfDates(startDate!!, endDate!!)
                dateListTransfer?.forEach {
                    println(it)
                }
                if (dateListTransfer != null) {
                    dateList.addAll(dateListTransfer)
                }
            }
        }
        // Maps each "yyyy-MM-dd" string to the number of events covering that day.
        val highlightDates = dateList.groupingBy { it }.eachCount()
        val highlightDatesGreaterThanOne = mutableMapOf<String,Int>()

        for (it in highlightDates.entries) {
            // eachCount never yields a count below 1, so this copy keeps every day.
            if (it.value >= 1)
            highlightDatesGreaterThanOne[it.key] = it.value
        }



        // Creating maxNoDots number of decorators
        val greenDecorators = Array(maxNoDots) { GreenDecorator(this, Color.WHITE, it) }
        val orangeDecorators = Array(maxNoDots) { OrangeDecorator(this, Color.WHITE, it) }




        for ((date, size) in highlightDatesGreaterThanOne) {
            // The split relies on LocalDate.toString giving the ISO form "yyyy-MM-dd".
            val split = date.split("-")
            val year = split[0].toInt()
            val month = split[1].toInt()
            val day = split[2].toInt()
            val calendarDay = CalendarDay.from(year, month, day)
            for (i in 0 until minOf(size, maxNoDots)) {
                // Days before today get orange dots and the expired background; today and later
                // days get green dots and the active background.
                if(calendarDay.isBefore(CalendarDay.today())){
                    orangeDecorators[i].addDate(calendarDay)
                }else {
                    greenDecorators[i].addDate(calendarDay)
                }
            }
        }

        // init
        for (spanType in 0 until maxNoDots) {
            // All decorators are added even when their date sets are empty. An empty one decorates
            // nothing, because shouldDecorate checks its set.
            materialCalendar.addDecorator(greenDecorators[spanType])
            materialCalendar.addDecorator(orangeDecorators[spanType])
        }
    }

    /**
     * Reformats a "yyyy-MM-dd'T'HH:mm:ss" timestamp with the pattern formatDate, and returns ""
     * when parsing fails.
     */
    fun getDate(oldDateString: String, formatDate: String): String {
        var newDateString: String
        try {
            (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateString)?.let {
                SimpleDateFormat(
                    formatDate
                ).format(
                    it
                )
            })?.let {
                newDateString = it
                return newDateString
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return ""
    }

    /**
     * Lists every day from dateStart to dateEnd inclusive as "yyyy-MM-dd" in the default time
     * zone, or returns null if either date fails to parse. For example, 2024-03-30T22:00:00 to
     * 2024-04-01T01:00:00 gives 2024-03-30, 2024-03-31 and 2024-04-01, and an end before the start
     * gives an empty list.
     */
    private fun listOfDates(dateStart: String, dateEnd: String): ArrayList<String>? {
        var startDate: Date? = null
        var endDate: Date? = null
        val dates = ArrayList<String>()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        try {
            startDate = simpleDateFormat.parse(dateStart)
            endDate = simpleDateFormat.parse(dateEnd)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        if (startDate == null || endDate == null) {
            return null
        }
        var startDate1 = LocalDate(startDate)
        val endDate1 = LocalDate(endDate)
        while (!startDate1.isAfter(endDate1)) {
            dates.add(startDate1.toString())
            startDate1 = startDate1.plusDays(1)
        }
        return dates
    }

    private fun showEventList(show: Boolean) {
        if (show) recyclerView!!.visibility = View.VISIBLE else recyclerView!!.visibility =
            View.GONE
    }

    /**
     * The dialog cannot be cancelled, and its OK button closes the activity.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet Connection")
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton(
                "OK"
            ) { dialog, which -> finish() }
        val alertDialog = builder.create()
        alertDialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * Each instance draws one dot position: spanType indexes xOffsets and must be between 0 and 3.
     * On every day in its set it also turns the day text white and sets the active circle
     * background.
     */
    private class GreenDecorator(
        val context: Context,
        val color: Int,
        val spanType: Int
    ) :
        DayViewDecorator {

        companion object {
            private val DEFAULT_DOT_RADIUS = 4F
            /**
             * The horizontal shift of each dot from the day's centre: dot 0 is centred, dot 1 is
             * 10 to the left, dot 2 is 10 to the right, and dot 3 is 20 to the left.
             */
            private val xOffsets = intArrayOf(0, -10, 10, -20)
        }

        /**
         * Because this is a set, adding the same day twice has no effect, and addDate then returns
         * false.
         */
        private val dates = HashSet<CalendarDay>()


        fun addDate(day: CalendarDay): Boolean {
            return dates.add(day)
        }


        override fun shouldDecorate(day: CalendarDay): Boolean {
            return dates.contains(day)
        }


        override fun decorate(view: DayViewFacade) {
            // When several decorators match the same day, each adds its own dot, and each sets the
            // same background drawable.
            view.addSpan(CustomSpan(color, xOffsets[spanType], DEFAULT_DOT_RADIUS))
            view.addSpan(ForegroundColorSpan(Color.WHITE))
            val drawable = ContextCompat.getDrawable(context,R.drawable.event_circle_active)
            view.setBackgroundDrawable(drawable!!)

        }
    }

    /**
     * Works like GreenDecorator but applies the expired circle background, and is used for days
     * before today.
     */
    private class OrangeDecorator(val context: Context, color: Int, val spanType: Int) :
        DayViewDecorator {
        val color: Int

        companion object {
            private val DEFAULT_DOT_RADIUS = 4F
            private val xOffsets = intArrayOf(0, -10, 10, -20)
        }

        private val dates = HashSet<CalendarDay>()

        init {
            this.color = color
        }

        fun addDate(day: CalendarDay): Boolean {
            return dates.add(day)
        }

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return dates.contains(day)
        }

        override fun decorate(view: DayViewFacade) {
            view.addSpan(CustomSpan(color, xOffsets[spanType], DEFAULT_DOT_RADIUS))
            view.addSpan(ForegroundColorSpan(Color.WHITE))
            val drawable = ContextCompat.getDrawable(context,R.drawable.event_circle_expired)
            view.setBackgroundDrawable(drawable!!)
        }

    }

    /**
     * Draws a single filled circle under the day text, shifted horizontally by xOffset.
     */
    private class CustomSpan(
        private val color: Int,
        private val xOffset: Int,
        private val radius: Float
    ) : DotSpan() {

        /**
         * Draws the dot below the day, in its own color if one is set.
         *
         * @param canvas for points
         * @param paint to define a color
         */
        override fun drawBackground(
            canvas: Canvas,
            paint: Paint,
            left: Int,
            right: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            lnum: Int
        ) {
            val oldColor = paint.color
            // A color of 0 falls back to the paint's current color. The decorators here always
            // pass white.
            paint.color = if (color != 0) {
                color // Custom color is set
            } else {
                oldColor // Default color
            }
            val cx = ((left + right) / 2).toFloat()
            // Putting the centre one radius below bottom places the top of the dot on the bottom
            // edge of the text line.
            canvas.drawCircle(cx + xOffset, (bottom + radius), radius, paint)
            // Restores the paint's color because the same Paint is reused for later drawing.
            paint.color = oldColor
        }

    }
}
