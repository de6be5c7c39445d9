/*
 * Renders a mixed list of section titles, challenge cards and a create-challenge prompt. The row
 * kind is chosen by the parallel dataType list, whose codes 4, 5 and 12 must line up index by
 * index with the entries in data. onBindViewHolder casts each entry to what its holder expects: a
 * String for a title, a ChallengesModel for a card, and nothing for the prompt. A card sets its
 * progress, status text and colours from the model. Tapping its button either shows a blocking
 * dialog or opens ChallengeDetailsActivity for a result with request code 2, so the context must
 * be an Activity.
 */
package com.welneLia.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.ChallengeDetailsActivity
import com.welneLia.accare.HealthModuleCreateChallengeActivity
import com.welneLia.accare.healthDataModels.ChallengesModel
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.accare.utils.DataUpdateManager
import com.welneLia.databinding.ChallenegesTitleItemViewBinding
import com.welneLia.databinding.HealthModuleChallengeItemBinding
import com.welneLia.databinding.HealthModuleCreateChallengeItemBinding
import com.welneLia.utils.ProgressBarAnimation

/**
 * data and dataType are read at the same index, so both lists need the same length and order;
 * isHome is forwarded to each card's bind.
 */
class HealthModuleChallengeItemAdapter(
    private val data: ArrayList<Any>,
    private val dataType: ArrayList<Int>,
    private val context: Context,
    private val isHome: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> {
                return TitleVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.challeneges_title_item_view, parent, false)
                )
            }

            5 -> {
                ItemVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.health_module_challenge_item, parent, false)
                )
            }
            12 -> {
                return NoChallengeItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.health_module_create_challenge_item, parent, false)
                )
            }

            else -> null!!
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast of data[position] fails if the entry's type does not match the row kind set by
        // dataType at that index.
        if (holder is ItemVH) {
            holder.bind(data[position] as ChallengesModel, context, isHome)
        }
        if (holder is TitleVH) {
            holder.bind(data[position] as String)
        }
        if (holder is NoChallengeItemViewHolder) {
            holder.bind()
        }
    }

    class NoChallengeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HealthModuleCreateChallengeItemBinding.bind(itemView)
        fun bind() {
            // The default preference ac_care_challenge_creation_disabled is false when absent;
            // when true, the create button is hidden and gets no click listener.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
            val isChallengeCreationDisabled =
                sharedPreferences.getBoolean("ac_care_challenge_creation_disabled", false)
            if (isChallengeCreationDisabled) {
                binding.btnCreateChallenge.visibility = View.GONE
            } else {
                binding.btnCreateChallenge.visibility = View.VISIBLE
                binding.btnCreateChallenge.setOnClickListener {
                    binding.root.context.startActivity(
                        Intent(
                            binding.root.context, HealthModuleCreateChallengeActivity::class.java
                        )
                    )
                }
            }
        }
    }

    class TitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ChallenegesTitleItemViewBinding.bind(itemView)
        fun bind(data: String) {
            binding.tvChallengeFinished.text = data
        }
    }


    class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HealthModuleChallengeItemBinding.bind(itemView)

        fun bind(data: ChallengesModel, context: Context, isHome: Boolean) {
            Glide.with(context)
                .load(data.icon)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.challengeImg)

            binding.itemTitle.text = data.title
            binding.itemDetails.text = data.subTitle
            // This check is case-sensitive. For any card whose challengeStatus is not -1, it is
            // overridden further down, and that later check also hides progress for statuses 2 and
            // 3.
            if (data.targetType == "none") {
                binding.progressBar.visibility = View.GONE
                binding.progressIndicator.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.VISIBLE
            }
            // The bar animates from 0 to completionProgress over 1000 ms on every bind, even while
            // hidden; the label shows the same value, so 45 gives "45%".
            val animation: ProgressBarAnimation =
                ProgressBarAnimation(
                    binding.progressBar,
                    0f,
                    data.completionProgress.toFloat()
                )
            animation.duration = 1000

            binding.progressBar.startAnimation(animation)
            binding.progressIndicator.text = "${data.completionProgress}%"

            // A status of -1 means there is no status button: it is hidden, its listener is
            // cleared and the card stays white.
            if (data.challengeStatus != -1) {
                binding.statusButton.visibility = View.VISIBLE
                // Status 0 shows View Details and 1 shows Completed; any other status, such as 2
                // or 3, shows Take Challenge.
                when (data.challengeStatus) {
                    0 -> {
                        binding.statusButton.text = "View Details"
                    }

                    1 -> {
                        binding.statusButton.text = "Completed"
                    }

                    else -> {
                        binding.statusButton.text = "Take Challenge"
                    }
                }


                // Completed challenges swap colours to a white button on a health_sub_color card;
                // every other status gets a health_sub_color button on a white card.
                if (data.challengeStatus == 1) {
                    binding.statusButton.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(R.color.white)
                    )
                    binding.parentContainer.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(R.color.health_sub_color)
                    )
                }else{
                    binding.statusButton.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(R.color.health_sub_color)
                    )
                    binding.parentContainer.backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(R.color.white)
                    )
                }



                binding.statusButton.setOnClickListener {
                    // Only an explicit false blocks the tap, while null or true lets it through.
                    // The DataUpdateManager message is shown unless it is empty, in which case the
                    // fixed fallback text is used.
                    if (data.canParticipate != null && data.canParticipate == false) {
                        val cantParticipateMessage =
                            DataUpdateManager.blockParticipationMessage as CharSequence
                        showAlertDialog(msg = cantParticipateMessage.ifEmpty { "Cant join more than one challenge at a time" }
                            .toString())
                        return@setOnClickListener
                    }

                    // The badge sync starts on every tap that is allowed. Statuses 0 to 3 all open
                    // ChallengeDetailsActivity with the same extras and request code 2, so the
                    // result returns to the hosting activity; any other status only runs the sync.
                    BadgesSyncApi.callSyncApi(context)
                    when (data.challengeStatus) {
                        0, 1, 3 -> {
                            (context as Activity).startActivityForResult(
                                Intent(context, ChallengeDetailsActivity::class.java).putExtra(
                                    "id",
                                    data.id
                                )
                                    .putExtra("challenge_status", data.challengeStatus)
                                    .putExtra("challenge_type", data.challengeType),

                                2,
                            )
                        }

                        2 -> {
                            (context as Activity).startActivityForResult(
                                Intent(context, ChallengeDetailsActivity::class.java).putExtra(
                                    "id",
                                    data.id
                                )
                                    .putExtra("challenge_status", data.challengeStatus)
                                    .putExtra("challenge_type", data.challengeType),
                                2
                            )
                        }
                    }
                }

                // Statuses 2 and 3, or a targetType of none in any letter case, hide the progress
                // views and the overlay; this decides the final progress visibility for cards that
                // have a status.
                if (data.challengeStatus == 3 || data.challengeStatus == 2
                    || data.targetType.equals("none", true)
                ) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressIndicator.visibility = View.GONE
                    binding.overlay.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressIndicator.visibility = View.VISIBLE
                    binding.overlay.visibility = View.VISIBLE
                }

            } else {
                binding.statusButton.visibility = View.GONE
                binding.statusButton.setOnClickListener(null)
                binding.parentContainer.backgroundTintList = ColorStateList.valueOf(
                    context.resources.getColor(R.color.white)
                )
                binding.overlay.visibility = View.GONE
            }
            // Only "admin" challenges show the itemType label. An empty creatorType hides it.
            if (data.creatorType.isNotEmpty()) {
                binding.itemType.visibility =
                    if (data.creatorType == "admin") View.VISIBLE else View.GONE
            } else {
                binding.itemType.visibility = View.GONE
            }

        }

        /**
         * Builds a dialog that can't be cancelled, with one OK button that dismisses it; the title
         * is set only when non-empty, and the window animation style is applied before show.
         */
        fun showAlertDialog(title: String = "", msg: String) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(binding.root.context)
            if (title.isNotEmpty()) builder.setTitle(title)
            builder.setMessage(msg)
                .setPositiveButton("OK"
                ) { dialog, _ -> dialog?.dismiss() }

            val dialog: AlertDialog = builder.create()
            dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            dialog.setCancelable(false)
            dialog.show()
        }
    }



    /**
     * Any dataType code other than 4, 5 or 12 becomes -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataType[position]) {
            4 -> 4
            5 -> 5
            12 -> 12
            else -> -1
        }
    }

    /**
     * The row count comes from data, not from dataType.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
