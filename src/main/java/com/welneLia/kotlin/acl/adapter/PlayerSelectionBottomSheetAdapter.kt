/*
 * Binds each player to a row that shows the name, a photo or a round initials badge, one or two
 * role icons, and the team name and flag taken from the match schedule. Tapping a row calls
 * setPlayer with that player and then dismissBottomSheet, in that order. Rows are recycled, so
 * every branch in bind sets or clears each view it touches, and nothing from the previously shown
 * player stays behind. The player list is set in the constructor and this adapter never changes
 * it.
 */
package com.welneLia.kotlin.acl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.PlayerSelectionAclItemBinding
import com.welneLia.entity.MatchData
import com.welneLia.entity.MatchData.MatchSchedule
import com.welneLia.entity.MatchData.TeamItem
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class PlayerSelectionBottomSheetAdapter(
    private val playerData: ArrayList<TeamItem>,
    private val matchSchedule: MatchSchedule,
    private val setPlayer: (TeamItem) -> Unit,
    private val dismissBottomSheet: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.player_selection_acl_item, parent, false)
        return PlayerItemViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = playerData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as PlayerItemViewHolder
        // The row's player is read at the holder's bindingAdapterPosition rather than at the
        // position argument.
        val playerItem = playerData[myHolder.bindingAdapterPosition]
        myHolder.bind(playerItem, matchSchedule)
    }

    /**
     * This is an inner class so that bind can reach the adapter's setPlayer and dismissBottomSheet
     * callbacks.
     */
    inner class PlayerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PlayerSelectionAclItemBinding.bind(itemView)

        fun bind(playerData: TeamItem, matchSchedule: MatchData.MatchSchedule) {
            /*Set Player Name*/
            binding.tvName.text = playerData.name ?: ""
            // A null name shows as empty text. The click handler is set again on each bind so it
            // carries the player now shown, and it stores the choice before the sheet closes.
            binding.root.setOnClickListener {
                setPlayer(playerData)
                dismissBottomSheet()
            }

            /*Load player profile image*/
            if (playerData.playerImage.isNullOrEmpty().not()) {
                // A non-empty image address is loaded and cropped to a circle, with the no-image
                // icon shown while it loads.
                Glide.with(binding.imgPf.context)
                    .load(playerData.playerImage)
                    .placeholder(R.drawable.ic_user_no_img_icon)
                    .circleCrop()
                    .into(binding.imgPf)
            } else {
                // Clearing first cancels any Glide load still running from the player this row
                // showed before, so that load cannot overwrite the icon or badge set below.
                Glide.with(binding.imgPf.context).clear(binding.imgPf)
                binding.imgPf.setImageResource(R.drawable.ic_user_no_img_icon)
                // When the name is null, the plain no-image icon set just above stays in place.
                playerData.name?.let {
                    try {
                        // Builds a round 150 by 150 badge with font size 60 that shows the
                        // initials GetInitials derives from the name, coloured with
                        // TextDrawable.getColor(0).
                        val myDrawable =
                            TextDrawable.builder()
                                .beginConfig()
                                .fontSize(60)
                                .height(150)
                                .width(150)
                                .endConfig()
                                .buildRound(
                                    GetInitials.getInitialChars(it),
                                    TextDrawable.getColor(0)
                                )
                        binding.imgPf.setImageDrawable(myDrawable)
                    } catch (e: java.lang.Exception) {
                        // If any exception occurs while the badge is built, the row falls back to
                        // the plain no-image icon.
                        binding.imgPf.setImageResource(R.drawable.ic_user_no_img_icon)
                    }
                }
            }

            /*Player Role*/
            val playerRole = playerData.role
            if (playerRole != null) {
                // Role strings must match exactly, including case. all_rounder shows both the ball
                // and the bat, and each other known role shows one icon. Resource 0 clears the
                // second icon, so a recycled row does not keep a previous all-rounder's bat.
                when (playerRole) {
                    "bowler" -> {
                        binding.ivPlayerRole.setImageResource(R.drawable.cricket_ball_img)
                        binding.ivPlayerRole2.setImageResource(0)
                    }

                    "keeper" -> {
                        binding.ivPlayerRole.setImageResource(R.drawable.cricket_keeper_img)
                        binding.ivPlayerRole2.setImageResource(0)
                    }

                    "all_rounder" -> {
                        binding.ivPlayerRole.setImageResource(R.drawable.cricket_ball_img)
                        binding.ivPlayerRole2.setImageResource(R.drawable.cricket_bat_img)
                    }

                    "batsman" -> {
                        binding.ivPlayerRole.setImageResource(R.drawable.cricket_bat_img)
                        binding.ivPlayerRole2.setImageResource(0)
                    }

                    else -> {
                        // An unrecognised role shows no icons, the same as a missing role in the
                        // branch below.
                        binding.ivPlayerRole.setImageResource(0)
                        binding.ivPlayerRole2.setImageResource(0)
                    }

                }
            } else {
                binding.ivPlayerRole.setImageResource(0)
                binding.ivPlayerRole2.setImageResource(0)
            }

            /*Player Team*/
            when (playerData.teamId) {
                // The player's teamId is compared with team1 first, so if both teams had the same
                // id, team1's name and icon would be shown.
                matchSchedule.team1.teamId -> {
                    binding.tvCountryName.text = matchSchedule.team1.team1
                    Glide.with(binding.ivCountryImg.context)
                        .load(matchSchedule.team1.team1Icon)
                        .into(binding.ivCountryImg)
                }

                matchSchedule.team2.teamId -> {
                    binding.tvCountryName.text = matchSchedule.team2.team2
                    Glide.with(binding.ivCountryImg.context)
                        .load(matchSchedule.team2.team2Icon)
                        .into(binding.ivCountryImg)
                }

                else -> {
                    // A player who belongs to neither team gets empty text, a cancelled flag load
                    // and no image, so a recycled row drops the previous player's flag.
                    binding.tvCountryName.text = ""
                    Glide.with(binding.ivCountryImg.context).clear(binding.ivCountryImg)
                    binding.ivCountryImg.setImageResource(0)
                }
            }
        }
    }
}
