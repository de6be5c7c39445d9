/*
 * Keeps one shared set of per-category limits and the current list of chosen family members, and
 * checks the choice against those limits. Call setConstraints first, since it also empties the
 * selection. Then replace the selection with updateSelectedMembers before calling canSelectMember
 * or validateSelections. A member counts toward a limit only when its relationCategory exactly
 * equals the constraint's relationshipCategory.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import com.welneLia.kotlin.utility.extensions.StringUtils

object FamilySelectionManager {

    private var relationshipConstraints: List<RelationshipConstraints> = emptyList()
    private var selectedMembers = mutableListOf<FamilyDetailsChoiceData>()

    fun setConstraints(constraints: List<RelationshipConstraints>) {
        this.relationshipConstraints = constraints
        // A new set of limits drops any earlier selection, so the counts never mix two sets of
        // limits.
        selectedMembers.clear()
    }

    fun updateSelectedMembers(members: List<FamilyDetailsChoiceData>) {
        selectedMembers.clear()
        selectedMembers.addAll(members)
    }

    fun getConstraintByCategory(category: String?) =
        relationshipConstraints.find { it.relationshipCategory == category }

    fun canSelectMember(category: String?): Boolean {
        // A category with no matching constraint is never limited; this includes null, because
        // relationshipCategory is non-null.
        val constraint = getConstraintByCategory(category) ?: return true
        // The check is strictly less than maxCount, so with maxCount 2 and two members already
        // chosen, a third is refused.
        return selectedMembers.count { it.relationCategory == category } < constraint.maxCount
    }

    fun getSelectionError(category: String?): String {
        val constraint = getConstraintByCategory(category) ?: return "Invalid category"
        return "Maximum ${constraint.maxCount} ${constraint.relationshipCategory} allowed"
    }

    /**
     * Constraints are checked in list order, and the first failure is returned; for each
     * constraint, the mandatory check runs before minCount, then maxCount.
     */
    fun validateSelections(): Pair<Boolean, String> {
        relationshipConstraints.forEach { constraint ->
            val count = selectedMembers.count { it.relationCategory == constraint.relationshipCategory }

            if (constraint.isMandatory && count == 0) {
                return Pair(false, "${StringUtils.capitalizeWords(constraint.relationshipCategory)} selection is mandatory")
            }
            if (count < constraint.minCount) {
                return Pair(false, "Please select at least ${constraint.minCount} ${StringUtils.capitalizeWords(constraint.relationshipCategory)}")
            }
            if (count > constraint.maxCount) {
                return Pair(false, "Maximum ${constraint.maxCount} ${StringUtils.capitalizeWords(constraint.relationshipCategory)} allowed")
            }
        }
        return Pair(true, "")
    }

    fun getAllowedCategories(): List<String> {
        return relationshipConstraints.map { it.relationshipCategory }
    }

    fun getConstraints(): List<RelationshipConstraints> {
        return relationshipConstraints
    }

}
