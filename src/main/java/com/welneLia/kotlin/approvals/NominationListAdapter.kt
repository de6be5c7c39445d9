/*
 * Holds just a bare view holder that wraps a row view and binds nothing.
 */
package com.welneLia.kotlin.approvals

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NominationListAdapter {
    class NominationListHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
