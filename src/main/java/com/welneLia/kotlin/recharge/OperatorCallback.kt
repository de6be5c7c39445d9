package com.welneLia.kotlin.recharge

/**
 * The operator (or circle) name tapped in an OperatorsAdapter list, with the search type it was set up for.
 */
interface OperatorCallback {
    fun selected(value: String, typeSearch: Int)
}
