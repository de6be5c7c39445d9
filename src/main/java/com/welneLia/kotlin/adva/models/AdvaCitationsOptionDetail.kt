/*
 * Pairs one option's stored value with the text shown for it.
 */
package com.welneLia.kotlin.adva.models

data class AdvaCitationsOptionDetail(
    val value: String?,
    val displayName: String?
)
