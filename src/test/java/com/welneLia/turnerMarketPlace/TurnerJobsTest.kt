package com.welneLia.turnerMarketPlace

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The merchandise store: the home lists the categories with their top products; a category lists its products. */
@RunWith(RobolectricTestRunner::class)
class TurnerJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun aCategoryListsItsProducts() {
        // As TurnerCategoryParentAdapter opens a category.
        val intent = Intent(context, TurnerMarketPlaceIndividualCategoryItemsActivity::class.java).putExtra("category", 7)
        val screen = Robolectric.buildActivity(TurnerMarketPlaceIndividualCategoryItemsActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_deals)
        Screens.idleUntil("the products to show", 10_000) { list.adapter?.itemCount == 2 }
        val sent = backend.last("/fetch_category_products_api")
        assertEquals("7", sent.query["category_id"])
        assertEquals("1", sent.query["page"])
        assertEquals("tok-asha-101", sent.headers["token"])

        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals("Logo mug", list.getChildAt(1).findViewById<TextView>(R.id.tv_dealItem_title).text.toString())
    }

    @Test
    fun theHomeListsTheCategoriesAndViewMoreOpensOne() {
        val screen = Robolectric.buildActivity(TurnerHomepageActivity::class.java, Intent(context, TurnerHomepageActivity::class.java)).setup().get()
        val categories = screen.findViewById<RecyclerView>(R.id.rv_categories)
        Screens.idleUntil("the categories to show", 10_000) { categories.adapter?.itemCount == 1 }
        assertEquals("tok-asha-101", backend.last("/get_all_vendors").headers["token"])

        categories.measure(0, 0)
        categories.layout(0, 0, 1080, 4000)
        val row = categories.getChildAt(0)
        assertEquals("Apparel", row.findViewById<TextView>(R.id.tv_categoryTitle).text.toString())
        assertEquals(1, row.findViewById<RecyclerView>(R.id.rv_product).adapter!!.itemCount)
        row.findViewById<android.view.View>(R.id.img_view_more).performClick()
        val category = shadowOf(screen).nextStartedActivity
        assertEquals(TurnerMarketPlaceIndividualCategoryItemsActivity::class.java.name, category.component!!.className)
        assertEquals(7, category.getIntExtra("category", -1))
    }
}
