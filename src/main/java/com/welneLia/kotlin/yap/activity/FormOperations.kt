/*
 * A single check that a form implements, returning a Boolean result.
 */
package com.welneLia.kotlin.yap.activity

interface FormOperations{

    fun runValidations() : Boolean
}
