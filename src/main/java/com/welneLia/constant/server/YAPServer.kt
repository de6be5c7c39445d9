/*
 * Builds a base URL from a system property or its default, then appends a slash.
 */
package com.welneLia.constant.server

class YAPServer {

    companion object {

        val YAP_BASE_URL = System.getProperty("welnelia.pay.server", "https://pay-gateway.example") + "/"
        val yAPServer: String
            get() = YAP_BASE_URL

    }

}
