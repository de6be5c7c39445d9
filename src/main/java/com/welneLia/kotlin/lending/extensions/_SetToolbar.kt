/*
 * Context extension that fills a custom toolbar title, installs the toolbar as the activity's
 * action bar and can turn on the up button. The receiver must be an AppBaseActivity, because the
 * toolbar reaches setSupportActionBar through a cast.
 */
package com.welneLia.kotlin.lending.extensions

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.utils.SetActionBarLogo

fun Context.setToolbar(toolbar: Toolbar, name:String, setBackButton: Boolean) {
    val titleTV = toolbar.findViewById<TextView>(R.id.toolbar_title)
    val titleIV = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
    // An empty name shows the logo image and hides the text; any other name is shown as title text
    // and the logo is hidden.
    if (name == "") {
        titleIV.visibility = View.VISIBLE
        titleTV.visibility = View.GONE
        SetActionBarLogo.setImage(this, titleIV, titleTV)
    } else {
        titleIV.visibility = View.GONE
        titleTV.visibility = View.VISIBLE
        titleTV.text = name
    }
    (this as AppBaseActivity).setSupportActionBar(toolbar)
    // These calls depend on setSupportActionBar having run first; the built-in title is turned off
    // so only the custom title views show.
    if (setBackButton) {
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }
}
