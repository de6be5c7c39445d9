/*
 * Makes a card draggable inside its parent. A touch that stays within a small slop counts as a
 * tap; a longer one is a drag that ends by snapping to the left or right padding edge. The touch
 * handlers share the offset and start point taken on ACTION_DOWN, and each final position is saved
 * to private shared preferences. When built, the helper either animates the card to the bottom
 * right or restores the saved spot, both posted until the parent is laid out. If sizes or saved
 * values do not fit, it falls back to a clamped bottom-right position.
 */
package com.welneLia.accare

import android.content.Context
import android.content.SharedPreferences
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.google.android.material.card.MaterialCardView
import com.welneLia.kotlin.utility.extensions.dpToPx

/**
 * screenPadding is in pixels, converted from 24 dp by the imported Int extension, and it bounds
 * every drag and default position; snapThreshold is a fraction of the parent width.
 */
class DraggableViewHelper(
    private val context: Context,
    private val view: MaterialCardView,
    private val onClick: () -> Unit,
    private val preferencesName: String = "DraggableViewPrefs",
    private val snapThreshold: Float = 0.35f,
    private val screenPadding: Float = context.dpToPx(24).toFloat()
) {
    /**
     * Gap between the finger's raw coordinate and the card's x, set on ACTION_DOWN so the card
     * keeps its grip point; for example, x 100 touched at raw 150 gives -50, so a later raw 300
     * puts the card at 250.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Raw press point, used to tell taps from drags.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var lastAction = MotionEvent.ACTION_UP
    /**
     * In pixels, because it is compared with raw event coordinates.
     */
    private val touchSlop = 8f

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    /**
     * Float overload used by setPositionAtEndBottom, whose padding is given in dp.
     */
    private fun Context.dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }
    /**
     * Declared after sharedPreferences so that value exists first, and the init block below needs
     * both; it stays true until a position has been saved once.
     */
    private var isFirstPosition = !sharedPreferences.contains("view_x")

    init {
        setupDraggableView()
        if (isFirstPosition) {
            moveToDefaultPosition()
        } else {
            restoreLayoutPosition()
        }
    }

    private fun setupDraggableView() {
        // An empty handler marks the card as clickable; taps run onClick from handleActionUp
        // instead.
        view.setOnClickListener {  }
        view.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> handleActionDown(view, event)
                MotionEvent.ACTION_MOVE -> handleActionMove(view, event)
                MotionEvent.ACTION_UP -> handleActionUp(view, event)
                MotionEvent.ACTION_CANCEL -> handleActionCancel(view)
                else -> false
            }
            // Every event is consumed whatever the handler returns, so the view's own touch
            // handling never sees the stream.
            true
        }
    }

    private fun handleActionDown(view: View, event: MotionEvent): Boolean {
        dX = view.x - event.rawX
        dY = view.y - event.rawY
        initialTouchX = event.rawX
        initialTouchY = event.rawY
        (view as MaterialCardView).isDragged = true
        // Shrinks the card while it is held; the up and cancel handlers restore its scale.
        view.animate()
            .scaleX(0.95f)
            .scaleY(0.95f)
            .setDuration(100)
            .start()
        lastAction = MotionEvent.ACTION_DOWN
        return true
    }

    private fun handleActionMove(view: View, event: MotionEvent): Boolean {
        // Checked against the press point on each move, so the card follows only while the finger
        // is more than touchSlop pixels from where it went down.
        val isDragEvent = Math.abs(event.rawX - initialTouchX) > touchSlop ||
                Math.abs(event.rawY - initialTouchY) > touchSlop

        if (isDragEvent) {
            updateViewPosition(view, event.rawX + dX, event.rawY + dY)
            lastAction = MotionEvent.ACTION_MOVE
        }
        return true
    }

    private fun handleActionUp(view: View, event: MotionEvent): Boolean {

        (view as MaterialCardView).isDragged = false
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(100)
            .start()


        // The touch is a tap only if it stays strictly under the slop on both axes; otherwise the
        // card snaps to a side.
        if (Math.abs(event.rawX - initialTouchX) < touchSlop &&
            Math.abs(event.rawY - initialTouchY) < touchSlop
        ) {
            view.performClick()
            onClick()
        } else {
            snapToSide(view)
        }

        // Saves the position at release; after a snap, the animation's end action saves again with
        // the final x.
        saveLayoutPosition(view)
        return true
    }

    /**
     * Restores the scale without snapping or saving, so the card stays where the last move left
     * it.
     */
    private fun handleActionCancel(view: View): Boolean {
        (view as MaterialCardView).isDragged = false
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(100)
            .start()
        return true
    }

    private fun updateViewPosition(view: View, newX: Float, newY: Float) {
        try {
            // Clamps the card so it stays screenPadding away from every parent edge.
            val parent = view.parent as View
            view.x = newX.coerceIn(
                screenPadding,
                (parent.width - view.width).toFloat() - screenPadding
            )
            view.y = newY.coerceIn(
                screenPadding,
                parent.height - view.height - screenPadding
            )
        } catch (e: IllegalArgumentException) {
            // coerceIn throws when the upper bound is below the lower one; for example, parent
            // width 100, card 80 and padding 24 give 100-80-24 = -4, which is under 24.
            moveToDefaultBottomPosition(view)
        }
    }

    private fun moveToDefaultBottomPosition(view: View) {
        // Posted so sizes are read after layout; if the parent is not measured yet, the card does
        // not move and nothing is saved.
        view.post {
            val parent = view.parent as View
            if (parent.width > 0 && parent.height > 0) {
                // coerceAtLeast keeps at least the padding even when the parent is too small to
                // fit padding on both sides.
                val defaultX = ((parent.width - view.width) - screenPadding).coerceAtLeast(screenPadding)
                val defaultY = ((parent.height - view.height) - screenPadding).coerceAtLeast(screenPadding)

                view.x = defaultX
                view.y = defaultY
                saveLayoutPosition(view)
            }
        }
    }
    private fun moveToDefaultPosition() {
        view.post {
            val parent = view.parent as View
            // Unlike the fallback, these values are not checked for a parent of zero size.
            val defaultX = parent.width - view.width - screenPadding
            val defaultY = parent.height - view.height - screenPadding

            view.animate()
                .x(defaultX)
                .y(defaultY)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    saveLayoutPosition(view)
                }
                .start()
        }
    }

    private fun snapToSide(view: View) {
        val parentWidth = (view.parent as View).width
        // Compares the view's left edge with snapThreshold times the parent width. For example, with a
        // threshold of 0.35 and a width of 1000, an x of 349 snaps left and 350 snaps right.
        val targetX = if (view.x < parentWidth * snapThreshold) {
            // A left snap sets x equal to screenPadding, which saveLayoutPosition stores as left.
            screenPadding
        } else {
            parentWidth.toFloat() - view.width - screenPadding
        }

        view.animate()
            .x(targetX)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(200)
            .withEndAction {
                saveLayoutPosition(view)
            }
            .start()
    }

    private fun saveLayoutPosition(view: View) {
        sharedPreferences.edit().apply {
            // apply writes in the background; view_x and view_y are read by restoreLayoutPosition,
            // and view_x also decides isFirstPosition the next time the helper is built.
            putFloat("view_x", view.x)
            putFloat("view_y", view.y)
            // Any x at or inside the left padding counts as left; anything else counts as right.
            putString("view_position", if (view.x <= screenPadding) "left" else "right")
            apply()
        }
    }

    private fun restoreLayoutPosition() {
        view.post {
            try {
                val parent = view.parent as View
                if (parent.width <= 0 || parent.height <= 0) {
                    moveToDefaultBottomPosition(view)
                    return@post
                }
                val defaultX = parent.width - view.width - screenPadding
                val defaultY = parent.height - view.height - screenPadding
                // The defaults apply only when a key is missing, although getting here requires
                // view_x to exist.
                val savedX = sharedPreferences.getFloat("view_x", defaultX)
                val savedY = sharedPreferences.getFloat("view_y", defaultY)
                // Rejects saved points outside the parent, for example x 1200 in a parent 1080
                // wide; accepted points are still clamped by updateViewPosition.
                if (savedX < 0 || savedY < 0 || savedX > parent.width || savedY > parent.height) {
                    moveToDefaultBottomPosition(view)
                } else {
                    updateViewPosition(view, savedX, savedY)
                }
            } catch (e: Exception) {
                // Any failure, including a parent that is not a View, falls back to the clamped
                // bottom-right spot.
                moveToDefaultBottomPosition(view)
            }
        }
    }

    /**
     * Public way to move the card to the bottom right; padding is in dp, so the default 16 becomes
     * 32 pixels at density 2, and nothing happens if the parent is not laid out.
     */
    fun setPositionAtEndBottom(padding: Float = 16f) {
        view.post {
            val parent = view.parent as View

            if (parent.width > 0 && parent.height > 0) {
                // Calculate position for bottom right
                val targetX = parent.width - view.width - context.dpToPx(padding)
                val targetY = parent.height - view.height - context.dpToPx(padding)

                // Animate to position
                view.animate()
                    .x(targetX)
                    .y(targetY)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        saveLayoutPosition(view)
                    }
                    .start()
            }
        }
    }

}
