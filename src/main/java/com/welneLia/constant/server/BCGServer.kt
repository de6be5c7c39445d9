/*
 * Exposes a fixed base URL through a companion getter over a constant.
 */
package com.welneLia.constant.server

class BCGServer {

    companion object {

        val BCG_URL = "https://portal-b.example"

        val bCGServer: String
            get() = BCG_URL

    }

}
