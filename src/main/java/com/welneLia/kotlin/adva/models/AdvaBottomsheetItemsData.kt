package com.welneLia.kotlin.adva.models

/**
 * One form field from the response. localSavedItemSelection starts at -1, which is not a valid
 * index into options.
 */
data class AdvaBottomsheetItemsData(
    val inputType : String?,
    val labelName : String?,
    val keyName : String?,
    val placeholder : String? = "",
    val regex : String?,
    val onErrorMessage : String?,
    val isRequired : Boolean?,
    val options : ArrayList<AdvaCitationsOptionDetail>?,
    // Local UI state, not serialized
    @Transient var localSavedTextOption : String = "",
    @Transient var localSavedItemSelection : Int = -1,
    @Transient var isValid : Boolean = false
)
