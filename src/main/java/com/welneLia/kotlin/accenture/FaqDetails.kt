/*
 * Holds one FAQ entry: a numeric id, the question and the answer.
 */
package com.welneLia.kotlin.accenture

data class FaqDetails(
    var id: Int,
    var question: String,
    var answer: String
)
