/*
 * Shared app-wide constants: activity request codes, list view-type ids, detail-screen view types,
 * argument keys and corporate ids as strings. isAmdocs checks an id against a fixed group, and the
 * PaySense base URL can be replaced by a system property.
 */
package com.welneLia.kotlin.constants

object ConstUtils {

    /**
     * Values repeat across groups, for example ADD_POINTS and REQUEST_GALLERY are both 1, so a
     * code is only unique within its own use.
     */
    const val REQUEST_CAMERA = 0
    const val REQUEST_GALLERY = 1
    const val REQUEST_CROP = 2
    const val REQUEST_FILE = 3
    const val ADD_POINTS = 1
    const val SCAN_QR_REQUEST = 13
    const val REQUEST_YAP_REGISTRATION = 11
    const val YAP_KYC_DET = 90
    const val KYC_REQUEST = 15
    const val ADD_YAP_CARD = 12
    const val REQ_USER_CONSENT = 51

    /**
     * Row view types numbered 0 to 7, mixed with two request codes, 10 and 14.
     */
    const val TYPE_PROGRESS = 0
    const val TYPE_ITEM = 1
    const val TYPE_HEADER = 2
    const val TYPE_BANNER = 3
    const val TYPE_IMAGE = 4
    const val TYPE_GAME = 5
    const val TYPE_PAYOUT = 6
    const val TYPE_RULES = 7
    const val REQUEST_CODE_MY_PICK = 10
    const val CALLBACK_DOWNLOAD = 14

    /**
     * Detail view types run without gaps from 0 to 14.
     */
    const val DET_TYPE_HEADER: Int = 0
    const val DET_TYPE_WEB_ITEM: Int = 1
    const val DET_TYPE_LOCATION_ITEM: Int = 2
    const val DET_TYPE_IMAGE: Int = 3
    const val DET_TYPE_COVER: Int = 4
    const val DET_TYPE_OFFERS: Int = 5
    const val DET_TYPE_FLIPKART_SELLER: Int = 6
    const val DET_TYPE_RATING: Int = 7
    const val DET_TYPE_SIMILAR: Int = 8
    const val DET_TYPE_COLLAPSE_WEB_ITEM: Int = 9
    const val DET_TYPE_COLLAPSE_LOC_ITEM: Int = 10
    const val DET_TYPE_COLLAPSE_IMG_ITEM: Int = 11
    const val DET_TYPE_PRICE_ITEM: Int = 12
    const val DET_TYPE_TABS: Int = 13
    const val DET_TYPE_READTnC: Int = 14

    const val PERMISSIONS_READ_EXTERNAL_STORAGE: Int = 123


    //Generic constants
    const val ARG_PARAM1 = "obj1"
    const val ARG_PARAM2 = "obj2"
    const val ARG_PARAM3 = "obj3"
    const val ARG_PARAM4 = "obj4"
    const val ARG_PARAM5 = "obj5"


    /**
     * Ids are compared as exact strings, so "0768" or " 768" do not match.
     */
    val amdocsCorps = arrayOf(
        "768",
        "803",
        "804",
        "805",
        "806",
        "807",
        "808",
        "809",
        "810",
        "811",
        "812",
        "813",
        "814"
    )

    /**
     * AMDOCS_INDIA "830" is not in the array, so isAmdocs("830") returns false.
     */
    fun isAmdocs(corporateId: String): Boolean {
        return amdocsCorps.contains(corporateId)
    }

    const val ASHOK_LEYLAND = "818"
    const val LAFARGE = "815"
    const val LAFARGE_NIGERA = "839"
    const val AMDOCS_INDIA = "830"
    const val UGAM_SOLUTIONS = "822"
    const val ADV_RNR = "703"
    const val OTIS_HUB = "714"

    const val XPS_SOURCE_KEY_PAYSENSE = "YOUR_PAYSENSE_SOURCE_KEY"
    @JvmField val PAYSENSE_BASE_URL: String = System.getProperty("welnelia.paysense.server", "https://core.gopaysense.com")

}
