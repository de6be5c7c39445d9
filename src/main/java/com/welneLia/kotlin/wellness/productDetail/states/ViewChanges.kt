/*
 * Event carrying a single Boolean visibility flag for a view.
 */
package com.welneLia.kotlin.wellness.productDetail.states

data class ViewChanges(val viewVisibility: Boolean) : ActivityStateChanges()
