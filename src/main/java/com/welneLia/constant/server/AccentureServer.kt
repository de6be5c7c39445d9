/*
 * Exposes a fixed base URL through a companion getter that returns a constant.
 */
package com.welneLia.constant.server

class AccentureServer : ClassLoader() {
    companion object {

        val ACCENTURE_URL = "https://partner-one.example"

        val accentureServer: String
            get() = ACCENTURE_URL

    }
}
