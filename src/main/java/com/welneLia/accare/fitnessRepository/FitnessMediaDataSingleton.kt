/*
 * Keeps one process-wide holder of repository files in a map keyed by numbers from a shared
 * counter, created on first request under a lock.
 */
package com.welneLia.accare.fitnessRepository

import com.welneLia.accare.fitnessRepository.model.RepositoryFile
import java.util.concurrent.atomic.AtomicInteger

/*
    Holds repository files keyed by upload number, shared as a lazily created singleton.
 */
class FitnessMediaDataSingleton private constructor() {

    private val uploadCounter = AtomicInteger(0)

    val uploadMap = HashMap<Int, RepositoryFile>()

    fun getUploadNumber(): Int {
        // Numbering starts at 1, because the counter begins at 0 and is incremented before it is
        // returned.
        return uploadCounter.incrementAndGet()
    }

    companion object {
        @Volatile
        private var instance: FitnessMediaDataSingleton? = null

        fun getInstance(): FitnessMediaDataSingleton {
            return instance ?: synchronized(this) {
                instance ?: FitnessMediaDataSingleton().also { instance = it }
            }
        }
    }
}
