/*
 * Gson type token for deserializing a nullable UploadedDataResponse.
 */
package com.welneLia.kotlin.loan.activity

import com.google.gson.reflect.TypeToken
import com.welneLia.kotlin.loan.entity.UploadedDataResponse

class UploadedDataTypeToken : TypeToken<UploadedDataResponse?>()
