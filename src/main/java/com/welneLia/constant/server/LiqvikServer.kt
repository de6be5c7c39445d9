/*
 * Exposes a base URL read from a system property, with a default.
 */
package com.welneLia.constant.server

class LiqvikServer {

    companion object {
        val LIQUIK_BASE_URL = System.getProperty("welnelia.pay.server", "https://pay-gateway.example")
        val lQVKServer: String
            get() = LIQUIK_BASE_URL

    }

}
