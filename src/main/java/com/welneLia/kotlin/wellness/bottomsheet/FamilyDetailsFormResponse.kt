/*
 * Holds a success flag, an info message and optional family member data.
 */
package com.welneLia.kotlin.wellness.bottomsheet

data class FamilyDetailsFormResponse(
    val success: Boolean = false,
    val info: String? = null,
    val data: FamilyDetailsFormResponseData? = null,
)
