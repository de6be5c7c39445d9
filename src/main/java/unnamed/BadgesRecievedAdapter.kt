/*
 * Binds a list of points-history entries to badge rows, showing badge name, points, event name and
 * the date part of the received timestamp. Each row first lays out its two texts with no line
 * limit. A posted check then counts their lines to decide whether the expand arrow is shown, and
 * it clips both texts to one ellipsized line unless the row is expanded. Tapping the arrow flips
 * the row's position in the shared expanded set and rebinds that row, which runs the same steps
 * again.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.accare.badges.OverallPointsHistory

class BadgesRecievedAdapter(
    private val badgesList: List<OverallPointsHistory>,
    private val context: Context
) : RecyclerView.Adapter<BadgesRecievedAdapter.BadgeViewHolder>() {

    /**
     * Adapter positions of rows the user has expanded; it is keyed by position, so the state
     * follows the slot, not the item.
     */
    private val expandedPositions = mutableSetOf<Int>()

    inner class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivToggleExpand: ImageView = itemView.findViewById(R.id.iv_toggle_expand)
        val tvBadgeName: TextView = itemView.findViewById(R.id.tv_badges_challenge)
        val tvPoints: TextView = itemView.findViewById(R.id.text_badge_value)
        val tvEventName: TextView = itemView.findViewById(R.id.tv_badges_challenege_description)
        val tvDate: TextView = itemView.findViewById(R.id.text_badge_date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.badge_listed, parent, false)
        return BadgeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val current = badgesList[position]

        // Populate data
        holder.tvBadgeName.text = current.badgeName ?: "-"
        // A null point value shows as "0" rather than "-".
        holder.tvPoints.text = (current.pointsEarned?.toString() ?: "0")
        holder.tvEventName.text = current.eventName ?: "-"
        // Keeps the text before the first "T", so an ISO-style timestamp shows only its date part;
        // a string with no "T" shows whole, and null shows "-".
        holder.tvDate.text = current.dateRecieved?.split("T")?.getOrNull(0) ?: "-"

        // Read once at bind time; the posted block below uses this captured value, not a later
        // lookup.
        val isExpanded = expandedPositions.contains(holder.adapterPosition)

        // Reset maxLines before checking to avoid incorrect lineCount
        holder.tvBadgeName.maxLines = Int.MAX_VALUE
        // A recycled row may still carry maxLines 1 from an earlier collapsed bind, which would
        // cap lineCount at 1 and hide the arrow wrongly.
        holder.tvEventName.maxLines = Int.MAX_VALUE
        holder.tvBadgeName.ellipsize = null
        holder.tvEventName.ellipsize = null

        // ⬇ Check overflow AFTER layout is drawn
        holder.itemView.post {
            // Runs after layout with no line limit, so lineCount is the full wrapped count; the
            // arrow appears if either text needs more than one line.
            val isOverflowing = holder.tvBadgeName.lineCount > 1 || holder.tvEventName.lineCount > 1
            holder.ivToggleExpand.visibility = if (isOverflowing) View.VISIBLE else View.GONE

            // Handle expansion state
            if (isExpanded) {
                holder.tvBadgeName.maxLines = Int.MAX_VALUE
                holder.tvBadgeName.ellipsize = null
                holder.tvEventName.maxLines = Int.MAX_VALUE
                holder.tvEventName.ellipsize = null
            } else {
                holder.tvBadgeName.maxLines = 1
                holder.tvBadgeName.ellipsize = TextUtils.TruncateAt.END
                holder.tvEventName.maxLines = 1
                holder.tvEventName.ellipsize = TextUtils.TruncateAt.END
            }

            // Update icon
            holder.ivToggleExpand.setImageResource(
                if (isExpanded) R.drawable.ic_baseline_keyboard_arrow_up_24 else R.drawable.ic_drop_down_black_24dp
            )
        }

        // Toggle click
        holder.ivToggleExpand.setOnClickListener {
            // Read at click time, since the row may have moved since binding; NO_POSITION means
            // the holder is being removed, so the click is ignored.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                if (expandedPositions.contains(pos)) {
                    expandedPositions.remove(pos)
                } else {
                    expandedPositions.add(pos)
                }
                // Rebinding this row re-runs onBindViewHolder, which applies the flipped state and
                // the matching arrow icon.
                notifyItemChanged(pos)
            }
        }
    }



    override fun getItemCount(): Int = badgesList.size

}
