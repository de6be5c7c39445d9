/*
 * Names three upload outcomes, with NONE used as RepositoryFile's default.
 */
package com.welneLia.accare.fitnessRepository.model

enum class CurrentUploadStatus {SUCCESS, FAILED, NONE}
