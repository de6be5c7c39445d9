/*
 * Describes one file record that Gson fills from JSON keys such as id, file_name, asset and link,
 * while unannotated fields map by their own names.
 */
package com.welneLia.accare.fitnessRepository.model

import com.google.gson.annotations.SerializedName

/**
 * isUploading, currentUploadPercent and currentUploadStatus start as false, 0 and NONE, and
 * uploadID starts at -1.
 */
data class RepositoryFile(
    @SerializedName("id")
    var fileID: Int? = null,

    @SerializedName("file_name")
    val name: String? = null,

    @SerializedName("asset_type")
    val assetType: String? = null,

    val thumbnailUrl: String? = null,

    @SerializedName("file_size")
    val size: String? = null,

    @SerializedName("asset")
    var asset: Asset? = null,

    @SerializedName("link")
    var link: String? = null,

    var isUploading: Boolean = false,

    val uploadID: Int = -1,

    var currentUploadPercent: Int = 0,

    var currentUploadStatus: CurrentUploadStatus = CurrentUploadStatus.NONE,

    var assetCategory: String = ""
)
