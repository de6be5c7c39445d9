/*
 * Shows a user's ads as RecyclerView rows with created date, title, price, first image and an
 * optional disable button. addData swaps in a new list and redraws every row. Tapping disable
 * opens a dialog that asks for a reason. A non-blank reason is written onto the item and passed to
 * the ItemDisable listener with the action "disable". setListener must be called before that, or
 * the dialog just closes with no callback, and the context must be an Activity because
 * createDialog casts it.
 */
package com.welneLia.kotlin.classified.adStatus

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.welneLia.R
import com.welneLia.model.GetData
import com.welneLia.utils.GMTDeviation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Objects

class StatusAdapter(ctx: Context, showDisable: Boolean) :
    RecyclerView.Adapter<StatusAdapter.ViewHolder>() {
    private val context = ctx
    /**
     * Replaced by reference in addData, not copied, so later changes to the caller's list reach
     * this adapter.
     */
    private var statusData: ArrayList<UserAdvItem> = ArrayList()
    private var showDisableButton = false
    private var listener: ItemDisable? = null

    init {
        showDisableButton = showDisable
    }

    /**
     * Also changes whether the disable button shows on every row, then forces a full rebind.
     */
    fun addData(data: ArrayList<UserAdvItem>, showDisable: Boolean) {
        statusData = data
        showDisableButton = showDisable
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return statusData.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = statusData[position]

        // Each field sets visibility both ways so a recycled row never keeps a value from an
        // earlier item.
        if (item.createdAt != null) {
            viewHolder.tvDate.visibility = View.VISIBLE
            viewHolder.tvDate.text = getDate(item.createdAt, "dd-MMM-yyyy")
        } else
            viewHolder.tvDate.visibility = View.GONE

        if (item.title != null) {
            viewHolder.tvTitle.visibility = View.VISIBLE
            viewHolder.tvTitle.text = item.title
        } else
            viewHolder.tvTitle.visibility = View.GONE

        if (item.price != null) {
            viewHolder.tvPrice.visibility = View.VISIBLE
            viewHolder.tvPrice.text = context.getString(R.string.rs) + " " + item.price
        } else
            viewHolder.tvPrice.visibility = View.GONE

        // Only the first image is loaded. An empty or null list sets the default drawable directly
        // so a recycled row drops its old picture.
        if (item.images != null && item.images!!.size > 0) {
            GetData._instance.downloadPicassoImage(
                viewHolder.img,
                item.images!![0],
                context,
                R.drawable.classified_default_image
            )
        } else {
            viewHolder.img.setImageResource(R.drawable.classified_default_image)
        }

        if (showDisableButton) {
            viewHolder.btnDisable.visibility = View.VISIBLE
        } else
            viewHolder.btnDisable.visibility = View.GONE

        // Set on every bind so the click always refers to the item now in this row, even while the
        // button is hidden.
        viewHolder.btnDisable.setOnClickListener {
            createDialog(item)
        }
    }

    inner class ViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        internal var tvDate: TextView = v.findViewById(R.id.ad_created_date)
        internal var tvTitle: TextView = v.findViewById(R.id.ad_title)
        internal var tvPrice: TextView = v.findViewById(R.id.ad_price)
        internal var img: ImageView = v.findViewById(R.id.ad_image)
        internal var btnDisable: Button = v.findViewById(R.id.disable_button)

    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.individual_status_item, parent, false)
        return ViewHolder(view)
    }

    fun setListener(listener: ItemDisable) {
        this.listener = listener
    }

    interface ItemDisable {
        fun onDisablingAd(advItem: UserAdvItem, action: String)
    }

    /**
     * Reuses the promo-code layout, changing only its hint and button label to ask for a reason.
     */
    fun createDialog(userAdvItem: UserAdvItem) {
        val dialog = Dialog(context)
        Objects.requireNonNull(dialog.window)!!
            .attributes.windowAnimations =
            R.style.dialog_animation
        Objects.requireNonNull(dialog.window)!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.apply_promo_code)
        dialog.setCancelable(true)
        val edt_coupon = dialog.findViewById(R.id.edt_coupon) as EditText
        val dialogButton = dialog.findViewById(R.id.dialog_cancel) as Button
        val applyButton = dialog.findViewById(R.id.apply_button) as Button
        val errorCoupon = dialog.findViewById(R.id.error) as TextView
        val enterCode = dialog.findViewById(R.id.enter_code) as TextInputLayout
        enterCode.hint = "Enter the reason to disable"
        applyButton.text = "Disable"

        applyButton.setOnClickListener {
            // Trimmed, so a reason of only spaces shows an error on the field and leaves the
            // dialog open.
            if (edt_coupon.text.toString().trim().isNotEmpty()) {

                errorCoupon.visibility = View.GONE

                if (dialog.isShowing)
                    dialog.dismiss()
                // Stored on the item before the callback so the listener can read it from
                // advItem.reason.
                userAdvItem.reason = edt_coupon.text.toString().trim()
                listener?.onDisablingAd(userAdvItem, "disable")

            } else {
                edt_coupon.error = "Enter a reason"
            }
        }
        dialogButton.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
        }
        // A context that is not an Activity throws here. The dialog is not shown once the Activity
        // is finishing.
        if (!(context as Activity).isFinishing)
            dialog.show()
    }

    /**
     * Parses the server time and adds the offset from GMTDeviation to the epoch milliseconds
     * before formatting. A ParseException gives an empty string, so the row's date text is blank.
     */
    fun getDate(oldDateString: String?, formatDate: String): String {
        val currentTimezoneOffset = GMTDeviation.getCurrentTimezoneOffset()

        try {
            // The pattern has no zone, so the string is read in the device's default time zone
            // before the offset is added.
            val oldDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateString)
            oldDate.time = oldDate.time + currentTimezoneOffset
            return SimpleDateFormat(formatDate).format(oldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

    }
}
