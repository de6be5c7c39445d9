/*
 * Shows family members as checkable rows in a RecyclerView, backed by a private list that
 * submitList replaces in full. Each bound row asks FamilySelectionManager for its relation
 * category's constraint, which decides whether the checkbox is enabled and caps how many members
 * of that category can be checked at once. After every checkbox change, the whole checked list is
 * pushed back to FamilySelectionManager. Edit and delete from a row's popup menu go to the
 * constructor callbacks, and delete first waits for a confirmation dialog. Checked state is stored
 * on the data objects themselves, so rebinding a recycled row restores it.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.FamilyDetailsChoiceItemBinding
import com.welneLia.kotlin.utility.extensions.StringUtils

/**
 * onEdit receives the whole row object, while onDelete receives only its id, or -1 when the id is
 * null.
 */
class FamilyDetailsChoiceAdapter(
    private val onEdit: (FamilyDetailsChoiceData) -> Unit,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<FamilyDetailsChoiceAdapter.CheckableItemViewHolder>() {
    /**
     * Row click listeners read this same list to count the checked members in a category, so its
     * objects must be the ones shown on screen.
     */
    private val items = mutableListOf<FamilyDetailsChoiceData>()

//    Creates new checkable list item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckableItemViewHolder {
        val binding = FamilyDetailsChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckableItemViewHolder(binding)
    }

//  Gives data to view holder at given position
    override fun onBindViewHolder(holder: CheckableItemViewHolder, position: Int) = holder.bind(items[position])
//   Return total number of family
    override fun getItemCount(): Int =  items.size

//   Clears and refresh the adapter with new family data
    fun submitList(newItems: List<FamilyDetailsChoiceData>) {
        items.clear()
        items.addAll(newItems)
        // Every row is rebound here because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

//    Returns checked family members
    fun getCheckedItems(): List<FamilyDetailsChoiceData> = items.filter { it.isChecked }

//    Returns ids of selected family members
    fun getSelectedIdsString(): String = items.filter { it.isChecked }.mapNotNull { it.id } .joinToString(",")


//    Displays a family member's info with checkbox
    inner class CheckableItemViewHolder(private val binding: FamilyDetailsChoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FamilyDetailsChoiceData) {
            binding.tvRelation.text = item.relationship?.let { StringUtils.capitalizeWords(it) }
            binding.tvName.text = item.name?.let { StringUtils.capitalizeWords(it) }
            
            // The gender is lowercased before matching, so "NON_BINARY" also counts here.
            val isNonBinaryOrPreferNotToSay = when (item.gender?.lowercase()) {
                "non_binary", "prefer_not_to_say" -> true
                else -> false
            }
            // For example, "prefer_not_to_say" with age 40 shows as "Others / 40".
            binding.tvSexAndAge.text = if (isNonBinaryOrPreferNotToSay) "Others / ${item.age}" else {
                "${item.gender?.let { StringUtils.capitalizeWords(it) }} / ${item.age}"
            }

            // Enable/disable based on relationCategory existence in constraints
            val isAllowed = FamilySelectionManager.getConstraintByCategory(item.relationCategory) != null
            binding.checkBox.isEnabled = isAllowed
            // Disallowed rows are dimmed to half opacity, and the alpha is reset to full because a
            // recycled view may still carry 0.5.
            if (!isAllowed) binding.root.alpha = 0.5f else binding.root.alpha = 1.0f

            // Detach the listener so restoring the checked state doesn't trigger it
            binding.checkBox.setOnCheckedChangeListener(null)
            // The checked state comes from the item because a recycled view can still show the
            // previous row's state.
            binding.checkBox.isChecked = item.isChecked
            
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The count leaves out this item and matches on category alone, and two null
                    // categories count as the same category. With maxCount 2 and two other members
                    // of the category already checked, the count is 2, so the new check is
                    // rejected.
                    val selectedCount = items.count { it.id != item.id && it.isChecked && it.relationCategory == item.relationCategory }
                    val constraint = FamilySelectionManager.getConstraintByCategory(item.relationCategory)
                    if (constraint != null && selectedCount >= constraint.maxCount) {
                        // The listener is still attached, so this unchecking runs the listener
                        // again with isChecked false, which clears the item flag and updates the
                        // manager before this outer call continues.
                        binding.checkBox.isChecked = false
                        Toast.makeText(binding.root.context, "Maximum ${constraint.maxCount} ${item.relationCategory} allowed", Toast.LENGTH_SHORT).show()
                    } else {
                        item.isChecked = true
                    }
                } else item.isChecked = false
                // This runs on accepted, rejected and unchecked changes alike, so the manager
                // always gets the current checked list.
                FamilySelectionManager.updateSelectedMembers(getCheckedItems())
            }

            // Row click toggles the checkbox, or shows a notice if not allowed
            binding.root.setOnClickListener {
                // performClick toggles the checkbox, and that fires the checked-change listener
                // above, so the category limit also applies to row taps.
                if(isAllowed) binding.checkBox.performClick()
                else Toast.makeText(binding.root.context, "Not applicable in selected plan", Toast.LENGTH_SHORT).show()
            }

            binding.ivMenu.setOnClickListener {
                // The popup is anchored to the menu icon that was tapped.
                val popup = PopupMenu(binding.root.context, it)
                popup.inflate(R.menu.family_details_bottom_sheet_menu)
                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.action_edit -> {
                            // Returning true marks the menu click as handled.
                            onEdit(item); true
                        }

                        R.id.action_delete -> {
                            // onDelete runs only if the user taps the Delete button in the dialog.
                            showAlertDialog(
                                title = "Delete",
                                message = "Are you sure you want to delete this member?"
                            ) { onDelete.invoke(item.id ?: -1) }
                            true
                        }

                        else -> false
                    }
                }
                popup.show()
            }
        }

//        Shows confirmation for deleting family member
        private fun showAlertDialog(
            title: String,
            message: String,
            action: () -> Unit,
            ) {
            AlertDialog.Builder(binding.root.context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Delete") { dialog, _ ->
                    action()
                    dialog.dismiss()
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .create()
                .apply {
                    window?.attributes?.windowAnimations = R.style.dialog_animation
                    // Because the dialog cannot be cancelled, it closes only through its Delete or
                    // Cancel buttons.
                    setCancelable(false)
                    show()
                }
        }
    }
}
