/*
 * Adapts a Kotlin lambda to an androidx.lifecycle Observer, so each onChanged call passes the
 * value straight to the lambda.
 */
package com.welneLia.kotlin.contest.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a Kotlin function; equality and hash follow the wrapped function.
internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same function, so a new adapter built around
        // the same lambda matches an earlier one.
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
