/*
 * Outcomes of submitting a log: required data missing, failed call or success.
 */
package com.welneLia.deloitte.ui.log

enum class SUBMIT_RESPONSE(){
MANDATORY_DATA_MISSING,
    API_ERROR, API_SUCCESS
}
