/*
 * Shows a scrolling list of log cards, each with an expandable header, a delete icon and its own
 * nested list of fields driven by an IdeaLogFieldsAdapter. The outer adapter keeps the cards in
 * logsList and caches one nested adapter per card id in nestedAdapters, so a card's field adapter
 * is reused when its row is rebound. Insert and remove methods update both structures, clear the
 * card's stored input through IdeaLogDataManager, and notify the following rows so their numbered
 * titles are redrawn. getAllUserData then collects the per-card results from every cached nested
 * adapter.
 */
package com.welneLia.deloitte.ui.log

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.DeloitteIdeaLogItemBinding
import com.welneLia.deloitte.model.log.FieldItemsCard

/**
 * When shouldPrefillFields is true, the delete icon is hidden and the flag is passed on to every
 * nested adapter; context is used only when asking nested adapters for their data.
 */
class IdeaLogAdapter(private val shouldPrefillFields: Boolean = false,private  val context: Context) : RecyclerView.Adapter<IdeaLogAdapter.LogItemViewHolder>() {
    private val logsList = mutableListOf<FieldItemsCard>()

    inner class LogItemViewHolder(private val binding: DeloitteIdeaLogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // position is the adapter position passed in, so titles count from 1: row 0 shows "Sr No
        // 1".
        fun bind(item: FieldItemsCard, position: Int) {
            binding.tvTitle.text = "Sr No ${position+1}"

            // The title is replaced by the prefilled value of the field with the lowest non-null
            // weightage; with weightages 2 ("A") and 1 ("B") at position 0 it reads "1  B", and if
            // that field has no prefilled value the "Sr No" title stays.
            item.fieldList.filter { it.weightage != null}.minByOrNull { it.weightage!! }
                ?.prefilledValue?.let {
                    binding.tvTitle.text = "${position+1}  $it"
                }



            val cardId = item.id
            // The nested adapter is created only on first bind of a card id and reused afterwards,
            // so a recycled row gets back the adapter that already holds this card's fields
            // instead of a fresh one.
            if (!nestedAdapters.containsKey(cardId)) {
                val createdAdapter = IdeaLogFieldsAdapter(
                    item.fieldList,
                    CollaboratorSearchDeloitte(binding.root.context),
                    shouldPrefillFields,
                    cardId,
                    maxUserSelectionLimit = item.maxUserSelectionLimit
                )
                nestedAdapters[cardId] = createdAdapter
                binding.rvLogFields.layoutManager = LinearLayoutManager(binding.root.context)
                binding.rvLogFields.adapter = createdAdapter
            }else{
                binding.rvLogFields.layoutManager = LinearLayoutManager(binding.root.context)
               binding.rvLogFields.adapter = nestedAdapters[cardId]
            }




            fun updateExpandedState(isExpanded: Boolean) {
                binding.expandedContent.visibility = if (isExpanded) View.VISIBLE else View.GONE
                binding.chevronIcon.rotation = if (isExpanded) 180f else 0f
            }

            updateExpandedState(item.isExpanded)
            binding.headerSection.setOnClickListener {
                // The position is read at click time rather than captured from bind, because rows
                // may have moved since; NO_POSITION means the row is being removed.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val currentItem = logsList[currentPosition]
                    // Create a new copy with updated expanded state
                    val updatedItem = currentItem.copy(isExpanded = !currentItem.isExpanded)
                    // The list entry is replaced but no notify is sent, so the views are updated
                    // directly just below.
                    logsList[currentPosition] = updatedItem
                    updateExpandedState(updatedItem.isExpanded)
                }
            }

            binding.ivDelete.apply {
                visibility = if(!shouldPrefillFields) View.VISIBLE else View.GONE

                setOnClickListener {
                    // The last remaining card cannot be deleted; the check runs before any
                    // position lookup.
                    if(logsList.size <=1){
                        Toast.makeText(binding.root.context, "Atleast 1 Log is required", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition)
                    }
                }
            }
        }
    }
    /**
     * Keyed by FieldItemsCard.id, so two cards sharing an id would share one nested adapter.
     */
    private val nestedAdapters = mutableMapOf<Int, IdeaLogFieldsAdapter>()

    fun addItem(item: FieldItemsCard) {
        logsList.add(item)
        notifyItemInserted(logsList.size - 1)
    }

    fun addItem(position: Int, item: FieldItemsCard) {
        // The range includes size, so inserting at the end is allowed; out-of-range positions are
        // ignored without error.
        if (position in 0..logsList.size) {
            logsList.add(position, item)
            notifyItemInserted(position)
            // Rows after the insert point shift by one and need rebinding to renumber their
            // titles: inserting at 1 into 3 cards gives size 4 and refreshes positions 2 and 3.
            if (position < logsList.size - 1) {
                notifyItemRangeChanged(position + 1, logsList.size - position - 1)
            }
        }
    }

    fun addItems(items: List<FieldItemsCard>) {
        val startPosition = logsList.size
        logsList.addAll(items)
        notifyItemRangeInserted(startPosition, items.size)
    }

    fun removeItem(position: Int) {
        val cardId = logsList[position].id
        cleanUpCardData(cardId)
        if (position in 0 until logsList.size) {
            val item = logsList[position]
            nestedAdapters.remove(item.id)
            logsList.removeAt(position)
            notifyItemRemoved(position)

            // Notify remaining items so their positions update
            if (position < logsList.size) {
                // Removing position 1 from 4 cards leaves 3 and refreshes positions 1 and 2 so
                // their numbers drop by one.
                notifyItemRangeChanged(position, logsList.size - position)
            }
        }
    }

    private fun cleanUpCardData(cardId: Int){
        IdeaLogDataManager.cleanUpCardData(cardId)
    }

    fun removeItem(item: FieldItemsCard) {
        val position = logsList.indexOf(item)
        if (position != -1) {
            // Stored field values for the card are dropped before the row and its cached nested
            // adapter are removed.
            cleanUpCardData(logsList[position].id)
            nestedAdapters.remove(item.id)
            logsList.removeAt(position)
            notifyItemRemoved(position)
            if (position < logsList.size) {
                notifyItemRangeChanged(position, logsList.size - position)
            }
        }
    }

    fun updateItem(position: Int, item: FieldItemsCard) {
        if (position in 0 until logsList.size) {
            logsList[position] = item
            notifyItemChanged(position)
        }
    }

    fun clearAll() {
        val size = logsList.size
        logsList.clear()
        nestedAdapters.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun getItem(position: Int): FieldItemsCard? {
        return if (position in 0 until logsList.size) logsList[position] else null
    }

    fun getCurrentItems(): List<FieldItemsCard> {
        // Returns a snapshot copy, so later changes to the adapter do not affect the caller's
        // list.
        return logsList.toList()
    }

    fun getAllUserData(): Map<Int, Map<String, Any>>? {
        val allData = mutableMapOf<Int, Map<String, Any>>()
        
        // Iterate through all nested adapters and collect their data
        nestedAdapters.forEach { (cardId, adapter) ->
            val cardData = adapter.getAllUserData(context)
            if(cardData == null){
                return null
            }
            if (cardData.isNotEmpty()) {
                allData[cardId] = cardData
            }
        }
        
        return allData
    }
    
    fun getCardData(cardId: Int): Map<String, Any>? {
        // Null when no nested adapter has been cached for cardId, which happens until its row has
        // been bound.
        return nestedAdapters[cardId]?.getAllUserData(context)
    }
    
    // True if at least one value is filled in (not a blank string or an empty list)
    private fun validateCardData(cardData: Map<String, Any>): Boolean {
        return cardData.any { (_, value) ->
            when (value) {
                is String -> value.isNotBlank()
                is List<*> -> value.isNotEmpty()
                else -> true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogItemViewHolder {
        val binding = DeloitteIdeaLogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LogItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LogItemViewHolder, position: Int) {
        holder.bind(logsList[position],position)
    }

    override fun getItemCount(): Int = logsList.size
}
