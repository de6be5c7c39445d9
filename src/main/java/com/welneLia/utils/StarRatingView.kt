/*
 * Wraps a horizontal RecyclerView of stars in a FrameLayout and holds the accepted rating, clamped
 * to 0..numStars. XML attributes set the initial star count, rating, size and indicator mode. The
 * adapter reports taps here, and setRating clamps the value, pushes it to the adapter and notifies
 * listeners only when the stored value actually changes. In indicator mode taps are ignored, but
 * setRating still works from code.
 */
package com.welneLia.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingView: StarRatingView, rating: Float)
    }

    private val recyclerView: RecyclerView
    private val adapter: StarAdapter
    private var listeners: MutableList<OnRatingChangeListener> = mutableListOf()

    private var numStars: Int = 5
    private var starSize: Int = 48
    var rating: Float = 0f
        private set
    private var isIndicator: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.star_rating_view, this, true)
        recyclerView = findViewById(R.id.starRecyclerView)

        // Retrieve custom attributes
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.StarRatingView, 0, 0)
        try {
            numStars = a.getInteger(R.styleable.StarRatingView_numStars, 5)
            rating = a.getFloat(R.styleable.StarRatingView_rating, 0f)
            isIndicator = a.getBoolean(R.styleable.StarRatingView_isIndicator, false)
            starSize = a.getDimensionPixelSize(
                R.styleable.StarRatingView_starSize,
                (48 * context.resources.displayMetrics.density).toInt()
            )
        } finally {
            a.recycle()
        }

        // The adapter is built only after the attributes are read, so it starts with the XML star
        // count and size.
        adapter = StarAdapter(numStars, starSize) { newRating ->
            if (!isIndicator) {
                setRating(newRating)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter

        // Apply the initial rating
        setRating(rating)
    }

    fun setRating(rating: Float) {
        val oldRating = this.rating
        // During init, rating already holds the attribute value, so listeners fire only if
        // clamping alters it, and none are registered yet.
        this.rating = rating.coerceIn(0f, numStars.toFloat())
        adapter.updateRating(this.rating)

        if (oldRating != this.rating) {
            notifyListeners()
        }
    }

    fun setIsIndicator(isIndicator: Boolean) {
        this.isIndicator = isIndicator
    }

    fun setNumStars(numStars: Int) {
        this.numStars = numStars
        adapter.updateStarCount(numStars)
        // This clamps the field directly, so listeners are not notified and the adapter keeps the
        // rating it last received.
        this.rating = this.rating.coerceIn(0f, numStars.toFloat()) // Update rating if necessary
    }

    fun addRatingChangeListener(listener: OnRatingChangeListener) {
        listeners.add(listener)
    }

    fun removeRatingChangeListener(listener: OnRatingChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        for (listener in listeners) {
            listener.onRatingChanged(this, rating)
        }
    }
}
