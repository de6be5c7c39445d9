package com.welneLia.kotlin.atcWish.model

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so a key absent from the JSON leaves that field hidden and
 * optional.
 */
data class FieldConfig(
    @SerializedName("message_mandatory")
    val messageMandatory: Boolean = false, // Message field becomes mandatory
    @SerializedName("message_visible")
    val messageVisible: Boolean = false, // Message field is visible
    @SerializedName("description_mandatory")
    val descriptionMandatory: Boolean = false, // Description field becomes mandatory
    @SerializedName("amount_visible")
    val amountVisible: Boolean = false, // Amount field is visible
    @SerializedName("amount_mandatory")
    val amountMandatory: Boolean = false, // Amount field becomes mandatory
    @SerializedName("description_visible")
    val descriptionVisible: Boolean = false // Description field is visible
)
