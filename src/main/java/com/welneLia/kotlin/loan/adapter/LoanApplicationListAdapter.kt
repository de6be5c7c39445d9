/*
 * Lists loan applications, showing each one's id and status. setData copies the rows in. A tap
 * routes on status: a status of pre-approved, in any letter case, opens a non-cancelable dialog
 * that sends the user to an app store listing. Any other status opens LoanApplicationDetails for
 * that id. The adapter's context must be an Activity, because the dialog path casts it to one.
 */
package com.welneLia.kotlin.loan.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.loan.activity.LoanApplicationDetails
import com.welneLia.kotlin.loan.entity.LoanDetails

class LoanApplicationListAdapter (val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list = ArrayList<LoanDetails>()

    fun setData(myDataSet: ArrayList<LoanDetails>) {
        this.list.clear()
        this.list.addAll(myDataSet)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.loan_application_item, parent, false)
        return ApplicationList(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val details = list[position]
        val holder = viewHolder as ApplicationList
        // Null fields blank the text explicitly, because a recycled row would otherwise keep the
        // previous application's values.
        if (details.loanApplicationId != null) {
            holder.id.text =details.loanApplicationId.toString()
        }
        else{
            holder.id.text = ""
        }
        if (details.status != null) {
            holder.status.text = details.status
        }
        else{
            holder.status.text = ""
        }
        holder.itemView.setOnClickListener{
            // With ignoreCase set to true, Kotlin's nullable equals returns false for a null
            // status, so a row without a status takes the details branch.
            if(details.status.equals("pre-approved",true)){
                val builder = AlertDialog.Builder(context)
                builder.setMessage("Kindly download Paysense app to complete the loan process")
                builder.setCancelable(false)
                builder.setPositiveButton("OK") { dialog1, which ->
                    dialog1.cancel()
                    try {
                        // The market scheme opens an installed store app. If no activity can
                        // handle it, ActivityNotFoundException triggers the web page fallback
                        // below.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gopaysense.android.boost")))
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gopaysense.android.boost"))
                        )
                    }
                }
                val dialog = builder.create()
                val window = dialog.window
                // The animation style has to be set on the window before show for the dialog to
                // use it.
                window!!.attributes.windowAnimations = R.style.dialog_animation
                // The dialog is not shown while the Activity is finishing, since its window is
                // being torn down.
                if (!(context as Activity).isFinishing) {
                    dialog.show()
                }
            }else {
                val intent = Intent(context, LoanApplicationDetails::class.java)
                // The details screen reads the id as a string under the application_id key.
                intent.putExtra("application_id", details.loanApplicationId.toString())
                context.startActivity(intent)
            }
        }
    }
    class ApplicationList(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal var id: TextView = itemView.findViewById(R.id.tv_application_id_no)
        internal var status: TextView = itemView.findViewById(R.id.tv_application_status)
    }
}
