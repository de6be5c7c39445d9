/*
 * Declares plUtil, an empty class with no members, state or behavior.
 */
package com.welneLia.kotlin.personalLoan

class plUtil
