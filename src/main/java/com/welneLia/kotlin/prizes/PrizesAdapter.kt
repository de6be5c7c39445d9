/*
 * Shows a list of prizes in a RecyclerView, filling each prize_list_item row with the prize's
 * coupon, vendor name, description, price and expiry, and wiring its buttons. onCreateViewHolder
 * inflates a row, ViewHolder looks up its views once, and onBindViewHolder fills them from the
 * backing list and attaches click listeners. Tapping "get code" sends a GET through the
 * application's shared Volley queue. When the response reports success, the returned prize
 * replaces the list entry and the row is redrawn. The terms and how-to-avail buttons open a bottom
 * sheet whose WebView renders the prize's HTML, and the copy icon puts the coupon on the
 * clipboard.
 */
package com.welneLia.kotlin.prizes

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.activity.DealDetailsActivity
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.DeviceScreenSize

class PrizesAdapter(
    private val context: Context,
    private val prizes: ArrayList<PrizeList.Prizes>
) : RecyclerView.Adapter<PrizesAdapter.ViewHolder>() {

    /**
     * Inserts into the backing list and notifies at the same index, so position must lie in
     * 0..size.
     */
    fun add(position: Int, item: PrizeList.Prizes) {
        this.prizes.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Finds the item's index by equality, then removes and notifies at that same index so the list
     * and the view stay aligned.
     */
    fun remove(item: PrizeList.Prizes) {
        val position = this.prizes.indexOf(item)
        this.prizes.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        return this.prizes.size
    }

    /**
     * Holds one row's views, looked up once in init so that binding does not search the view tree
     * again.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var coupon: TextView
        internal var vendorName: TextView
        internal var price: TextView
        internal var expiry: TextView
        internal var desc: TextView
        internal var terms: TextView
        internal var htaButton: TextView
        internal var getCode: TextView
        internal var codeCopy: ImageView
        internal var llCode: ConstraintLayout

        /**
         * Switches between the revealed state (coupon text and copy icon shown, "get code" hidden)
         * and the hidden state, so only one of the two controls is visible at a time.
         */
        internal fun showCouponDetails(isVisible: Boolean) {
            if (isVisible) {
                coupon.visibility = View.VISIBLE
                codeCopy.visibility = View.VISIBLE
                getCode.visibility = View.GONE
            } else {
                coupon.visibility = View.GONE
                codeCopy.visibility = View.GONE
                getCode.visibility = View.VISIBLE
            }
        }

        init {
            coupon = v.findViewById(R.id.coupons)
            vendorName = v.findViewById(R.id.vendor_name)
            price = v.findViewById(R.id.price)
            expiry = v.findViewById(R.id.expiry)
            desc = v.findViewById(R.id.prize_desc)
            terms = v.findViewById(R.id.tandc_button)
            htaButton = v.findViewById(R.id.hta_button)
            getCode = v.findViewById(R.id.tv_get_code)
            codeCopy = v.findViewById(R.id.copy_btn)
            llCode = v.findViewById(R.id.coupons_layout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.prize_list_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * A coupon that is blank after trimming hides the whole code area. Otherwise, a prize already
     * marked used shows its code and an unused one shows the "get code" button.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //Populate data into the template view using the data object
        val tempEntCard = prizes[position]
        holder.coupon.text = prizes[position].coupon
        // Trimming with `it <= ' '` strips spaces and control characters, so a coupon made only of
        // whitespace counts as blank.
        if (prizes[position].coupon.trim { it <= ' ' }.isNotEmpty()) {
            holder.llCode.visibility = View.VISIBLE

            //show Coupon code
            if (!prizes[position].isUsedPrize) {
                holder.showCouponDetails(false)
            } else {
                holder.showCouponDetails(true)
            }
        } else {
            holder.llCode.visibility = View.GONE
        }
        holder.vendorName.text = prizes[position].name
        holder.desc.text = prizes[position].description

        //show Prize amount OR Percentage
        if (prizes[position].amountInPercentage != null && prizes[position].amountInPercentage!!.isNotEmpty()) {
            holder.price.text = String.format(context.getString(R.string.amountInPercentage), prizes[position].amountInPercentage)
        } else if (prizes[position].wonVoucher != null && prizes[position].wonVoucher!!.isNotEmpty()) {
            holder.price.text = String.format(
                "%s%s",
                prizes[position].currencyUnicodes, prizes[position].wonVoucher
            )
        } else {
            holder.price.text = ""
        }

        //show Expiry date

        if (prizes[position].expiry != null && prizes[position].expiry!!.isNotEmpty()) {
            // Keeps at most the first ten characters of expiry. The expity field, used only when
            // expiry is null or empty, is shown in full.
            val expiry_after_10 = prizes[position].expiry!!.take(10)
            holder.expiry.text = "${context.getString(R.string.prize_expiry)}: $expiry_after_10"
        } else if (prizes[position].expity != null && prizes[position].expity!!.isNotEmpty())
            holder.expiry.text = "${context.getString(R.string.prize_expiry)}: ${prizes[position].expity}"
        else
            holder.expiry.text = ""

        // The sheet's title is the button's own label, so the heading matches the text the user
        // tapped.
        holder.terms.setOnClickListener {
            showBottomSheetDialog(
                holder.terms.text.toString(),
                prizes[position].termAndCondition
            )
        }

        holder.htaButton.setOnClickListener {
            prizes[position].howToAvail
            showBottomSheetDialog(
                holder.htaButton.text.toString(),
                prizes[position].howToAvail
            )
        }

        // The code is revealed at once, before the server replies. The list entry is replaced only
        // if the response reports success.
        holder.getCode.setOnClickListener {
            changeUsedStatus(prizes[position].id.toString(), position)
            holder.showCouponDetails(true)
        }

        holder.codeCopy.setOnClickListener {
            copyMsg(prizes[position].coupon!!)
        }

        // Opens the deal screen only for prizes with a non-empty vendorId, passing it as "deal_id"
        // with "call_api" set to true.
        holder.itemView.setOnClickListener {
            if (prizes[position].vendorId != null && prizes[position].vendorId!!.isNotEmpty()) {
                prizes[position].vendorId?.let {
                    val intent = Intent(context, DealDetailsActivity::class.java)
                    intent.putExtra("call_api", true)
                    intent.putExtra("deal_id", it)
                    context.startActivity(intent)
                }
            }
        }
    }


    /**
     * The url argument is treated as HTML body content, not as an address. If the WebView or the
     * content is missing, the sheet still opens, showing only its title.
     */
    private fun showBottomSheetDialog(title: String, url: String?) {
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.prizes_bottom_sheet)
        val closeButton: ImageView? = dialog.findViewById(R.id.iv_close)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        val tvTitle: TextView? = dialog.findViewById(R.id.tv_title)
        tvTitle?.text = title
        val webView: WebView? = dialog.findViewById(R.id.web_url)
        if (webView != null && url != null) {
            webView.settings.loadWithOverviewMode = false
            webView.settings.useWideViewPort = false
            webView.settings.javaScriptEnabled = true
            webView.settings.defaultTextEncodingName = "utf-8"
            // The cast requires the adapter's context to be an Activity. Screens of 6 inches or
            // more get a default font size of 22, smaller ones 16.
            val inchSize = DeviceScreenSize.getScreenSizeInInch(context as Activity)

            if (inchSize >= 6.0) {
                webView.settings.defaultFontSize = 22
            } else {
                webView.settings.defaultFontSize = 16
            }

            webView.settings.fixedFontFamily = Typeface.SANS_SERIF.toString()
            loadWebView(webView, "<body>$url</body>")
        }
        dialog.show()
    }


    /**
     * Base64-encodes the HTML and passes "base64" as the encoding, so characters such as '#' or
     * '%' in the markup are not read as URL syntax by loadData.
     */
    fun loadWebView(webView: WebView, html: String) {
        val encodedHtml = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        webView.loadData(encodedHtml, "text/html", "base64")
    }

    private fun changeUsedStatus(prizeID: String, position: Int) {
        // Shared application request queue
        val queue: RequestQueue = (context.applicationContext as ACApplication).requestQueue

        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        val params = HashMap<String, String>()

        // Mark the prize as used and refresh it from the response
        val jsObjRequest =
            GsonRequest(
                Request.Method.GET,
                URLConstant.sendUsedPrizes(prizeID),
                SinglePrize::class.java,
                headers,
                params,
                Response.Listener { singlePrize ->
                    if (singlePrize.isSuccess) {
                        // Replaces the entry at the position captured when the click listener was
                        // attached, and passes the new prize as the payload of notifyItemChanged.
                        prizes[position] = singlePrize.prizes
                        notifyItemChanged(position, singlePrize.prizes)
                    }
                },
                {
                    // errors are ignored
                })

        // Caching is turned off so that each tap reaches the server instead of being answered from
        // Volley's cache.
        jsObjRequest.setShouldCache(false)
        // Add the request to the RequestQueue.
        queue.add(jsObjRequest)
    }

    private fun copyMsg(code: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text label" is only the clip's description; the text that is copied is the coupon code
        // alone.
        val clip = ClipData.newPlainText("text label", code)
        clipboard.setPrimaryClip(clip)
        val msg = "Promo code $code has been copied"
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
