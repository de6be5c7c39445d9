/*
 * Exercises the assistance bottom sheet in both of its modes, on a bare AppCompatActivity host
 * with a stored token. With a typed message, it shows suggestions from suggest_citation, and a
 * tapped suggestion goes to the callback passed to the constructor. Without a message, it builds a
 * form from the fetch_citation_occasions answer, whose rows are filled in, and Generate posts each
 * field under its keyName. Both tests check the JSON body the stub recorded.
 */
package com.welneLia.kotlin.adva

import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** Adva's citation help: the user's words go to the assistant, a picked suggestion comes back to the form. */
@RunWith(RobolectricTestRunner::class)
class AdvaAssistanceBottomSheetTest {
    private val backend = StubBackend.shared()

    @Test
    fun aPickedSuggestionIsHandedBackToTheCitationField() {
        backend.reset()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(host).edit().putString("authentication_token", "tok-asha-101").commit()
        // Holds whatever the sheet hands back; it stays null unless a suggestion is tapped.
        var picked: String? = null

        // NominateForAwardActivity's "get assistance" opens it with the award's name and the typed message.
        AdvaAssistanceBottomSheet(host, "Star Performer", { picked = it }, true, "led the migration")
            .setupAndOpenBottomSheet()
        // The sheet is a dialog, so its views are looked up through the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        val suggestions = sheet.findViewById<RecyclerView>(R.id.rv_suggestions)
        Screens.idleUntil("the suggestions to show") { suggestions.adapter != null }
        // The adapter is attached when the answer arrives. The extra idle lets its rows lay out
        // before the tap searches them by text.
        Screens.idle()
        Screens.tap(suggestions, "Asha led the migration to the new platform without a minute of downtime.")

        assertEquals("Asha led the migration to the new platform without a minute of downtime.", picked)
        val sent = backend.last("/api/v1/suggest_citation")
        assertEquals("tok-asha-101", sent.headers["token"])
        // The request body is JSON that carries the typed message as user_input and the award's
        // name as award_name.
        val body = JSONObject(sent.body)
        assertEquals("led the migration", body.getString("user_input"))
        assertEquals("Star Performer", body.getString("award_name"))
    }

    @Test
    fun anOptionPickedInTheFormsLastRowGoesOutWithTheForm() {
        backend.reset()
        // The answer holds two required rows: a text field and a select whose options each have a
        // value and a displayName. The value is what must be posted.
        backend.answer("/api/v1/fetch_citation_occasions", 200, """{"success": true, "occasion_data": [
            {"inputType": "text", "labelName": "What did they do?", "keyName": "achievement", "placeholder": "Their work", "isRequired": true},
            {"inputType": "select", "labelName": "Tone", "keyName": "tone", "isRequired": true,
             "options": [{"value": "warm", "displayName": "Warm"}, {"value": "formal", "displayName": "Formal"}]}]}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(host).edit().putString("authentication_token", "tok-asha-101").commit()

        // Without a typed message the award screens open it as a form.
        AdvaAssistanceBottomSheet(host, "Star Performer", { }, false).setupAndOpenBottomSheet()
        // The dialog's decor view serves as the root, so Screens.type and Screens.tap can search
        // the whole sheet.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_bottomsheet_items)
        Screens.idleUntil("the form to show") { rows.adapter != null }
        Screens.idle()
        // The text row is found by its placeholder.
        Screens.type(sheet, "Their work", "led the migration")
        // Index 1 yields the first option's value, warm, so the spinner holds one entry ahead of
        // the options. Row position 1 is the select row.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Spinner>(R.id.spinner_filter_list).setSelection(1) // "Warm", as picked from its list
        Screens.idle()
        Screens.tap(sheet, "Generate")

        // last() returns null until Generate's request is recorded, hence this wait.
        Screens.idleUntil("the form to go out") { backend.last("/api/v1/suggest_citation") != null }
        val body = JSONObject(backend.last("/api/v1/suggest_citation").body)
        // Each field goes out under its keyName, and the select sends the option's value rather
        // than its displayName.
        assertEquals("warm", body.getString("tone"))
        assertEquals("led the migration", body.getString("achievement"))
    }
}
