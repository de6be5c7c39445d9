/*
 * Shows a bottom sheet where a whole number of points to send is typed in. Send checks the text
 * against driverPoints and passes a valid amount to the host activity, then dismisses. Bad input
 * only shows a toast and keeps the sheet open.
 */
package com.welneLia.kotlin.yap.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R

/**
 * mContext, the activity that shows the sheet, must be a DriverWalletActivity, because the send
 * button casts it to call sendDriverMoney. The driver id is kept in the arguments, so a sheet the
 * system builds again (with the no-arg constructor) pays the same driver.
 */
class DriverWalletAmountBottomSheet() : BottomSheetDialogFragment() {
    constructor(mContext: Context, driverId: Int) : this() { arguments = Bundle().apply { putInt("driverId", driverId) } }
    /**
     * requireContext throws when the fragment is detached; this is read only inside the click
     * handlers.
     */
    val mContext: Context get() = requireContext()
    val driverId: Int get() = requireArguments().getInt("driverId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.driver_wallet_amount_bottom_sheet, container, false)
    }
    override fun getTheme() = R.style.AppBottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps do not close the sheet; the buttons do.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn_send_money).setOnClickListener {
            val str = view.findViewById<EditText>(R.id.et_amount_driver_wallet).text.toString()
            // Length below 8 keeps toInt within Int range, up to 9999999, and the regex rejects a
            // leading zero. Example: "150" with driverPoints 200 passes every check and is sent.
            if (str.isNotEmpty() && str.length<8 && str.matches("^[1-9].*".toRegex()) && str.toInt()<= driverPoints) {
                (mContext as DriverWalletActivity).sendDriverMoney(driverId,str.toInt())
                this.dialog?.dismiss()
            } else if(str.isNotEmpty() && str.length<8 && str.toInt() > driverPoints) {
                Toast.makeText(mContext,"Amount entered should not exceed points in wallet",Toast.LENGTH_SHORT).show()
            }
            else{
                // Covers empty text, 8 or more characters, and a leading zero within the balance,
                // e.g. "05" with driverPoints 100.
                Toast.makeText(mContext,"Please enter valid amount",Toast.LENGTH_SHORT).show()
            }
        }

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            this.dialog?.dismiss()
        }
    }

}
