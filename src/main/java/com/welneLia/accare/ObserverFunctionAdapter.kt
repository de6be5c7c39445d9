/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each changed value to that
 * function.
 */
package com.welneLia.accare

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes by the wrapped function, so adapters that are equal under equals also share a hash
     * code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
