/*
 * A plain Exception subclass that carries only a message, with no cause.
 */
package com.welneLia.kotlin.personalLoan.form.utils

class UriExceptions(message: String) : Exception(message)
