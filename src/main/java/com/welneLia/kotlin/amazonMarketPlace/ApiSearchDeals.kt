/*
 * Builds the product search request for the marketplace endpoint, sending the search key, page
 * number, page size, pin code and category as parameters.
 */
package com.welneLia.kotlin.amazonMarketPlace

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiSearchDeals(
    private val searchKey: String,
    val page: Int,
    val per: Int,
    private val pinCode: String
    , val category: String
    ) : ApiCaller() {
    override fun getURL(): String =
        URLConstant.get().GET_AMAZON_MARKET_PLACE_SEARCH_PRODUCTS

    /**
     * Keys are the names sent to the server; page and per go as Ints, the rest as Strings.
     */
    override fun getParams(): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param["search_key"] = searchKey
            param["page"] = page
            param["per"] = per
            param["pin_code"] = pinCode
            param["category"] = category
            return param
        }

}
