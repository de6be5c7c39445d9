package com.welneLia.kotlin.sso

import com.welneLia.entity.LanguageList
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject

/**
 * Hands the languages of /api/v1/language_options to the SSO login's language dialog; with no list
 * (or no answer) the dialog offers English alone.
 */
class LanguageListCallback(
    private val caller: ApiCaller,
    private val activity: SSOLogin,
    private val cookies: String
) : SingleApiTaskDelegate {

    override fun onTaskCompleted(result: String?) {
        val json = try { JSONObject(result ?: "") } catch (e: Exception) { null }
        val data = json?.optJSONArray("data")
        val languages = if (json?.optBoolean("status") == true && data != null) LanguageList.parseResponse(data) else ArrayList()
        if (activity.isFinishing) return
        if (languages.isNotEmpty()) activity.showLanguageSelectionDialog(languages, cookies)
        else activity.setUpDefaultLangDialog(cookies)
    }

    override fun onErrorOccured(ex: Exception?) {
        if (!activity.isFinishing) activity.setUpDefaultLangDialog(cookies)
    }
}
