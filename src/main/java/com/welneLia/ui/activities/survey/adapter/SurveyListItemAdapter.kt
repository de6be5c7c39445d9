/*
 * Shows a paged list where each SurveyForm entry is drawn as a survey row and every other entry as
 * a loading row. Callers fill the list with setData for the first page and addData for later
 * pages. They call deleteLastData to drop a trailing loader entry. Tapping a row's status button
 * opens SurveyFormActivity through the injected launcher, so results come back to whoever
 * registered that launcher.
 */
package com.welneLia.ui.activities.survey.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.fitnessChallengeParticipants.adapters.ProgressViewHolder
import com.welneLia.databinding.SurveyListItemBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.DateFormat
import com.welneLia.kotlin.utility.extensions.setPagination
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.ui.activities.survey.activities.SurveyFormActivity
import com.welneLia.ui.activities.survey.model.SurveyForm
import java.io.Serializable

class SurveyListItemAdapter(
    val context: Context,
    recyclerView: RecyclerView,
    var startResultForAddress: ActivityResultLauncher<Intent>,
    onLoadMoreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds mixed entries: a SurveyForm becomes a survey row, and anything else, such as the
     * String bound as a loader, becomes a progress row.
     */
    private var surveyDataList: ArrayList<Any> = ArrayList()

    init {
        // Hooks onLoadMoreListener to the given RecyclerView through setPagination once, at
        // construction.
        recyclerView.setPagination(onLoadMoreListener)
    }

    fun setData(myDataSet: ArrayList<Any>) {
        // Replaces the whole list and redraws every row, so later pages should go through addData
        // instead.
        surveyDataList.clear()
        surveyDataList.addAll(myDataSet)
        notifyDataSetChanged()
    }


    fun addData(myDataSet: ArrayList<Any>) {
        val sizeOld = surveyDataList.size
        surveyDataList.addAll(myDataSet)
        val sizeNew = surveyDataList.size
        // Only the appended range is announced; with 10 entries and 5 new ones this is
        // notifyItemRangeInserted(10, 5).
        notifyItemRangeInserted(sizeOld, sizeNew - sizeOld)

    }

    // 1 for survey rows, 0 for the paging loader row
    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a SurveyForm maps to the loader type.
        return when (surveyDataList[position]) {
            is SurveyForm -> {
                1
            }

            else -> {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> ProgressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_progress_layout, parent, false)
        )

        1 -> ItemVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.survey_list_item, parent, false)
        )

        else -> null!!
    }

    /**
     * On an empty list this does nothing; no notify call is made, so the caller must refresh the
     * view afterwards.
     */
    fun deleteLastData() {
        val size = surveyDataList.size
        if (surveyDataList.size > 0) {
            surveyDataList.removeAt(size - 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = surveyDataList[position]
        // A String entry binds the progress row, and entries of other types are left unbound.
        when (item) {
            is SurveyForm -> {
                (holder as ItemVH).bind(surveyDataList[position] as SurveyForm, context)

            }

            is String -> (holder as ProgressViewHolder).bind()
        }
    }


    override fun getItemCount(): Int {
        return surveyDataList.size
    }

    inner class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyListItemBinding.bind(itemView)
        fun bind(surveyData: SurveyForm, context: Context) {
            // Glide shows the placeholder until the image loads, including when the image is null.
            Glide.with(context).load(surveyData.image)
                .placeholder(R.drawable.ic_survey_placeholder).into(binding.surveyImg)
            binding.itemTitle.text = surveyData.name
            // Both dates go through DateFormat.getDateString with the dd-MM-yyyy and dd MMM yyyy
            // patterns and are joined by " - ".
            binding.itemDetails.text = DateFormat.getDateString(
                surveyData.startDate, "dd-MM-yyyy", "dd MMM yyyy"
            ) + " - " + DateFormat.getDateString(
                surveyData.endDate, "dd-MM-yyyy", "dd MMM yyyy"
            )
            binding.itemCreatedBy.text = "Created By: ${surveyData.createrName}"
            binding.statusButton.text = surveyData.action.toString()
            binding.statusButton.setSafeOnClickListener {
                val intent = Intent(context, SurveyFormActivity::class.java)
                // The form id travels under the key "surveyFormId" as a nullable Serializable.
                intent.putExtra("surveyFormId", surveyData.id as Serializable?)
                startResultForAddress.launch(intent)

            }
        }
    }
}
