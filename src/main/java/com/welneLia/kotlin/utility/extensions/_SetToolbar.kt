/*
 * Sets a Toolbar as the activity's action bar, with either a text title or the app logo in the
 * toolbar's own views. The receiver is cast to AppBaseActivity, so any other Context throws
 * ClassCastException. The toolbar layout must contain toolbar_title and toolbar_title_img.
 */
package com.welneLia.kotlin.utility.extensions

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.utils.SetActionBarLogo

fun Context.setToolbar(toolbar: Toolbar, name: String) {
    val textViewTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
    val imgTitle = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
    // An empty name means the logo is shown instead of text, filled in by SetActionBarLogo.
    if (name == "") {
        imgTitle.visibility = View.VISIBLE
        textViewTitle.visibility = View.GONE
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle)
    } else {
        imgTitle.visibility = View.GONE
        textViewTitle.visibility = View.VISIBLE
        textViewTitle.text = name
    }
    (this as AppBaseActivity).setSupportActionBar(toolbar)
    // The action bar is non-null right after setSupportActionBar. Its built-in title is turned off
    // because the custom title views replace it.
    this.supportActionBar!!.setDisplayShowHomeEnabled(true)
    this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    this.supportActionBar!!.setHomeButtonEnabled(true)
    this.supportActionBar!!.setDisplayShowTitleEnabled(false)
}

/** The same, for the screens that pass themselves first: setToolbar(this, toolbar, title). */
@JvmName("setToolbarOf")
fun setToolbar(context: Context, toolbar: Toolbar, name: String) = context.setToolbar(toolbar, name)
