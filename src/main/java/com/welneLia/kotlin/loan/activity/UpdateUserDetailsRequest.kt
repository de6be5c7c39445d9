/*
 * Sends the user's employment, bank-account, address and KYC details in a PUT to the external
 * user-details endpoint, using the session id for authentication. getBody builds one top-level
 * JSON object with four sections, each filled from one of the entity objects passed to the
 * constructor. getHeaders and getBodyContentType declare JSON so the server reads the body as
 * such. Volley calls these overrides itself when it sends the request.
 */
package com.welneLia.kotlin.loan.activity

import com.welneLia.kotlin.constants.ConstUtils
import com.android.volley.Response
import com.android.volley.request.StringRequest
import com.welneLia.kotlin.loan.entity.AddressGetResponse
import com.welneLia.kotlin.loan.entity.BankAccountObject
import com.welneLia.kotlin.loan.entity.EmployerObjectGet
import com.welneLia.kotlin.loan.entity.KycGetobject
import org.json.JSONObject

class UpdateUserDetailsRequest(
    private val sessionId: String,
    private val employment: EmployerObjectGet,
    private val bankAccount: BankAccountObject,
    private val address: AddressGetResponse,
    private val kycObject: KycGetobject,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Method.PUT,
    ConstUtils.PAYSENSE_BASE_URL + "/users/v1/external/user-details",
    listener,
    errorListener
) {

    override fun getHeaders(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["Accept"] = "application/json"
        params["x-ps-source-key"] = "YOUR_PS_SOURCE_KEY"
        params["x-sessionid"] = sessionId
        return params
    }

    /**
     * Without this override, Volley's StringRequest would declare its form-encoded default content
     * type.
     */
    override fun getBodyContentType(): String {
        return "application/json"
    }

    override fun getBody(): ByteArray {
        val requestObject = JSONObject()

        // Employment object
        val employmentJSON = JSONObject()
        // In org.json, putting a null value removes the key, so any null field here, and in the
        // sections below, is left out rather than sent as null.
        employmentJSON.put("employer_name", employment.employerName)
        employmentJSON.put("payment_mode", employment.paymentMode)
        employmentJSON.put("employment_type", employment.employmentType)
        // The bank and sub-industry parts are added only when present. Each carries only its id,
        // for example {"bank":{"id":...}}.
        if (employment.bank != null) {
            val bank = employment.bank!!
            val bankJSON = JSONObject()
            bankJSON.put("id", bank.bankId)
            employmentJSON.put("bank", bankJSON)
        }
        if (employment.subIndustry != null) {
            val subIndustry = employment.subIndustry
            val subIndustryJSON = JSONObject()
            subIndustryJSON.put("id", subIndustry!!.id)
            employmentJSON.put("sub_industry", subIndustryJSON)
        }
        requestObject.put("employment", employmentJSON)

        // Bank Account
        val accountJSON = JSONObject()
        accountJSON.put("branch", bankAccount.branch)
        accountJSON.put("number", bankAccount.name)
        requestObject.put("bank_account", accountJSON)

        // Address
        val addressJSON = JSONObject()
        // Current Address
        val currentAddressJSON = JSONObject()
        val currentAddress = address.currentAddress
        // A missing current address still produces an empty "current_address" object rather than
        // dropping the key; the permanent address below works the same way.
        if (currentAddress != null) {
            currentAddressJSON.put("city", currentAddress.city)
            currentAddressJSON.put("line1", currentAddress.line1)
            currentAddressJSON.put("line2", currentAddress.line2)
            currentAddressJSON.put("state", currentAddress.state)
            currentAddressJSON.put("postal_code", currentAddress.postalCode)
        }
        addressJSON.put("current_address", currentAddressJSON)

        // Permanent Address
        val permanentAddressJSON = JSONObject()
        val permanentAddress = address.permanentAddress
        if (permanentAddress != null) {
            permanentAddressJSON.put("city", permanentAddress.city)
            permanentAddressJSON.put("line1", permanentAddress.line1)
            permanentAddressJSON.put("line2", permanentAddress.line2)
            permanentAddressJSON.put("state", permanentAddress.state)
            permanentAddressJSON.put("postal_code", permanentAddress.postalCode)
        }
        addressJSON.put("permanent_address", permanentAddressJSON)
        // The permanent address is sent even when this flag says it equals the current one.
        addressJSON.put("permanent_is_current", address.permanentIsCurrent)
        requestObject.put("address", addressJSON)

        // KYC
        val kycJSON = JSONObject()
        kycJSON.put("father_name", kycObject.fatherName)
        kycJSON.put("mother_name", kycObject.motherName)
        kycJSON.put("marital_status", kycObject.maritalStatus)
        requestObject.put("kyc", kycJSON)
        // The JSON text is encoded as UTF-8, which is Kotlin's default charset for toByteArray.
        return requestObject.toString().toByteArray()
    }
}
