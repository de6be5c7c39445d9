/*
 * Renders one card per tracker item, showing its title, an info dialog, a log button, overlapping
 * member avatars and a month spinner. Picking a month looks up that month's entry in the item's
 * filtered data. The lookup then fills a horizontal asset list and a completed count with circular
 * progress, or shows the empty state. The adapter's list is replaced through updateData or
 * updateItem and read by position in onBindViewHolder. The three callback parameters pass info
 * clicks, asset clicks and month choices back to the caller.
 */
package com.welneLia.deloitte.adapters

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.TracksSectionItemBinding
import com.welneLia.deloitte.model.DataItem
import com.welneLia.deloitte.model.FilteredDataItem
import com.welneLia.deloitte.model.MembersItem
import com.welneLia.deloitte.ui.fluency.TeamAppreciationDialogNoApi
import com.welneLia.deloitte.ui.log.IdeaLogActivity
import com.welneLia.kotlin.teamAppreciation.entity.TeamMember
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.toIntOrZero
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

import java.io.Serializable

/**
 * Every callback defaults to a no-op, so a caller may pass only the list.
 */
class TracksSectionAdapter(
    private var data: List<DataItem>,
    val onMonthSelected: (trackerId: Int, month: String) -> Unit = { _, _ -> },
    private val onAssetClicked: (trainingData: FilteredDataItem) -> Unit = {},
    private val onInfoClicked: (pos: Int) -> Unit = {}
) : RecyclerView.Adapter<TracksSectionAdapter.TracksSectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TracksSectionViewHolder {
        val binding = TracksSectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TracksSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TracksSectionViewHolder, position: Int) {
        // The position passed here is captured by the click listeners and the spinner callback, so
        // it is the position at bind time.
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    // Swaps in the whole list and rebinds every visible card, so no per-item animation runs.
    fun updateData(newData: List<DataItem>) {
        data = newData
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, newData: DataItem) {
        // A position outside the list is silently ignored. Otherwise a changed copy of the list
        // replaces the field, so the list the caller passed in is left as it was.
        if (position in data.indices) {
            data = data.toMutableList().apply { this[position] = newData }
            notifyItemChanged(position)
        }
    }

    // Declared inner so bind and its helpers can call the adapter's callback properties.
    inner class TracksSectionViewHolder(
        private val binding: TracksSectionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataItem, position: Int) {
            binding.tvTrainingsTitle.text = item.name
            binding.ivInfoIcon.setOnClickListener { onInfoClicked(position) }

            setupMonthSpinner(item, position)

            binding.tvTrainingsCompletedLabel.text = item.titleCompletedText

            // The button shows only when logText has visible characters, and its text is set only
            // in that case.
            binding.tvLogBtn.isVisible = item.logText.isNotNullOrEmptyOrBlank()
            if(binding.tvLogBtn.isVisible) binding.tvLogBtn.text = item.logText
            binding.tvLogBtn.setSafeOnClickListener {
                val context = binding.root.context
                val intent = Intent(context, IdeaLogActivity::class.java).apply {
                    // The cast picks the Serializable overload of putExtra, so a null trackerId is
                    // still put under the key.
                    putExtra("tracker_id", item.trackerId as Serializable?)
                    putExtra("toolbar_text", item.name)
                    putExtra("btn_text", item.logText)
                }
                context.startActivity(intent)
            }

            // A dialog is shown only when the context is an AppBaseActivity and tileInfo has
            // visible characters. onInfoClicked runs after that check either way.
            binding.ivInfoIcon.setOnClickListener {
                val context = binding.root.context
                if (context is AppBaseActivity && item.tileInfo.isNotNullOrEmptyOrBlank())
                    context.showAlertDialog("", item.tileInfo!!)
                onInfoClicked(position)
            }

            // Handle multiple avatars
            val avatarUsers: MutableList<MembersItem> =  mutableListOf()
            // Null members are dropped before the avatars are built.
            item.members?.filterNotNull()?.let { avatarUsers.addAll(it)}
            setupAvatars(avatarUsers)
        }

        private fun setupAvatars(users: List<MembersItem>) {
            // The holder is recycled across items, so old avatars must be cleared or they would
            // pile up on each bind.
            binding.avatarGroup.removeAllViews()
            // A tap converts every member, not only the three drawn, into TeamMember objects and
            // opens them in a bottom sheet.
            binding.avatarGroup.setOnClickListener {
                val avatarUsers  : MutableList<TeamMember> = mutableListOf()
                users?.forEach {
                    avatarUsers.add(TeamMember(it.id, it.employeeID,it.name,it.email,it.memberProfile))
                }
                TeamAppreciationDialogNoApi(binding.root.context).openTeamAppreciationBottomSheet(
                    ArrayList(
                        avatarUsers
                    )
                )
            }
            val maxDisplayAvatar = 3
            // The first avatar keeps the params from createAvatarView. Each later one gets a
            // negative start margin so it overlaps the avatar before it.
            users.take(maxDisplayAvatar).forEachIndexed { index, user ->
                val view = createAvatarView(user)
                if (index > 0) {
                    val layoutParams = LinearLayout.LayoutParams(
                        binding.root.context.resources.getDimensionPixelSize(R.dimen.avatar_size),
                        binding.root.context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                    ).apply {
                        marginStart =
                            -binding.root.context.resources.getDimensionPixelSize(R.dimen.avatar_overlap)
                    }
                    view.layoutParams = layoutParams
                }
                binding.avatarGroup.addView(view)
            }

            // With five users, three avatars are drawn plus a "+2" bubble. With two users
            // extraCount is -1 and no bubble is added.
            val extraCount = users.size - maxDisplayAvatar
            if (extraCount > 0) {
                val moreView = createRemainingCountView(extraCount)
                val layoutParams = LinearLayout.LayoutParams(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.avatar_size),
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                ).apply {
                    marginStart =
                        -binding.root.context.resources.getDimensionPixelSize(R.dimen.avatar_overlap)
                }
                moreView.layoutParams = layoutParams
                binding.avatarGroup.addView(moreView)

            }
        }

        /**
         * Builds the gray circular "+N" bubble that shows how many members were not drawn.
         */
        private fun createRemainingCountView(count: Int): TextView {
            return TextView(binding.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.avatar_size),
                    context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                )
                text = "+$count"
                textSize =
                    10f
                setTextColor(ContextCompat.getColor(context, android.R.color.white))
                gravity = Gravity.CENTER
                this.background = ContextCompat.getDrawable(context, R.drawable.avatar_circle)
                // mutate gives this view its own drawable state, so recoloring it does not tint
                // other views using the same avatar_circle resource.
                background?.mutate().let { drawable ->
                    (drawable as? GradientDrawable)?.setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                }
            }
        }

        /**
         * A non-empty profile URL is loaded through Glide, circle-cropped, with a placeholder.
         * Otherwise a round initials drawable is drawn on a fixed light color, and a null name
         * becomes an empty string.
         */
        private fun createAvatarView(user: MembersItem, index: Int = 0): ImageView {
            return ImageView(binding.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.avatar_size),
                    context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                background = ContextCompat.getDrawable(context, R.drawable.avatar_circle)

                if (!user.memberProfile.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(user.memberProfile)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.place_holder_default)
                        .into(this)
                } else {
                    val drawable: TextDrawable = TextDrawable.builder().beginConfig()
                        .fontSize(
                            20
                        ).endConfig()
                        .buildRound(
                            GetInitials.getInitialChars(user.name?:""),
                            Color.parseColor("#ddefe8")
                        )
                    setImageDrawable(drawable)
                }
            }
        }

        private fun setupMonthSpinner(item: DataItem, position: Int) {
            val context = binding.root.context
            // The spinner shows the month list with nulls removed. The selection listener indexes
            // into this same list.
            val monthList = item.dropdownData?.filterNotNull() ?: mutableListOf()
            val adapter =
                ArrayAdapter(context, android.R.layout.simple_spinner_item, monthList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.spinnerMonth.adapter = adapter
            // The first month is selected when dropdownData has entries. Otherwise -1 is passed,
            // which leaves nothing selected.
            binding.spinnerMonth.setSelection(if (item.dropdownData?.isNotEmpty() == true) 0 else -1)
            binding.spinnerMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // getOrNull keeps a position outside monthList from throwing. The lookup
                    // uses the same list with nulls removed that the spinner shows.
                    val selectedMonth = monthList.getOrNull(pos)
                    selectedMonth?.let { monthName ->
                        val selectedData = item.filteredData?.find { it?.filterValue == monthName }
                        if (selectedData != null) {
                            // Missing fields fall back to a tracker id of -1 and hideForm false.
                            // The has-data and no-data background colors fall back to the two hex
                            // strings.
                            setupAssetsRecyclerView(
                                selectedData.filteredData?.filterNotNull(),
                                item.trackerId ?: -1,
                                item.hideForm ?: false,
                                Pair(item.hasDataBg ?: "#E1F0E0", item.noDataBg ?: "#EBF3FE")
                            )
                            setupTrainingSummary(selectedData)
                        } else {
                            // With no entry for the month, the asset list and summary are hidden
                            // and the empty-state text is shown.
                            binding.rvAssets.visibility = View.GONE
                            binding.tvNoAssets.visibility = View.VISIBLE
                            binding.tvTrainingCount.text = ""
                            binding.tvTrainingCountOutOf.visibility = View.GONE
                            binding.circularProgressView.visibility = View.GONE
                        }
                        // This callback runs for every chosen month, whether or not a matching
                        // entry was found.
                        onMonthSelected(item.trackerId ?: -1, monthName)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        /**
         * A null list shows the empty-state text. An empty but non-null list still shows the
         * RecyclerView with no rows. isHide is inverted before it is handed to
         * TracksAssetsAdapter.
         */
        fun setupAssetsRecyclerView(
            assets: List<FilteredDataItem>?,
            trackerId: Int,
            isHide: Boolean,
            hasDataAndNoDataBg: Pair<String, String>
        ) {
            if (assets != null) {
                binding.rvAssets.visibility = View.VISIBLE
                binding.tvNoAssets.visibility = View.GONE
                // A new horizontal layout manager is attached each time the method runs.
                binding.rvAssets.layoutManager = LinearLayoutManager(
                    binding.rvAssets.context, LinearLayoutManager.HORIZONTAL, false
                )
                // Posted so the RecyclerView width is known when the adapter is created
                binding.rvAssets.post {
                    // Asset taps are forwarded unchanged to the adapter-level onAssetClicked
                    // callback.
                    binding.rvAssets.adapter = TracksAssetsAdapter(
                        assets, binding.rvAssets.width, trackerId, isHide.not(),hasDataAndNoDataBg
                    ) { trainingData ->
                        onAssetClicked(trainingData)
                    }
                }
            } else {
                binding.rvAssets.visibility = View.GONE
                binding.tvNoAssets.visibility = View.VISIBLE
            }
        }

        /**
         * Fills the completed count, the "/total" suffix and the circular progress for the chosen
         * month.
         */
        fun setupTrainingSummary(item: FilteredDataItem) {
            binding.tvTrainingCount.text = item.completed.toString()
            // totalCount is turned into a string first. A blank result hides both the "/total"
            // text and the progress circle.
            if(item.totalCount.toStringOrEmpty().isNotNullOrEmptyOrBlank()){
                binding.circularProgressView.visibility = View.VISIBLE
                binding.tvTrainingCountOutOf.visibility = View.VISIBLE
                binding.tvTrainingCountOutOf.text = "/${item.totalCount}"
            }else{
                binding.tvTrainingCountOutOf.visibility = View.GONE
                binding.circularProgressView.visibility = View.GONE
            }

            binding.circularProgressView.also {
                // The converted percentage is capped at 100 only for the arc. A value of 130 draws
                // a full circle but the center text still reads "130%", while 45 draws 45 and
                // reads "45%".
                it.setProgressForTasks(if(item.percentage.toIntOrZero() > 100f) 100f else item.percentage.toIntOrZero().toFloat())
                it.setCenterText("${item.percentage.toIntOrZero()}%")
            }
        }
    }
}
