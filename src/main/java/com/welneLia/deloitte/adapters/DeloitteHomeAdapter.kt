/*
 * Feeds a RecyclerView home screen from a fixed list of DeloitteModelsBase models, with each of
 * four model classes shown by its own holder. getItemViewType turns the model's class into a
 * number from 0 to 3. onCreateViewHolder turns that number into the matching holder, and
 * onBindViewHolder casts the item back according to the holder's type. These three mappings must
 * be changed together whenever a model type is added. Two holders open activities on tap, one
 * shows a welcome line from default shared preferences, and one nests a TracksAdapter built from
 * its single item.
 */
package com.welneLia.deloitte.adapters

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.DeloitteClubGenerationTrackBinding
import com.welneLia.databinding.DeloitteClubTrackCardBinding
import com.welneLia.databinding.DeloitteHomeTitleViewHolderBinding
import com.welneLia.databinding.DeloitteTracksListItemHeaderBinding
import com.welneLia.deloitte.model.AiData
import com.welneLia.deloitte.model.DelloiteHomeEvent
import com.welneLia.deloitte.model.HeaderNameData
import com.welneLia.deloitte.model.IdeaGenerationCardData
import com.welneLia.deloitte.model.TrackerListData
import com.welneLia.deloitte.ui.IdeaGenerationTrackActivity
import com.welneLia.deloitte.ui.fluency.AiFluencyActivity
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.toIntOrZero

class DeloitteHomeAdapter(
    private val itemsList: List<DeloitteModelsBase>, private val onClickEvent: (DelloiteHomeEvent) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

     // These numbers must match the ones chosen in getItemViewType. Each create inflates its
     // layout without attaching it to parent, as RecyclerView expects.
     return when (viewType) {
            0-> {
                HeaderNameViewHolder.create(parent)
            }
            1-> {
               ClubTrackViewHolder.create(parent)
            }
            2-> {
                IdeaGenerationTrackViewHolder.create(parent)
            }
            3->{
               TracksListViewHolder.create(parent)
            }
            // Unsupported view types fail immediately
            else -> null!!
        }
    }

    override fun getItemCount() = itemsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The holder's type decides which model class the item is cast to, so the cast holds only
        // while getItemViewType and onCreateViewHolder agree. Holders of any other type are left
        // unbound.
        when (holder) {
            is HeaderNameViewHolder -> {
                holder.bind(itemsList[position] as HeaderNameData)
            }

            is ClubTrackViewHolder -> {
                holder.bind(itemsList[position] as AiData)
            }
            is IdeaGenerationTrackViewHolder ->{
                holder.bind(itemsList[position] as IdeaGenerationCardData)
            }
            is TracksListViewHolder ->{
                holder.bind(itemsList[position] as TrackerListData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemsList[position]
        // A model outside the four known classes yields -1, which reaches the failing branch of
        // onCreateViewHolder.
        return when (item) {
            is HeaderNameData -> 0
            is AiData -> 1
            is IdeaGenerationCardData -> 2
            is TrackerListData -> 3

            else -> -1
        }
    }



    class HeaderNameViewHolder(private val binding: DeloitteHomeTitleViewHolderBinding) :
        ViewHolder(binding.root) {

        fun bind(data: HeaderNameData) {
            // The name is read again on every bind from the default preferences under "full_name".
            // When no name is stored, the title still shows the Welcome prefix and the exclamation
            // mark.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
            binding.tvTitle.text = "Welcome " + sharedPreferences.getString("full_name", "") + "!"
        }
        companion object {
            fun create(parent: ViewGroup): HeaderNameViewHolder {
                val binding = DeloitteHomeTitleViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return HeaderNameViewHolder(binding)
            }
        }

    }

    class ClubTrackViewHolder(private val binding: DeloitteClubTrackCardBinding) :
        ViewHolder(binding.root) {

        fun bind(data: AiData) {
            with(binding) {
                circularProgressView.apply {
                    setBackgroundColorForTask(Color.parseColor("#DDEFE8"))
                    // The ring is capped at 100. A converted percentage of 130 draws a full ring,
                    // while the centre text below still shows 130%.
                    setProgressForTasks(
                        if (toIntOrZero(data.percentage) > 100f) 100f else toIntOrZero(
                            data.percentage
                        ).toFloat()
                    )
                    setCenterText("${toIntOrZero(data.percentage)}%")
                }
                // A badge is requested only when the URL passes isNotNullOrEmptyOrBlank, and the
                // default placeholder shows until Glide finishes loading.
                if (isNotNullOrEmptyOrBlank(data.displayConfig?.badgeUrl)) {
                    Glide.with(root.context).load(data.displayConfig?.badgeUrl)
                        .placeholder(R.drawable.place_holder_default).into(ivLogo)
                }

                // Shows the raw counts, for example 3/10. The ring's value comes from
                // data.percentage, not from these two numbers.
                tvOutOf.text = "${data.completed}/${data.total}"
                // Tapping opens AiFluencyActivity with the whole AiData stored in the extras as a
                // Parcelable under "aiData". The listener is replaced on each bind, so it always
                // carries the item currently shown.
                root.setOnClickListener {
                    root.context.apply {
                        startActivity(Intent(root.context, AiFluencyActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putParcelable("aiData", data)
                            }
                            this.putExtras(bundle)

                        })
                    }

                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ClubTrackViewHolder {
                val binding = DeloitteClubTrackCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ClubTrackViewHolder(binding)
            }
        }

    }

    class IdeaGenerationTrackViewHolder(private val binding: DeloitteClubGenerationTrackBinding) :
        ViewHolder(binding.root) {

        fun bind(data: IdeaGenerationCardData) {
            // The tap opens IdeaGenerationTrackActivity without extras, so nothing from the bound
            // data is passed on.
            binding.root.setSafeOnClickListener {
                binding.root.context.apply {
                    startActivity(Intent(binding.root.context, IdeaGenerationTrackActivity::class.java))
                }

            }
        }

        companion object {
            fun create(parent: ViewGroup): IdeaGenerationTrackViewHolder {
                val binding = DeloitteClubGenerationTrackBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return IdeaGenerationTrackViewHolder(binding)
            }
        }

    }

 class TracksListViewHolder(private val binding: DeloitteTracksListItemHeaderBinding) :
        ViewHolder(binding.root) {

        fun bind(data: TrackerListData) {
            with(binding){
                // Each bind creates a fresh layout manager and a fresh TracksAdapter. That
                // adapter's list holds only this one TrackerListData, and both callbacks passed to
                // it are empty lambdas.
                tvTracks.layoutManager = LinearLayoutManager(binding.root.context)
                    tvTracks.adapter = TracksAdapter(
                        arrayListOf(data),{},
                        { })
                tvTracks.setHasFixedSize(true)
                Glide.with(root.context).load(data.headerImg).into(ivHeader)
            }
        }

        companion object {
            fun create(parent: ViewGroup): TracksListViewHolder {
                val binding = DeloitteTracksListItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return TracksListViewHolder(binding)
            }
        }

    }

}
