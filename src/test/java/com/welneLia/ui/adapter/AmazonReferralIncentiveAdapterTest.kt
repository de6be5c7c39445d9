/*
 * Feeds one incentive row, parsed from a JSON array, to the referral incentive adapter on a themed
 * context. It then creates and binds a holder by hand inside a bare RecyclerView. The test expects
 * an item count of one. It also expects the holder's four TextViews, found by id, to show the
 * Station, LOB, per-referral and per-block values.
 */
package com.welneLia.ui.adapter

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.entity.amazondpl.AmazonIncentiveData
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** cell_amzref_incentive is reached only through findViewById: the holder finds its four texts and shows a row. */
@RunWith(RobolectricTestRunner::class)
class AmazonReferralIncentiveAdapterTest {

    @Test
    fun showsOneIncentiveRowFromTheServersFields() {
        // Wrapping the application context in AppTheme gives the inflated row the app's theme
        // attributes.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // The keys carry spaces and trailing asterisks exactly as the parser must match them.
        val rows = AmazonIncentiveData().parseResponse(
            JSONArray("""[{"Station":"BLR4","LOB":"Last mile","Incentive per referral*":"500","Incentive on Block*":"10 blocks"}]"""))
        val adapter = AmazonReferralIncentiveAdapter(context, rows)
        // The adapter is driven directly with view type 0, without being attached to the list.
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        adapter.onBindViewHolder(holder, 0)
        val text = { id: Int -> holder.itemView.findViewById<TextView>(id)!!.text.toString() }
        assertEquals(1, adapter.itemCount)
        assertEquals("BLR4", text(R.id.tv_amzref_incen_station))
        assertEquals("Last mile", text(R.id.tv_amzref_incen_lob))
        assertEquals("500", text(R.id.tv_amzref_incen_perref))
        assertEquals("10 blocks", text(R.id.tv_amzref_incen_on))
    }
}
