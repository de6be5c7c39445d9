/*
 * Captures the generic list type of repository files for Gson deserialization.
 */
package com.welneLia.accare.fitnessRepository

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.fitnessRepository.model.RepositoryFile

class RepositoryFileListToken : TypeToken<ArrayList<RepositoryFile>>()
