/*
 * Lets DiffUtil match rows of an IdeaGenListItem list. Rows of different subclasses never match.
 * Idea rows match by the id of their ideaGenerationItem and count as unchanged only when the whole
 * ideaGenerationItem is equal. Any two loading rows are treated as the same, unchanged row.
 */
package com.welneLia.deloitte.adapters

import androidx.recyclerview.widget.DiffUtil
import com.welneLia.deloitte.model.IdeaGenListItem

class IdeaGenDiffCallback : DiffUtil.ItemCallback<IdeaGenListItem>() {
    override fun areItemsTheSame(oldItem: IdeaGenListItem, newItem: IdeaGenListItem): Boolean {
        return when {
            oldItem::class != newItem::class -> false
            oldItem is IdeaGenListItem.IdeaGenItem && newItem is IdeaGenListItem.IdeaGenItem -> 
                oldItem.ideaGenerationItem.id == newItem.ideaGenerationItem.id
            // Any other pair of the same subclass returns false, so such rows are treated as
            // removed and reinserted.
            oldItem is IdeaGenListItem.LoadingItem && newItem is IdeaGenListItem.LoadingItem -> true
            else -> false
            }
        }

    override fun areContentsTheSame(oldItem: IdeaGenListItem, newItem: IdeaGenListItem): Boolean {
        return when {
            oldItem is IdeaGenListItem.IdeaGenItem && newItem is IdeaGenListItem.IdeaGenItem ->
                oldItem.ideaGenerationItem == newItem.ideaGenerationItem
            oldItem is IdeaGenListItem.LoadingItem && newItem is IdeaGenListItem.LoadingItem -> true
          else->false
        }
    }
}
