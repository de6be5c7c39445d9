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

        Screens.tap(screen, "Logo mug")
        assertEquals("302", shadowOf(screen).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun theHomeListsTheCategoriesAndTheSecondOpensItsProductAndItsList() {
        val screen = Robolectric.buildActivity(TurnerHomepageActivity::class.java, Intent(context, TurnerHomepageActivity::class.java)).setup().get()
        val categories = screen.findViewById<RecyclerView>(R.id.rv_categories)
        Screens.idleUntil("the categories to show", 10_000) { categories.adapter?.itemCount == 2 }
        assertEquals("tok-asha-101", backend.last("/get_all_vendors").headers["token"])

        Screens.tap(screen, "Logo mug")
        val product = shadowOf(screen).nextStartedActivity
        assertEquals(TurnerProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals("MG-01", product.getStringExtra("sku"))
        val second = categories.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Drinkware", second.findViewById<TextView>(R.id.tv_categoryTitle).text.toString())
        Screens.tap(second.findViewById<android.view.View>(R.id.img_view_more))
        val category = shadowOf(screen).nextStartedActivity
        assertEquals(TurnerMarketPlaceIndividualCategoryItemsActivity::class.java.name, category.component!!.className)
        assertEquals(8, category.getIntExtra("category", -1))
    }
}
