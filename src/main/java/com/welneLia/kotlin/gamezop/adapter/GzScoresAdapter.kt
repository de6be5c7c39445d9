/*
 * Lists user scores. Ranks 1 to 3 each get their own background and rank colors plus a trophy
 * image, and every other rank gets shared default colors and a badge. setData replaces the list,
 * and there is a single view type, so each position binds a ScoreVH. Binding runs through the
 * Activity's runOnUiThread, so the context given to the adapter must be an AppCompatActivity or
 * bind throws a ClassCastException.
 */
package com.welneLia.kotlin.gamezop.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.GzScoreItemBinding
import com.welneLia.kotlin.gamezop.entity.UserScores
import com.welneLia.model.GetData

class GzScoresAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData copies entries in, so later changes to the caller's list are not seen.
     */
    private var dataList = ArrayList<UserScores>()

    fun setData(myDataSet: ArrayList<UserScores>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.gz_score_item, parent, false)
        return ScoreVH(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ScoreVH
        val obj = dataList[position]
        vh.bind(obj)
    }


    inner class ScoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding : GzScoreItemBinding= GzScoreItemBinding.bind(itemView)
        /**
         * Captures the score background tint as inflated, before any bind has changed it.
         */
        private val defaultScoreTint : ColorStateList? = binding.tvScore.backgroundTintList
        fun bind(data: UserScores) {
            (context as AppCompatActivity).runOnUiThread(Runnable {
                // Rank 2 is the only case that changes tvScore's tint, so it is reset first;
                // without this a recycled holder from a rank-2 row would keep that tint.
                binding.tvScore.backgroundTintList = defaultScoreTint
                // Rank 0, negative ranks and ranks of 4 or more all take the else branch and get
                // the badge instead of the trophy.
                when(data.rank)
                {
                    1->{
                        binding.llBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#FBBC29" ))
                        binding.tvRank.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#29BDA3" ))
                        binding.imgTrophy.setImageResource(R.drawable.gz_img_trophy)
                    }
                    2->{
                        binding.llBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#FF832F" ))
                        binding.tvScore.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#CE0E0D" ))
                        binding.tvRank.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#CE0E0D" ))
                        binding.imgTrophy.setImageResource(R.drawable.gz_img_trophy)
                    }
                    3->{
                        binding.llBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#CE0E0D" ))
                        binding.tvRank.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#272992" ))
                        binding.imgTrophy.setImageResource(R.drawable.gz_img_trophy)
                    }
                    else->{
                        binding.llBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#29BDA3" ))
                        binding.tvRank.backgroundTintList = ColorStateList.valueOf(Color.parseColor( "#262626" ))
                        binding.imgTrophy.setImageResource(R.drawable.gz_result_badge)
                    }
                }


                // The score is shown as given, while the rank is converted from a number to text.
                binding.tvScore.text=data.score
                binding.tvRank.text=data.rank.toString()
                binding.tvName.text=data.name
                // Loads the profile picture through GetData's shared instance, with the default
                // placeholder.
                GetData._instance.downloadPicassoImage(binding.imgUser, data.profileImgUrl, context, R.drawable.place_holder_default)
            })

        }
    }
}
