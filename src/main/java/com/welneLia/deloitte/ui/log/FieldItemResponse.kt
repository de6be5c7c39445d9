/*
 * Pairs a list of field items with an optional selection cap; both may be null.
 */
package com.welneLia.deloitte.ui.log

import com.welneLia.deloitte.model.log.FieldItem

data class FieldItemResponse(
    val fieldItem: List<FieldItem>?,
    val maxUserSelectionLimit: Int?
)
