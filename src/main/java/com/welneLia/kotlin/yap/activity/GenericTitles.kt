package com.welneLia.kotlin.yap.activity

/**
 * A section header among the driver form's fields.
 */
class GenericTitles(val title: String)
