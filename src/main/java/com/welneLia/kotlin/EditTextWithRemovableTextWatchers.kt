/*
 * EditText subclass that mirrors each watcher added or removed through its overrides in a private
 * list, so clearTextChangedListeners can detach them all at once.
 */
package com.welneLia.kotlin

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class EditTextWithRemovableTextWatchers(context: Context, attrs: AttributeSet) :
    EditText(context, attrs) {

    private val listeners: MutableList<TextWatcher> by lazy {
        ArrayList<TextWatcher>()
    }

    override fun addTextChangedListener(watcher: TextWatcher) {
        listeners.add(watcher)
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        listeners.remove(watcher)
        super.removeTextChangedListener(watcher)
    }

    fun clearTextChangedListeners() {
        for (watcher in listeners) {
            // Calls super directly because the override would also remove from listeners while
            // this loop iterates it.
            super.removeTextChangedListener(watcher)
        }
        listeners.clear()
    }
}
