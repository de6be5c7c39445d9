/*
 * Shows a list of AppItem entries as icon-and-label cells and passes taps to one
 * OnItemClickListener. onCreateViewHolder inflates a cell and gives the listener to the
 * ViewHolder, which registers the click once. onBindViewHolder then stores the current item in
 * that holder, so a click reports whichever item was bound last.
 */
package com.welneLia.kotlin.utility.customAppShare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R

class AppAdapter(
    private val apps: List<AppItem>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<AppAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(app: AppItem?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_app_chooser_item, parent, false)
        return ViewHolder(view, listener)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(apps[viewHolder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    inner class ViewHolder(
        itemView: View,
        listener: OnItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        private val appIcon: ImageView
        private val appName: TextView
        /**
         * Null until bind runs, so a click before binding reports null.
         */
        private var app: AppItem? = null

        init {
            appIcon = itemView.findViewById(R.id.image_view_app_icon)
            appName = itemView.findViewById(R.id.text_view_app_name)
            itemView.setOnClickListener { listener.onItemClick(app) }
        }

        /**
         * resolveInfo must be set, because the !! throws if it is null. The icon and label are
         * loaded through the PackageManager of the view's context.
         */
        fun bind(app: AppItem) {
            this.app = app
            val packageManager = appName.context.packageManager
            appIcon.setImageDrawable(app.resolveInfo!!.loadIcon(packageManager))
            appName.text = app.resolveInfo!!.loadLabel(packageManager)
        }
    }
}
