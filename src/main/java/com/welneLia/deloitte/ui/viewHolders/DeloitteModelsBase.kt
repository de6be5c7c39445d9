package com.welneLia.deloitte.ui.viewHolders

import java.util.concurrent.atomic.AtomicInteger

/**
 * An item of the Deloitte lists. Each model carries an id, by default a new one from generateId().
 */
interface DeloitteModelsBase {
    val id: Int

    companion object {
        private val nextId = AtomicInteger(1)

        fun generateId(): Int = nextId.getAndIncrement()
    }
}
