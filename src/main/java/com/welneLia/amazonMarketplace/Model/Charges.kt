/*
 * Gson maps shipping charges, subtotal and currency code; the charges field holds another Charges,
 * so the same shape can nest one level down.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class Charges(
	@SerializedName("charges") val charges: Charges? = null,
	@SerializedName("shipping_charges") val shippingCharges: ShippingCharges? = null,
	@SerializedName("sub_total") val subTotal: SubTotal? = null,
	@SerializedName("currency_code") val currencyCode: String? = null
)
