/*
 * Declares a callback that receives the category id of a clicked item.
 */
package com.welneLia.kotlin.hobby.adapter

interface ClickNavigationListener {
    fun onItemClicked(categoryId: Int)
}
