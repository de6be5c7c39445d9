/*
 * Builds and shows non-cancelable AlertDialogs with one shared window animation, from a Context or
 * a Fragment. Each function sets the title only when it is non-empty, creates the dialog, applies
 * the animation and turns off cancel before showing it. showSingleAlertDialog uses the top-level
 * isDialogShowing flag and a weak owner reference, so a call made while the flag is set returns
 * without showing anything. The flag is cleared on OK, on any dismiss, on a failed show, or when
 * the owner is collected, finishing or destroyed.
 */
package com.welneLia.kotlin.utility.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welneLia.R
import java.lang.ref.WeakReference

/**
 * With isFinish true, OK finishes the receiver, so the receiver must then be an Activity or the
 * cast throws ClassCastException. Only AppCompatActivity receivers are checked for isFinishing;
 * other contexts always call show().
 */
@SuppressLint("ResourceType")
fun Context.showAlertDialog(title: String = "", msg: String, isFinish: Boolean = false) {
    AlertDialog.Builder(this).apply {
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        setMessage(msg).setPositiveButton("OK") { di, _ ->
            if (isFinish) {
                (this@showAlertDialog as Activity).finish()
            } else {
                di?.dismiss()
            }
        }
    }.create().apply {
        window!!.attributes.windowAnimations = R.style.dialog_animation
        // Back presses and outside touches no longer close the dialog, so OK is the only way out.
        setCancelable(false)
        when (this@showAlertDialog) {
            is AppCompatActivity -> {
                if (!this@showAlertDialog.isFinishing) {
                    show()
                }
            }

            else -> show()
        }
    }
}

/**
 * Returns without showing unless the fragment is attached and its host is neither finishing nor
 * destroyed. Any exception from create() or show() is swallowed. With isFinish true, OK finishes
 * the fragment's host activity.
 */
@SuppressLint("ResourceType")
fun Fragment.showAlertDialogFragment(title: String = "", msg: String, isFinish: Boolean = false) {
    if (isAdded && activity != null) {
        var context = requireContext()
        if (context is AppCompatActivity) {
            val activity = context as AppCompatActivity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }

        AlertDialog.Builder(context).apply {
            if (title.isNotEmpty()) {
                setTitle(title)
            }
            setMessage(msg).setPositiveButton("OK") { di, _ ->
                if (isFinish) {
                    activity?.finish()
                } else {
                    di?.dismiss()
                }
            }
        }.apply {
            try {
                create().apply {
                    window?.attributes?.windowAnimations = R.style.dialog_animation
                    setCancelable(false)
                    // The attachment is checked again just before show(). The cast assumes an
                    // AppCompatActivity host, and a ClassCastException from it is caught by the
                    // surrounding try.
                    if (isAdded && !isDetached && activity != null && !(activity as AppCompatActivity).isFinishing) {
                        show()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * callOnFinish runs before finish() and only when isFinish is true. With isFinish false it is
 * never called.
 */
@SuppressLint("ResourceType")
fun Context.showAlertDialog(
    title: String = "",
    msg: String,
    isFinish: Boolean = false,
    callOnFinish: () -> Unit = {}
) {
    AlertDialog.Builder(this).apply {
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        setMessage(msg).setPositiveButton("OK") { di, _ ->
            if (isFinish) {
                callOnFinish()
                (this@showAlertDialog as Activity).finish()
            } else {
                di?.dismiss()
            }
        }
    }.create().apply {
        window!!.attributes.windowAnimations = R.style.dialog_animation
        setCancelable(false)
        when (this@showAlertDialog) {
            is AppCompatActivity -> {
                if (!this@showAlertDialog.isFinishing) {
                    show()
                }
            }

            else -> show()
        }
    }
}


/**
 * This is one process-wide flag. It is set before showing and cleared when the dialog is dismissed
 * or its activity is gone, so later calls are dropped until then.
 */
var isDialogShowing = false // to handle single instance
/**
 * The reference is weak, so this field does not keep the context from being collected. A null
 * get() shows that the owner is gone.
 */
private var singleDialogOwner: WeakReference<Context>? = null
@SuppressLint("ResourceType")
fun Context.showSingleAlertDialog(title: String = "", msg: String, isFinish: Boolean = false) {
    // Clears a flag left set by an owner that was collected, finishing or destroyed, so that owner
    // cannot block every later dialog.
    if (isDialogShowing) {
        val owner = singleDialogOwner?.get()
        if (owner == null || (owner is Activity && (owner.isFinishing || owner.isDestroyed))) {
            isDialogShowing = false
        }
    }
    if (isDialogShowing) { // no execute if dialog already showing
        return
    } else {
        isDialogShowing = true
        singleDialogOwner = WeakReference(this)
    }

    AlertDialog.Builder(this).apply {
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        // OK clears the flag itself, and the dismiss listener clears it again. Both only write
        // false.
        setMessage(msg).setPositiveButton("OK") { di, _ ->
            di?.dismiss()
            isDialogShowing = false
            if (isFinish) {
                (this@showSingleAlertDialog as Activity).finish()
            }
        }
    }.create().apply {
        window!!.attributes.windowAnimations = R.style.dialog_animation
        setCancelable(false)
        // Also covers dismissals that do not come through OK.
        setOnDismissListener { isDialogShowing = false }
        try {
            show()
        } catch (e: Exception) {
            // The flag is reset before rethrowing, so a show() that fails does not leave later
            // calls dropped.
            isDialogShowing = false
            throw e
        }
    }
}

/**
 * OK dismisses first and then runs callback. No finishing-state check is made before show().
 */
@SuppressLint("ResourceType")
fun Context.showAlertDialog(title: String = "", msg: String, callback: () -> Unit) {
    AlertDialog.Builder(this).apply {
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        setMessage(msg).setPositiveButton("OK") { di, _ ->
            di?.dismiss()
            callback()
        }
    }.create().apply {
        window!!.attributes.windowAnimations = R.style.dialog_animation
        setCancelable(false)
        show()
    }
}

/**
 * Yes dismisses and runs callback. No cancels without a callback. Because the dialog is not
 * cancelable, only these two buttons close it.
 */
@SuppressLint("ResourceType")
fun Context.showYesNoAlertDialog(title: String = "", msg: String, callback: () -> Unit) {
    AlertDialog.Builder(this).apply {
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        setMessage(msg).setPositiveButton("Yes") { di, _ ->
            di?.dismiss()
            callback()
        }
            .setNegativeButton("No") { di: DialogInterface?, _ ->
                di?.cancel()
            }
    }.create().apply {
        window!!.attributes.windowAnimations = R.style.dialog_animation
        setCancelable(false)
        show()
    }
}
