/*
 * Checks CheckNetwork.isNetworkAvailable against Robolectric's shadow ConnectivityManager. It must
 * be true for the default active network and false once the active network is a Wi-Fi link still
 * connecting. It must also be false when there is no active network at all.
 */
package com.welneLia.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class CheckNetworkTest {

    /**
     * NetworkInfo and the calls that hand it out are deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    @Test
    fun onlyAConnectedActiveNetworkCounts() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        assertTrue(CheckNetwork.isNetworkAvailable(context))

        // This network is marked available but still CONNECTING, so being available alone must not
        // count.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING))
        assertFalse(CheckNetwork.isNetworkAvailable(context))

        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(CheckNetwork.isNetworkAvailable(context))
    }
}
