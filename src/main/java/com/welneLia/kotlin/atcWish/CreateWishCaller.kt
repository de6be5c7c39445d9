/*
 * Defines the create-wish request: the URL comes from URLConstant, and getParams packs the seven
 * constructor values into a map under snake_case keys.
 */
package com.welneLia.kotlin.atcWish

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class CreateWishCaller(private val amount: String, private val EventDate: String, private val userID: Int, private val templateID: String, private val description: String, private val message: String, private val greetingID: String) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().CREATE_WISH
    }

    override fun getParams(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["amount"] = amount
        hashMap["event_date"] = EventDate
        hashMap["user_id"] = userID
        hashMap["template_id"] = templateID
        hashMap["description"] = description
        // The message argument is sent under organizer_comment, not under a key named message.
        hashMap["organizer_comment"] = message
        hashMap["greeting_id"] = greetingID
        return hashMap
    }
}
