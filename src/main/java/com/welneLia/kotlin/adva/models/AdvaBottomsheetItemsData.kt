/*
 * Describes one form field: its input kind, label, key, placeholder, validation regex with error
 * message, required flag and option list, plus on-screen entry, selection and validity state.
 */
package com.welneLia.kotlin.adva.models

data class AdvaBottomsheetItemsData(
    val inputType : String? = null,
    val labelName : String? = null,
    val keyName : String? = null,
    val placeholder : String? = "",
    val regex : String? = null,
    val onErrorMessage : String? = null,
    val isRequired : Boolean? = null,
    val options : ArrayList<AdvaCitationsOptionDetail>? = null,
    // Local UI state, not serialized
    @Transient var localSavedTextOption : String = "",
    @Transient var localSavedItemSelection : Int = -1,
    @Transient var isValid : Boolean = false
)
