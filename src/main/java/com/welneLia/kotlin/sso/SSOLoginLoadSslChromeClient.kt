package com.welneLia.kotlin.sso

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * The chrome client of the SSO sign-in page: the identity provider's page messages go to the log.
 */
class SSOLoginLoadSslChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d("SSOLogin", consoleMessage.message())
        return true
    }
}
