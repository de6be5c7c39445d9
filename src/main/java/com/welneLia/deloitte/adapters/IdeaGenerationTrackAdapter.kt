/*
 * Shows a paged list of idea-generation cards in a RecyclerView, with an optional loading row.
 * Each IdeaGenListItem is mapped to one of two view types and to a stable id. Binding an idea card
 * fills its header and detail sections, builds an overlapping avatar row from its members, and
 * restores the card's expanded flag at once. Tapping the header flips that flag on the item object
 * itself, so a recycled or rebound holder shows the same state. Binding the last position calls
 * onLoadMore, and it does so again each time that position is rebound.
 */
package com.welneLia.deloitte.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.databinding.IdeaGenerationTrackItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.deloitte.model.IdeaGenListItem
import com.welneLia.deloitte.model.IdeaGenerationItem
import com.welneLia.deloitte.model.MembersItem
import com.welneLia.deloitte.ui.fluency.TeamAppreciationDialogNoApi
import com.welneLia.deloitte.ui.log.DeloitteConst
import com.welneLia.kotlin.teamAppreciation.entity.TeamMember
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

import java.util.TimeZone

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * context is used to create the avatar views and to read dimensions and colors; onLoadMore is the
 * callback for fetching the next page.
 */
class IdeaGenerationTrackAdapter(
    private val context: Context,
    private val onLoadMore: () -> Unit
) : ListAdapter<IdeaGenListItem, RecyclerView.ViewHolder>(IdeaGenDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
        /**
         * Id for the loading row. It stays apart from idea cards only while no idea has the id -1.
         */
        private const val LOADING_ITEM_ID = -1L
    }

    init {
        // With stable ids, RecyclerView matches holders to items by getItemId, so every idea id in
        // the list needs to be unique.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these two subclasses cover every list item kind the
        // compiler allows.
        return when (getItem(position)) {
            is IdeaGenListItem.IdeaGenItem -> VIEW_TYPE_ITEM
            is IdeaGenListItem.LoadingItem -> VIEW_TYPE_LOADING
        }
    }

    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is IdeaGenListItem.IdeaGenItem -> item.ideaGenerationItem.id.toLong()
            is IdeaGenListItem.LoadingItem -> LOADING_ITEM_ID
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = IdeaGenerationTrackItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ExpandableCardViewHolder(binding)
            }

            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExpandableCardViewHolder -> {
                // The cast holds because an ExpandableCardViewHolder is only created for
                // VIEW_TYPE_ITEM, which getItemViewType gives only to IdeaGenItem positions.
                val item = getItem(position) as IdeaGenListItem.IdeaGenItem
                holder.bind(item.ideaGenerationItem)
                // Load more when near bottom
                if (position >= itemCount - 1) {
                    onLoadMore()
                }
            }

            is ProgressViewHolder -> {
                holder.bind()
            }
        }
    }

    inner class ExpandableCardViewHolder(
        private val binding: IdeaGenerationTrackItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the running height animation, so a later animation can cancel it before starting.
         */
        private var currentAnimator: ValueAnimator? = null

        /**
         * The group is cleared first because the holder is recycled and would otherwise keep the
         * previous card's avatars. The click handler passes the full member list, not just the
         * three shown.
         */
        private fun setupAvatars(users: List<MembersItem>) {
            binding.avatarGroup.removeAllViews()
            binding.avatarGroup.setOnClickListener {
                TeamAppreciationDialogNoApi(binding.root.context).openTeamAppreciationBottomSheet(
                    ArrayList(users.map {
                        TeamMember(it.id, it.employeeID, it.name, it.email, it.memberProfile)
                    })
                )
            }
            val visibleUsers = users.take(3)
            // With 5 members this gives 3 avatars and a "+2" badge. With 3 or fewer members it is
            // zero or negative, and no badge is added.
            val remainingCount = users.size - 3

            // Add visible avatars
            visibleUsers.forEachIndexed { index, user ->
                val avatarView = createAvatarView(user)

                // Apply negative margin for overlap effect
                if (index > 0) {
                    // The first avatar keeps the plain layout params from createAvatarView. Each
                    // later one gets a negative start margin, so it slides over the one before it.
                    val params = LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelSize(R.dimen.avatar_size),
                        context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                    )
                    params.marginStart =
                        -context.resources.getDimensionPixelSize(R.dimen.avatar_overlap)
                    avatarView.layoutParams = params
                }

                binding.avatarGroup.addView(avatarView)
            }

            // Add remaining count badge if needed
            if (remainingCount > 0) {
                // The badge gets the same negative margin, so it overlaps the last avatar like the
                // others do.
                val countView = createRemainingCountView(remainingCount)
                val params = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.avatar_size),
                    context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                )
                params.marginStart =
                    -context.resources.getDimensionPixelSize(R.dimen.avatar_overlap)
                countView.layoutParams = params
                binding.avatarGroup.addView(countView)
            }
        }

        fun bind(card: IdeaGenerationItem) {
            setupHeaderContent(card)
            setupExpandedContent(card)
            // A null member list becomes empty, and null entries are dropped before the avatars
            // are built.
            setupAvatars(card.members?.filterNotNull() ?: arrayListOf())
            // The flag lives on the card object, so rebinding restores the state the user last
            // left it in.
            updateExpandedState(card.isExpanded, false)
            setupClickListener(card)
        }

        private fun setupHeaderContent(card: IdeaGenerationItem) {
            with(binding) {
                // Header information
                tvTitle.text = card.ideaName

                // Badge
                tvStatus.text = card.status
                // A null status is passed as an empty string, so the style call always receives
                // text.
                DeloitteConst.applyStatusStyle(
                    binding.root.context,
                    card.status ?: "",
                    statusBadge,
                    tvStatus
                )
            }
        }

        private fun setupExpandedContent(card: IdeaGenerationItem) {
            with(binding) {
                // Expanded information
                tvId.text = card.ideaName
                // A null date leaves the text empty. Otherwise the string is reformatted, or shown
                // as-is if it cannot be parsed.
                tvCreatedDate.text = card.dateOfGeneration?.let { convertDateFormat(it) }
                tvDescription.text = card.description
                tvApprover.text = card.businessUnit

                // Create and configure badge
                tvStatusBadge.text = card.status
                DeloitteConst.applyStatusStyle(
                    binding.root.context,
                    card.status ?: "",
                    statusBadgeCat,
                    tvStatusBadge
                )
                tvIdeaId.text = card.requestId.toStringOrEmpty()
            }
        }

        /**
         * Parses only the exact pattern with milliseconds and a literal Z, read as UTC. It then
         * formats day-month-year in the device's default time zone, so the shown day can differ
         * from the UTC day. Any input that doesn't match is returned unchanged.
         */
        private fun convertDateFormat(isoDateString: String): String {
            return try {
                val inputFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

                val date = inputFormat.parse(isoDateString)
                // A null parse result also falls back to the original string.
                date?.let { outputFormat.format(it) } ?: isoDateString
            } catch (e: Exception) {
                isoDateString // Return original string if parsing fails
            }
        }

        private fun setupClickListener(card: IdeaGenerationItem) {
            binding.headerSection.setOnClickListener {
                // Mutates the list item directly rather than submitting a new list, so DiffUtil
                // sees no change and only this holder is updated.
                card.isExpanded = !card.isExpanded
                // Passing false applies the new state at once, with no animation.
                updateExpandedState(card.isExpanded, false)
            }
        }

        /**
         * Members without a profile image get a round drawable of their name's initials on a fixed
         * fill color; a null name is treated as an empty string. Members with an image load it
         * through Glide with a circle crop, showing the placeholder until it arrives.
         */
        private fun createAvatarView(user: MembersItem, index: Int = 0): ImageView {
            return ImageView(context).apply {
                val size = context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                layoutParams = LinearLayout.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
                background =
                    ContextCompat.getDrawable(context, R.drawable.avatar_circle)

                if (user.memberProfile.isNullOrEmpty()) {
                    val drawableBuilder = TextDrawable.builder()
                        .beginConfig()
                        .fontSize(20)
                        .endConfig()

                    setImageDrawable(
                        drawableBuilder.buildRound(
                            GetInitials.getInitialChars(user.name ?: ""),
                            Color.parseColor("#ddefe8")
                        )
                    )
                } else {
                    Glide.with(context)
                        .load(user.memberProfile)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.place_holder_default)
                        .into(this)

                }
            }
        }

        /**
         * Draws the "+N" overflow badge at avatar size with white text.
         */
        private fun createRemainingCountView(count: Int): TextView {
            return TextView(context).apply {
                val size = context.resources.getDimensionPixelSize(R.dimen.avatar_size)
                layoutParams = LinearLayout.LayoutParams(size, size)
                text = "+$count"
                textSize = 10f
                setTextColor(ContextCompat.getColor(context, android.R.color.white))
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(context, R.drawable.avatar_circle)
                (background?.mutate() as? GradientDrawable)?.setColor(
                    ContextCompat.getColor(context, R.color.gray)
                )
            }
        }

        /**
         * When animate is false, the final visibility and chevron angle are set at once: 180
         * degrees when expanded, 0 when collapsed.
         */
        private fun updateExpandedState(isExpanded: Boolean, animate: Boolean) {
            if (animate) {
                animateExpansion(isExpanded)
            } else {
                binding.expandedContent.visibility = if (isExpanded) View.VISIBLE else View.GONE
                binding.chevronIcon.rotation = if (isExpanded) 180f else 0f
            }
        }

        private fun animateExpansion(expand: Boolean) {
            currentAnimator?.cancel()

            if (expand) {
                // Expanding: Calculate full height first
                binding.expandedContent.visibility = View.INVISIBLE
                binding.expandedContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // Read the measured height once the layout pass has run
                binding.expandedContent.post {
                    val currentHeight = binding.expandedContent.measuredHeight

                    // Set initial height to 0 and make visible
                    binding.expandedContent.layoutParams.height = 0
                    binding.expandedContent.requestLayout()
                    binding.expandedContent.visibility = View.VISIBLE

                    currentAnimator = ValueAnimator.ofInt(0, currentHeight).apply {
                        duration = 300
                        interpolator = DecelerateInterpolator()

                        addUpdateListener { animator ->
                            val newHeight = animator.animatedValue as Int
                            binding.expandedContent.layoutParams.height = newHeight
                            binding.expandedContent.requestLayout()

                            // Animate chevron rotation
                            val progress = animator.animatedFraction
                            binding.chevronIcon.rotation = 180f * progress
                        }

                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.expandedContent.layoutParams.height =
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                binding.expandedContent.requestLayout()
                            }
                        })

                        start()
                    }
                }
            } else {
                // Collapsing: From current height to 0
                val currentHeight = binding.expandedContent.height

                currentAnimator = ValueAnimator.ofInt(currentHeight, 0).apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()

                    addUpdateListener { animator ->
                        val newHeight = animator.animatedValue as Int
                        binding.expandedContent.layoutParams.height = newHeight
                        binding.expandedContent.requestLayout()

                        // Animate chevron rotation
                        val progress = animator.animatedFraction
                        binding.chevronIcon.rotation = 180f - (180f * progress)
                    }

                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.expandedContent.visibility = View.GONE
                            binding.expandedContent.layoutParams.height =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.expandedContent.requestLayout()
                        }
                    })

                    start()
                }
            }
        }

        private fun getStatusTextColor(status: String?): Int {
            return status?.let {
                when {
                    it.matches(Regex("(?i).*(approve|approved|active).*")) -> "#1F9500".toColorInt()
                    it.matches(Regex("(?i).*(pending).*")) -> ContextCompat.getColor(context, R.color.orange)
                    it.matches(Regex("(?i).*(complete|completed).*")) -> ContextCompat.getColor(context, R.color.green)
                    it.matches(Regex("(?i).*(cancel|cancelled|reject|rejected|decline|declined).*")) -> "#ff1b00".toColorInt()
                    else -> "#4d7ab4".toColorInt()
                }
            } ?: "#4d7ab4".toColorInt()
        }

    }

    // Progress ViewHolder for loading state
    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the view already inflated in onCreateViewHolder rather than inflating a new
         * one.
         */
        private val binding = PagingProgressLayoutBinding.bind(itemView)

        fun bind() {
            // Indeterminate mode shows a spinner with no progress value.
            binding.awardProgressbar.isIndeterminate = true
        }
    }
}
