/*
 * Captures the generic type YapRegistrationActivity.AddressFields so that Gson can deserialize
 * JSON into it.
 */
package com.welneLia.kotlin.yap.activity

import com.google.gson.reflect.TypeToken

class AddressFieldsTypeToken: TypeToken<YapRegistrationActivity.AddressFields>() {
}
