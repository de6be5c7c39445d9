/*
 * Shows a challenge's teams as a RecyclerView list that mixes section-title rows and team cards,
 * with the row kind for each position taken from the parallel dataType list. data and dataType
 * must line up index for index: getItemViewType reads dataType, and onBindViewHolder casts the
 * matching data entry to String for a title or to TeamObject for a team. Each team card shows a
 * name, an initials or banner image and a member count. Depending on the constructor flag
 * isUserJoinedTeam, every card in the list shows either an animated progress bar or a join button.
 * Taps reach the host through ChallengeTeamsItemClickListener, set with setListener.
 */
package com.welneLia.accare.healthAdapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.ChallenegesTitleItemViewBinding
import com.welneLia.databinding.TeamListCardItemBinding
import com.welneLia.entity.fitness.TeamObject
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.utils.ProgressBarAnimation
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class ChallengeTeamsAdapter(
    val context: Context,
    private val data: ArrayList<Any>,
    private val dataType: ArrayList<Int>,
    private val isUserJoinedTeam: Boolean,
    private val winTarget: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ChallengeTeamsItemClickListener? = null

    /**
     * The listener is read only at bind time and captured by each row's click handlers, so rows
     * bound before this call keep the old listener until they are bound again.
     */
    fun setListener(listener: ChallengeTeamsItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HealthConstUtils.TYPE_TITLES_CHALLENGES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.challeneges_title_item_view, parent, false)
                TitleVH(view)
            }

            HealthConstUtils.TYPE_ITEM_CHALLENGES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.team_list_card_item, parent, false)
                TeamsItemViewHolder(view)
            }

            else -> {
                throw null!!
            }
        }
    }

    /**
     * Both checks run, but a holder is only ever one of the two classes, so at most one bind
     * happens per call; the cast throws if data holds a different kind of object than dataType
     * declares for that index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TeamsItemViewHolder) {
            val dataItem = data[position]
            holder.bind(
                data = dataItem as TeamObject,
                context = context,
                listener = listener,
                isUserJoinedTeam = isUserJoinedTeam,
                winTarget = winTarget
            )
        }

        if (holder is TitleVH) {
            val dataItem = data[position]
            holder.bind(dataItem as String, context)
        }
    }

    /**
     * The count comes from data, so dataType must hold at least as many entries or getItemViewType
     * reads past its end.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataType[position]) {
            HealthConstUtils.TYPE_TITLES_CHALLENGES -> {
                HealthConstUtils.TYPE_TITLES_CHALLENGES
            }

            HealthConstUtils.TYPE_ITEM_CHALLENGES -> {
                HealthConstUtils.TYPE_ITEM_CHALLENGES
            }

            else -> -1
        }
    }

    class TeamsItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: TeamListCardItemBinding = TeamListCardItemBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(
            data: TeamObject,
            context: Context,
            listener: ChallengeTeamsItemClickListener?,
            isUserJoinedTeam: Boolean,
            winTarget: Long
        ) {
            binding.tvProfileName.text = data.name

            // The initials drawable is used only when there is no banner URL and the name is
            // non-empty; every other case hands the URL, possibly null, to Glide with the default
            // placeholder.
            if (data.banner?.url == null && data.name?.isNotEmpty() == true) {
                binding.ivProfileImg.setImageDrawable(
                    TextDrawable.builder()
                        .beginConfig()
                        .fontSize(50)
                        .endConfig()
                        .buildRound(
                            GetInitials.getInitialChars(data.name!!),
                            TextDrawable.getColor(0)

                        )
                )
            } else {
                Glide.with(context)
                    .load(data.banner?.url)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivProfileImg)
            }

            // The arrow marks the team the user is in, the same flag that enables the cell tap
            // below.
            if (data.isCurrentTeamJoined) {
                binding.ivRightArrow.visibility = View.VISIBLE
            } else {
                binding.ivRightArrow.visibility = View.GONE
            }
            // Example: maxMembers 10 with 7 members gives remHolds 3 and the subtitle "7 Members |
            // 3 spots left"; with 1 member, or with 1 or fewer spots left, the singular word is
            // used.
            val remHolds = data.maxMembers - data.currentMemberCount
            val memberText = if (data.currentMemberCount > 1) "Members" else "Member"
            val spotText = if (remHolds > 1) "spots left" else "spot left"
            val spannableString = SpannableStringBuilder()
                .append("${data.currentMemberCount} $memberText")
            // The spots part is added only for teams the user has not joined, and only that
            // appended range, from remCapacityStart to the end, gets the red colour span.
            if (!data.isJoined) {
                spannableString.append(" | ")
                val remCapacityStart = spannableString.length
                spannableString.append("$remHolds $spotText")
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.subtitle_red_color
                        )
                    ), remCapacityStart, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvSubtitle.text = spannableString

            // Progress mode: the bar animates from 0 to data.progress over 1000 ms on every bind,
            // and the label shows the same number followed by a percent sign.
            if (isUserJoinedTeam) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.VISIBLE
                binding.tvBtnJoin.visibility = View.GONE
                val progress = data.progress
                binding.progressIndicator.text = "$progress%"
                val progressBarAnimation = ProgressBarAnimation(
                    binding.progressBar,
                    0f,
                    progress.toFloat()
                )
                progressBarAnimation.setDuration(1000)
                binding.progressBar.startAnimation(progressBarAnimation)
            } else {
                binding.progressBar.visibility = View.GONE
                binding.progressIndicator.visibility = View.GONE
                // The join button appears only while at least one spot remains; for example, 10 of
                // 10 members gives remHolds 0 and hides it.
                if (remHolds >= 1) {
                    binding.tvBtnJoin.visibility = View.VISIBLE
                } else {
                    binding.tvBtnJoin.visibility = View.GONE
                }
            }

            // Handlers are set anew on each bind, so a recycled row reports the team it now shows;
            // the join callback fires only when the listener and both ids are non-null.
            binding.tvBtnJoin.setSafeOnClickListener {
                if (listener != null && data.fitnessChallengeId != null && data.id != null) {
                    listener.onJoinClicked(data.fitnessChallengeId!!, data.id!!)
                }
            }
            // Cell taps count only for the team the user is in, and they pass a label such as
            // "Runners  (4)", built from the name and member count with two spaces between them.
            binding.cv.setSafeOnClickListener {
                if (listener != null && data.isCurrentTeamJoined) {
                    listener.onCellClicked("${data.name}  (${data.currentMemberCount})")
                }
            }
        }
    }

    /**
     * Title row: it sets text size 14 and margins of 4, 24, 4 and 16 passed through
     * GetData._instance.convertDpToPixel, then assigns layoutParams back so the view lays out
     * again with the new margins.
     */
    class TitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ChallenegesTitleItemViewBinding = ChallenegesTitleItemViewBinding.bind(itemView)

        fun bind(data: String, context: Context) {
            binding.tvChallengeFinished.textSize = 14F
            binding.tvChallengeFinished.text = data
            var layoutParams = binding.tvChallengeFinished.layoutParams as ViewGroup.MarginLayoutParams
            var left = GetData._instance.convertDpToPixel(
                context,
                4f
            );
            var top = GetData._instance.convertDpToPixel(
                context,
                24f
            );
            var right = GetData._instance.convertDpToPixel(
                context,
                4f
            );
            var bottom = GetData._instance.convertDpToPixel(
                context,
                16f
            );
            layoutParams.setMargins(left, top, right, bottom)
            binding.tvChallengeFinished.layoutParams = layoutParams
        }
    }

    /**
     * Callbacks to the host: onCellClicked receives the team label, and onJoinClicked receives the
     * challenge id and the team id.
     */
    interface ChallengeTeamsItemClickListener {
        fun onCellClicked(text:String)
        fun onJoinClicked(fitnessChallengeId: Int, teamId: Int)
    }


}
