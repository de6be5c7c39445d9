/*
 * Binds award records into rows of the rewards history cell. The list given to the constructor is
 * used directly as the data source; updateData appends to it and refreshes every row.
 * onBindViewHolder builds label-prefixed strings, hides the optional statement and message when
 * they are empty, and loads the badge image through GetData. isAppreciatedList hides the value
 * line, and a stored corporate id changes the award label.
 */
package com.welneLia.kotlin.rewards

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.entity.rewards.RewardsAwarded
import com.welneLia.kotlin.utility.extensions.StringUtil
import com.welneLia.model.GetData
import com.welneLia.widgets.ReadMoreTextView

/**
 * The activity passes its awardsHistory list, so both hold the same object and appends here show
 * up there too.
 */
class RewardsHistoryAdapter(
    private val context: Context,
    private var rewardsList: ArrayList<RewardsAwarded>,
    private val isAppreciatedList: Boolean,
    private val prefs: SharedPreferences) :
    RecyclerView.Adapter<RewardsHistoryAdapter.RewardsHistoryViewHolder>() {

    /**
     * Child views are looked up once per holder and reused each time the holder is bound again.
     */
    inner class RewardsHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            var rewardsImage: ImageView = itemView.findViewById(R.id.iv_rwdawd_badge)
            var userName: TextView = itemView.findViewById(R.id.tv_rwdawd_name)
            var emailID: TextView = itemView.findViewById(R.id.tv_rwdawd_email_id)
            var awardName: TextView = itemView.findViewById(R.id.tv_rwdawd_award_name)
            var value: TextView = itemView.findViewById(R.id.tv_rwdawd_value)
            var awardedOn: TextView = itemView.findViewById(R.id.tv_rwdawd_date)
            var valueStatement: TextView = itemView.findViewById(R.id.tv_rwdawd_value_statement)
            var customMessage: ReadMoreTextView = itemView.findViewById(R.id.tv_rwdawd_msg)
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RewardsHistoryViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.cell_rewards_history, parent, false)
        return RewardsHistoryViewHolder(view)
    }

    /**
     * Appends rather than replaces: 10 existing rows plus a page of 10 give an item count of 20,
     * and notifyDataSetChanged rebinds all of them.
     */
    fun updateData(rewards: ArrayList<RewardsAwarded>) {
        this.rewardsList.addAll(rewards)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RewardsHistoryViewHolder, position: Int) {
        val rewardsObj = rewardsList[position]
        // One corporate id value selects an alternative award label; any other or missing id uses
        // the default one.
        if (prefs.getString("font_corporate_id","").equals("1292",false)) {
            holder.awardName.text = context.getText(R.string.rwdawd_award_name_amns).toString() + ": " + rewardsObj.awards
        } else {
            holder.awardName.text = context.getText(R.string.rwdawd_award_name).toString() + ": " + rewardsObj.awards
        }
        holder.userName.text = rewardsObj.name
        holder.emailID.text = rewardsObj.emailID
        holder.awardedOn.text = context.getText(R.string.rwdawd_date).toString() + ": " + rewardsObj.date
        // For a value of 50 and a symbol "pts" the line reads "<label>: 50(pts)", with no space
        // before the parenthesis.
        if (isAppreciatedList)
            holder.value.visibility = View.GONE
        else
            holder.value.text = context.getText(R.string.rwdawd_value).toString() + ": " + rewardsObj.value + "(" + rewardsObj.valueSymbol + ")"
        // Both branches set visibility because holders are recycled, and a holder hidden for one
        // row must be shown again for the next.
        if(rewardsObj.valueStatement!=null && rewardsObj.valueStatement.isNotEmpty()){
            holder.valueStatement.visibility = View.VISIBLE
            holder.valueStatement.text = context.getText(R.string.rwdawd_value_statement).toString() + ": " + rewardsObj.valueStatement
        }else{
            holder.valueStatement.visibility = View.GONE
        }
        // The label is added only when the message is non-empty; otherwise the view is hidden for
        // this row.
        if(rewardsObj.customMessage !=null && rewardsObj.customMessage.isNotEmpty()){
            holder.customMessage.visibility = View.VISIBLE
            holder.customMessage.text = StringUtil.stringOrEmpty(rewardsObj.customMessage.let { context.getText(R.string.rwdawd_message).toString() + ": " + it })
        }else{
            holder.customMessage.visibility = View.GONE
        }

        // The placeholder drawable is passed in along with the badge URL, view and context for the
        // image download.
        GetData._instance
            .downloadPicassoImage(holder.rewardsImage, rewardsObj.awardsImage, context, R.drawable.place_holder_section_page_card)
    }

    override fun getItemCount(): Int {
        return rewardsList.size
    }

}
