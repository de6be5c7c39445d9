/*
 * Shows the user's cards as swipeable tabbed pages, one page per card returned by the server.
 * Launch extras are copied into fields in initView, then fetchCards requests the card list from
 * one of two base URLs chosen by a stored preference flag. getFragments turns the result into
 * CardDetailsFragment pages, each carrying those same fields, which back a ViewPager2 tied to a
 * TabLayout. A result from ActivateCard under request code 12 triggers a new fetch that opens the
 * tab of the returned kit number. Request subscriptions live in a CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.welneLia.kotlin.yap.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.application.YapStatus
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.YapCardDetailsBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.yap.entity.CardDetail
import com.welneLia.kotlin.yap.entity.CardDetailsResponse
import com.welneLia.kotlin.yap.fragment.CardDetailsFragment
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import com.welneLia.kotlin.utility.MyFragmentPageAdapter

class CardDetails : AppBaseActivity() {
    private var havePhysicalCard = false
    /**
     * Starts at 10000 from init and is replaced only by a "card_max_limit" extra; every card
     * fragment receives it under "obj2".
     */
    private var maxLimit: Int
    /**
     * Passed unchanged to every card fragment under "obj3".
     */
    private var physicalCardOn: Boolean
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: YapCardDetailsBinding
    private lateinit var pageAdapter: MyFragmentPageAdapter
    private var userName: String
    /**
     * Goes to every fragment and also decides the "tab_switch" request parameter through
     * YapStatus.
     */
    private var isFromLVQK=false
    /**
     * Collects every fetchCards subscription so onDestroy can dispose them and stop their
     * callbacks from touching a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept between fetches so a later fetch can detach the old mediator before a new one is
     * attached to the same tab strip and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Defaults that stay in effect when the launch intent lacks the matching extra.
     */
    init {
        userName = ""
        maxLimit = 10000
        physicalCardOn = false
    }

    /**
     * binding and prefs must be set before initView, because initView reads binding and its
     * fetchCards call reads prefs; a lateinit field read too early throws.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = YapCardDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        initView()
        setToolbar()
    }

    /**
     * Shows the logo image in place of the text title; the up arrow enabled here is handled by
     * onOptionsItemSelected.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding!!.toolbar.toolbarTitleImg, binding!!.toolbar.toolbarTitle)
        setSupportActionBar(binding!!.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding!!.toolbar.toolbarTitle.remove()
        binding!!.toolbar.toolbarTitleImg.show()
    }

    /**
     * Each field is overwritten only when its key is present, so a missing extra keeps the
     * default. The first fetch passes an empty kit number, which selects the first tab.
     */
    private fun initView() {
        val extras=intent.extras
        if (extras!=null) {
            if (extras.containsKey("name")){
                // Throws if the key is present but its value is null.
                userName=extras.getString("name")!!

            }

            if (extras.containsKey("have_physical_card")){
                havePhysicalCard = extras.getBoolean("have_physical_card")

            }
            if (extras.containsKey("is_physical_card_on")){
                physicalCardOn=extras.getBoolean("is_physical_card_on")

            }
            if(extras.containsKey("card_max_limit")){
                maxLimit = extras.getInt("card_max_limit")

            }
            if(extras.containsKey("IS_FROM_LVQK")){
                isFromLVQK = extras.getBoolean("IS_FROM_LVQK")
            }
        }
        fetchCards("")
        binding.btnAddCard.setOnClickListener {
            val intent = Intent(this@CardDetails, ActivateCard::class.java)
            intent.putExtra("name", userName)
            // Request code 12 is the only one onActivityResult acts on.
            startActivityForResult(intent, 12)
        }
        binding!!.btnAddCard.remove()
    }

    /**
     * A kit number in the result opens that card's tab after the refetch; with no kit number the
     * first tab opens. Other request codes and canceled results are ignored. A RESULT_OK for code
     * 12 with no intent or no extras throws on the !! calls.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 12) {
            val extras: Bundle = data!!.extras!!
            if (extras.containsKey("kit_number")) {
                val kitNumber = extras.getString("kit_number")
                fetchCards(kitNumber!!)
            } else {
                fetchCards("")
            }
        }
    }



    /**
     * Builds one fragment per card, in the same order as cardList, so page positions match the tab
     * labels and kitNumberList in fetchCards. "is_multiple_cards" is true on every page when the
     * list holds two or more cards, for example both pages of a two-card list.
     */
    private fun getFragments(cardDetailsList: ArrayList<CardDetail>): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        for (cardDetail in cardDetailsList) {
            val bundle = Bundle()
            bundle.putParcelable("obj1", cardDetail as Parcelable?)
            bundle.putInt("obj2", maxLimit)
            bundle.putBoolean("obj3", physicalCardOn)
            bundle.putString("name", userName)
            bundle.putBoolean("is_multiple_cards", cardDetailsList.size > 1)
            bundle.putBoolean("IS_FROM_LVQK", isFromLVQK)
            fragments.add(CardDetailsFragment().newInstance(bundle))
        }
        return fragments
    }

    /**
     * Every menu item, including the home/up arrow, acts as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no pending request can deliver into the destroyed
        // activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * A non-cancelable progress dialog stays up and the container stays hidden until a callback
     * runs. Both callbacks dismiss the dialog unless the activity is finishing.
     */
    private fun fetchCards(kitNumber:String){
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)

        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_loading, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        val textView = dialogView.findViewById<TextView>(R.id.tv_loading)
        textView.text = "Please wait ..."
        alertDialog.show()
        binding.llContainerView.remove()
        // A missing or false "is_lvqk_already_registered" flag uses YAP_BASE_URL; true uses
        // LIQUIK_BASE_URL.
        val mApiInterface: ApiInterface = when {
            !prefs.getBoolean("is_lvqk_already_registered", false) -> {
                ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(ApiInterface::class.java)
            }
            else -> {
                ApiClient.getExternalClient(URLConstant.LIQUIK_BASE_URL).create(ApiInterface::class.java)
            }
        }


        // A missing token is sent as an empty string.
        val authenticationToken = prefs.
        getString("authentication_token", "")

        val map = HashMap<String, String>()
        map["tab_switch"] = YapStatus.get(applicationContext).getSwitchTabValue(isFromLVQK)

        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // views can be changed.
        compositeDisposable.add(
            mApiInterface.fetchCards(authenticationToken, map)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<CardDetailsResponse>() {
                    override fun onSuccess(cardDetailsResponse: CardDetailsResponse) {
                        // While finishing, nothing is updated and the dialog is left as it is.
                        if (!isFinishing) {
                            alertDialog.dismiss()
                            // A null success flag and a false one are handled apart: null always
                            // shows the generic message, while false shows the server's info text
                            // when there is one.
                            if (cardDetailsResponse.success != null) {
                                if (cardDetailsResponse.success!!) {
                                    binding.llContainerView.show()
                                    val tabs = ArrayList<String>()

                                    val kitNumberList = ArrayList<String>()

                                    // kitNumberList follows cardList order so indexOf can map a
                                    // kit number to a page position.
                                    for (item:CardDetail? in cardDetailsResponse.cardList!!) {
                                        val tabName: String
                                        kitNumberList.add(item!!.kitNumber!!)

                                        if(item.cardType.equals("VIRTUAL", ignoreCase = true)) {
                                            tabName = "(Virtual)"
                                        } else if(item.cardType.equals("PHYSICAL", ignoreCase = true)) {
                                            tabName = "(Physical)"
                                        } else {
                                            tabName=""
                                        }

                                        // The number comes from the current label count, so the
                                        // second card, if virtual, gets "Card #2\n(Virtual)". An
                                        // unknown card type leaves the second line blank.
                                        tabs.add("Card #"+(tabs.size + 1) + "\n" + tabName)
                                    }

                                    val fragmentList: List<Fragment> = getFragments(cardDetailsResponse.cardList!!)
                                    pageAdapter = MyFragmentPageAdapter(this@CardDetails, fragmentList)

                                    // Open the tab of the card with the given kit number
                                    val selectedTabIndex: Int = if (kitNumber != ""){
                                        // indexOf gives -1 when the kit number is not in the list.
                                        kitNumberList.indexOf(kitNumber)
                                    } else {
                                        0
                                    }
                                    binding.viewpagerCardDetails.show()
                                    // The tab strip appears only when there are two or more cards.
                                    if(tabs.size <= 1) {
                                        binding.cardDetailsTab.remove()
                                    } else {
                                        binding.cardDetailsTab.show()
                                    }
                                    // Keeps up to two pages on each side of the visible one alive.
                                    binding.viewpagerCardDetails.offscreenPageLimit = 2
                                    binding.viewpagerCardDetails.adapter = pageAdapter

                                    pageAdapter.notifyDataSetChanged()


                                    // Detaching first stops the previous mediator from staying
                                    // bound after a refetch. The attached mediator calls the
                                    // lambda once for each tab it creates.
                                    tabLayoutMediator?.detach()
                                    tabLayoutMediator = TabLayoutMediator(
                                        binding.cardDetailsTab, binding.viewpagerCardDetails
                                    ) { tab: TabLayout.Tab, position: Int ->
                                        tab.view.isClickable = true
                                        tab.text = tabs[position]
                                        // Runs inside the per-tab callback, so it is called once
                                        // for each tab and asks for the same page each time.
                                        binding.viewpagerCardDetails.setCurrentItem(selectedTabIndex, true)
                                    }.also { it.attach() }
                                } else {
                                    // A failure response shows the server's info text when
                                    // present, otherwise the generic message.
                                    if (cardDetailsResponse.info != null) {
                                        MessageDialog.createDialog(
                                            this@CardDetails,
                                            cardDetailsResponse.info!!,
                                            true
                                        )
                                    } else {
                                        MessageDialog.createDialog(
                                            this@CardDetails,
                                            "Something went wrong, please try again.",
                                            true
                                        )
                                    }
                                }
                            } else {
                                MessageDialog.createDialog(
                                    this@CardDetails,
                                    "Something went wrong, please try again.",
                                    true
                                )
                            }
                        }
                    }

                    // Any error from the Single, such as a network or parsing failure, ends here
                    // and gets the generic message.
                    override fun onError(e: Throwable) {
                        if (!isFinishing) {
                            alertDialog.dismiss()
                            MessageDialog.createDialog(this@CardDetails, "Something went wrong, please try again.", true)
                        }
                    }
                })
        )
    }
}
