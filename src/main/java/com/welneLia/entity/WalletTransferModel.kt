/*
 * Holds a wallet's transfer limits. It can be filled by Gson through the annotations, or by hand
 * from org.json objects through the companion parsers. The array parser sends each element through
 * the object parser and keeps their order.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

class WalletTransferModel {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("available_limit_type")
    var walletType: String = ""

    @SerializedName("available_amount")
    var availableAmount: Double = 0.0

    @SerializedName("max_available_limit")
    var maxAvailableLimit: Double = 0.0

    @SerializedName("total_available_limit")
    var totalWalletLimit: Double = 0.0

    @SerializedName("id")
    var id: Int = 0


    companion object{
        /**
         * The opt getters never throw on a missing key. Absent ints give 0, absent strings give an
         * empty string, and absent doubles give NaN rather than 0.0.
         */
        fun parseReponse(jsonObject: JSONObject): WalletTransferModel {
            val model = WalletTransferModel()
            model.id = jsonObject.optInt("id")
            model.name = jsonObject.optString("name")
            model.availableAmount = jsonObject.optDouble("available_amount")
            model.maxAvailableLimit = jsonObject.optDouble("max_available_limit")
            model.walletType = jsonObject.optString("available_limit_type")
            model.totalWalletLimit = jsonObject.optDouble("total_available_limit")

            return model
        }

        /**
         * An empty array returns an empty list. For example, an array of two objects returns two
         * models in the same order.
         */
        fun parseReponse(jsonArray: JSONArray): ArrayList<WalletTransferModel> {
            val list = ArrayList<WalletTransferModel>()
            if(jsonArray.length()>0)
                for (i in 0 until jsonArray.length()){
                    list.add(parseReponse(jsonArray.optJSONObject(i)))
                }
            return list
        }
    }
}
