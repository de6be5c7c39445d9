package com.welneLia.kotlin.yap

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.yap.activity.CardDetails
import com.welneLia.kotlin.yap.activity.SetPinForm
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/**
 * A card's PIN set from its page: the PIN travels as the encrypted PIN block, with the card's kit, expiry and the birth
 * date. The block's mode-less AES is BouncyCastle's, which Robolectric's provider list holds (after Conscrypt and SunJCE,
 * which refuse its IV), as the device's does.
 */
@RunWith(RobolectricTestRunner::class)
class SetPinFormTest {
    private val backend = StubBackend.shared()

    @Test
    fun theCardsPinIsSentAsItsEncryptedBlock() {
        backend.reset()
        val context = ApplicationProvider.getApplicationContext<Context>()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
        val intent = Intent(context, CardDetails::class.java).putExtra("name", "Asha").putExtra("have_physical_card", false)
            .putExtra("is_physical_card_on", false).putExtra("card_max_limit", 10000).putExtra("IS_FROM_LVQK", false)
        val card = Robolectric.buildActivity(CardDetails::class.java, intent).setup().get()
        Screens.idleUntil("the card", 10_000) { card.findViewById<TextView>(R.id.tv_card_number) != null }
        Screens.tap(card, card.getString(R.string.yap_set_pin))
        val form = Screens.next() as SetPinForm
        assertEquals("70009001", form.findViewById<EditText>(R.id.et_kit_number).text.toString())

        form.findViewById<EditText>(R.id.et_birth_date).setText("14/05/1990")
        form.findViewById<EditText>(R.id.et_pin).setText("4821")
        form.findViewById<EditText>(R.id.et_confirm_pin).setText("4821")
        Screens.tap(form, "Next")

        Screens.idleUntil("the PIN request", 10_000) { backend.requests().any { it.path == "/api/v1/yap_set_pin" } }
        val sent = backend.last("/api/v1/yap_set_pin")
        assertEquals("tok-asha-101", sent.headers["token"])
        val body = JSONObject(sent.body)
        assertEquals("70009001", body.getString("kitNo"))
        assertEquals("1229", body.getString("expiryDate"))
        assertEquals("14051990", body.getString("dob"))
        val pin = body.getString("pin")
        assertNotEquals("4821", pin)
        // The 16-character PIN block, AES-encrypted with its padding: two blocks.
        assertEquals(32, Base64.decode(pin, Base64.DEFAULT).size)
        Screens.idleUntil("the answer", 10_000) { Screens.texts(form).contains("The PIN has been successfully updated.") }
    }
}
