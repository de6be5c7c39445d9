/*
 * Shows a list of tutorial videos as cards, each with the file name and a thumbnail whose size is
 * worked out from the display, and reports card taps through TutorialClickListener. Images are
 * fetched through the shared GetData instance rather than directly in this adapter. Callers
 * replace the full list through setData, which redraws every row; the holder is cast back from the
 * generic type when bound.
 */
package com.welneLia.kotlin.accenture.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.CellTutorialVideoBinding
import com.welneLia.kotlin.accenture.Tutorials
import com.welneLia.model.GetData
import com.welneLia.utils.Dimensions

class TutorialsAdapter(
    val context: Context,
    val listener: TutorialClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only through setData, which clears it first, so it never holds items from two
     * different calls.
     */
    private var tutorialList = ArrayList<Tutorials>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_tutorial_video, parent, false)
        return TutorialCardHolder(inflatedView)
    }

    override fun getItemCount() = tutorialList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only TutorialCardHolder instances.
        val myHolder = holder as TutorialCardHolder
        val item = tutorialList[position]
        myHolder.bind(item, context, listener)
    }

    class TutorialCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CellTutorialVideoBinding.bind(itemView)

        fun bind(
            data: Tutorials,
            context: Context,
            listener: TutorialClickListener,
        ) {
            binding.tvTutorialName.text = data.fileName

            // The thumbnail width is the first value of the array from
            // Dimensions.getDisplayDimensForAdapter. The height is that width divided by 1.1 and
            // then truncated, so a width of 1080 gives 1080 / 1.1 = 981.8, which becomes 981.
            val displayMetrics = Dimensions.getDisplayDimensForAdapter(context)
            val width = displayMetrics[0]
            val height = (width / 1.1).toInt()
            // The view, thumbnail address, placeholder and the computed width and height are
            // handed to the shared GetData instance, which performs the load.
            GetData._instance.downloadCategoryPicassoImage(
                binding.ivTutorialThumbVideo,
                data.thumbnail,
                context,
                R.drawable.place_holder_default,
                width,
                height
            )

            // The listener is set again on every bind, so a recycled card always reports the
            // tutorial it currently shows.
            binding.root.setOnClickListener { listener.onTutorialClicked(data) }
        }
    }

    /**
     * The whole list is replaced and every row is redrawn, because no item-level change
     * notifications are worked out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(myDataSet: ArrayList<Tutorials>) {
        this.tutorialList.clear()
        this.tutorialList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    interface TutorialClickListener {
        fun onTutorialClicked(item: Tutorials)
    }
}
