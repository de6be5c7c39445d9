/*
 * Shows a coin store home page from a mixed list in which CoinStoreTitles entries become heading
 * rows and CoinStoreBanner entries become image rows. getItemViewType maps each element's class to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * element back by holder type. Tapping a banner opens a screen chosen by its redirectionKey, and
 * one key also passes program details read from prefs.
 */
package com.welneLia.kotlin.advantageCoins.contests.adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.activity.LeagueActivity
import com.welneLia.databinding.CoinstoreBannerItemBinding
import com.welneLia.databinding.CoinstoreTitleItemBinding
import com.welneLia.kotlin.advantageCoins.CoinStoreBanner
import com.welneLia.kotlin.advantageCoins.CoinStoreTitles
import com.welneLia.kotlin.advantageCoins.contests.ContestsActivity
import com.welneLia.kotlin.advantageCoins.leaderboard.activity.AcoinLeaderBoardActivity

class CoinStoreHomepageAdapter(
    val context : Context,
    var homepageData : ArrayList<Any>,
    var prefs : SharedPreferences,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These values only need to be distinct and nonzero, since they just pair getItemViewType with
     * onCreateViewHolder.
     */
    private val TITLES_VH = 1
    private val BANNER_VH = 2

    /**
     * Entries of any other class get 0, which onCreateViewHolder has no branch for.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            homepageData[position] is CoinStoreTitles -> {
                TITLES_VH
            }
            homepageData[position] is CoinStoreBanner -> {
                BANNER_VH
            }
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With view type 0 neither branch assigns vh, so reading it at the return throws
        // UninitializedPropertyAccessException; the list must hold only the two known classes.
        lateinit var vh: RecyclerView.ViewHolder
        when (viewType) {
            TITLES_VH ->{
                val view = LayoutInflater.from(context).inflate(R.layout.coinstore_title_item, parent, false)
                vh = TitleVH(view)
            }
            BANNER_VH ->{
                val view = LayoutInflater.from(context).inflate(R.layout.coinstore_banner_item, parent, false)
                vh = BannerVH(view)
            }
        }
        return vh
    }

    override fun getItemCount(): Int {
        return homepageData.size
    }

    /**
     * The holder was created from the same position's class, so each cast matches its element.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is TitleVH -> {
                holder.bind(homepageData[position] as CoinStoreTitles)
            }
            is BannerVH -> {
                holder.bind(homepageData[position] as CoinStoreBanner)
            }
        }
    }

    inner class TitleVH(itemView : View) : RecyclerView.ViewHolder(itemView){
        val binding = CoinstoreTitleItemBinding.bind(itemView)
        fun bind(data : CoinStoreTitles){
            binding.tvItemTitle.text = data.title
        }
    }

    inner class BannerVH(itemView : View) : RecyclerView.ViewHolder(itemView){
        val binding = CoinstoreBannerItemBinding.bind(itemView)
        fun bind(data : CoinStoreBanner){
            Glide.with(context)
                .load(data.bannerImage)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.ivItemBanner)
            // redirectionKey is read at click time, and an unrecognised key makes the tap do
            // nothing.
            binding.ivItemBanner.setOnClickListener {
                when(data.redirectionKey){
                    "ac_coin_contest" -> {
                        val intent = Intent(context, ContestsActivity::class.java)
                        context.startActivity(intent)
                    }
                    "ac_coin_credit_leaderboard" -> {
                        val intent = Intent(context, AcoinLeaderBoardActivity::class.java)
                        context.startActivity(intent)
                    }
                    "afl" -> {
                        val intent = Intent(context, LeagueActivity::class.java)
                        // Missing preference values are passed as empty strings rather than null.
                        intent.putExtra("program_id", prefs.getString("program_id", ""))
                        intent.putExtra("program_rules", prefs.getString("program_rules", ""))
                        intent.putExtra("program_type", prefs.getString("program_type", ""))
                        intent.putExtra("program_title", prefs.getString("program_title", ""))
                        context.startActivity(intent)
                    }
                    else -> {}
                }
            }
        }
    }
}
