/*
 * A companion getter that returns a fixed base URL ending with a slash.
 */
package com.welneLia.constant.server

class HCLServer {

    companion object {

        val HCL_URL = "https://staging-c.example/"
        val hCLServer: String
            get() = HCL_URL

    }

}
