package com.welneLia.kotlin.reactions

import com.welneLia.entity.rewards.Reactions

object ReactionsStateManager {
    private var reactionsList: List<Reactions> = emptyList()
    /**
     * Holds at most one open view, so opening another closes the previous one.
     */
    private var visibleReactionsView: ReactionsView? = null
    var defaultIconForLike = ""

    fun showReactions(reactionsView: ReactionsView, action: (Reactions) -> Unit) {
        // An already shown view keeps its existing listener and stays as it is.
        if (reactionsView.isShown) return

        // Hide the currently visible reactions view (if any)
        visibleReactionsView?.hide()

        // Set the currently visible reactions view to the given view
        visibleReactionsView = reactionsView

        // Set the OnReactionSelectedListener for the visible reactions view
        reactionsView.setOnReactionSelectedListener {
            action(it)
        }

        reactionsView.show()
    }

    fun getCurrentReactionsList(): List<Reactions> {
        return reactionsList
    }

    fun setReactions(reactionList: List<Reactions>) {
        reactionsList = reactionList
        // Keeps ReactionsView's shared list in step with this one.
        ReactionsView.setReactions(reactionList)
    }

    fun hideCurrentReactions() {
        visibleReactionsView?.hide()
        visibleReactionsView = null
    }

    /**
     * Resets all shared state, including the list held by ReactionsView.
     */
    fun destroy() {
        hideCurrentReactions()
        reactionsList = emptyList()
        defaultIconForLike=""
        ReactionsView.setReactions(emptyList())
    }
}
