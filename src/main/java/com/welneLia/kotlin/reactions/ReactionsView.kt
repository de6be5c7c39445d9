package com.welneLia.kotlin.reactions

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.welneLia.entity.rewards.Reactions

/**
 * The reaction picker over a feed post: a row of the corporate's reaction icons, hidden until
 * ReactionsStateManager shows it; a tap on an icon hands that reaction to the listener and hides
 * the row.
 */
class ReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var ownReactions: List<Reactions>? = null
    private var listener: ((Reactions) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        visibility = GONE
    }

    fun setReactions(reactionList: List<Reactions>) {
        ownReactions = reactionList
    }

    fun setOnReactionSelectedListener(action: (Reactions) -> Unit) {
        listener = action
    }

    fun show() {
        removeAllViews()
        val size = (40 * resources.displayMetrics.density).toInt()
        for (reaction in ownReactions ?: sharedReactions) {
            val icon = ImageView(context)
            icon.contentDescription = reaction.name
            Glide.with(context).load(reaction.url).into(icon)
            icon.setOnClickListener {
                hide()
                listener?.invoke(reaction)
            }
            addView(icon, LayoutParams(size, size))
        }
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    companion object {
        private var sharedReactions: List<Reactions> = emptyList()

        fun setReactions(reactionList: List<Reactions>) {
            sharedReactions = reactionList
        }
    }
}
