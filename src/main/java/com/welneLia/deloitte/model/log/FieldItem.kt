/*
 * Describes one input field read from JSON. Its DeloitteModelsBase id comes from generateId when
 * it is not supplied.
 */
package com.welneLia.deloitte.model.log

import com.google.gson.annotations.SerializedName
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase.Companion.generateId

data class FieldItem(
    override val id: Int = generateId(),
    @SerializedName("key_name")
    val keyName: String? = null,
    @SerializedName("weightage")
    val weightage: Int? = null,
    @SerializedName("input_type")
    val inputType: String? = null,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("asset_name")
    val assetName: String? = null,
    @Transient
    val prefilledValue: String? = null
) : DeloitteModelsBase
