/*
 * Callback contract for reporting a tapped position together with an int view reference.
 */
package com.welneLia.adapter

interface NavigationController{
    fun  navigateClick(position: Int,viewReference: Int)
}
