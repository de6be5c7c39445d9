/*
 * Shows a home screen for one of two card programmes, picked by a radio group or by which
 * programme is live, and redraws the card, balance, wallets and KYC views from each home-data
 * response. initView wires the click handlers and picks the first tab. loadView then resets the
 * layout through clearAllViews and either fetches data through getYapHomeData or shows a register
 * prompt. Child screens report back by request code in onActivityResult, which usually calls
 * loadView again. OTP verification runs through showVerificationDialog, generateOTP,
 * runCountdownTimer and verifyOtp, while an SMS consent receiver, registered between onStart and
 * onStop, can fill the code automatically.
 */
package com.welneLia.kotlin.yap.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.activity.BaseActivity
import com.welneLia.application.YapStatus
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.YapHomeScreenBinding
import com.welneLia.kotlin.addPoints.AddPointsToWallet
import com.welneLia.kotlin.utility.OtpEditText
import com.welneLia.kotlin.utility.extensions.getCenterDialog
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.yap.SmsBroadcastReceiver
import com.welneLia.kotlin.yap.activity.ActivateCard
import com.welneLia.kotlin.yap.activity.CardDetails
import com.welneLia.kotlin.yap.activity.TransactionActivity
import com.welneLia.kotlin.yap.activity.YapRegistrationActivity
import com.welneLia.kotlin.yap.adapter.YapTransactionsAdapter
import com.welneLia.kotlin.yap.adapter.YapWalletAdapter
import com.welneLia.kotlin.yap.entity.OtpResponseAC
import com.welneLia.kotlin.yap.viewmodel.HomeViewModel
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.reimbursement.activity.ReimbursementHomePage
import com.welneLia.ui.activities.KYCStatusActivity
import com.welneLia.ui.activities.LiquikStatusActivity
import com.welneLia.ui.activities.WalletTransferActivity
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.TwoDecimal
import com.welneLia.webservices.ykyc.ApiInitiateKYC
import com.welneLia.webservices.ykyc.ApiRegisterVKYC

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * All screen state lives in mutable fields shared by both tabs, so each reload overwrites the
 * previous tab's values instead of keeping one set per tab.
 */
class YapHomeFragment : Fragment() {
    companion object {
        /**
         * Attaches an empty argument Bundle, so the fragment reads no arguments and takes
         * everything from preferences and the view model.
         */
        fun getInstance(): YapHomeFragment {
            val yapHomeFragChip = YapHomeFragment()
            val args = Bundle()
            yapHomeFragChip.arguments = args
            return yapHomeFragChip
        }
    }

    /**
     * Created anew in every onStart and unregistered in every onStop, so the field always holds
     * the receiver registered last.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    private lateinit var viewModel: HomeViewModel
    /**
     * Assigned in onCreateView; every view access in this class, including network callbacks, goes
     * through it.
     */
    lateinit var binding: YapHomeScreenBinding
    /**
     * Stays true until the first response arrives while the fragment is added, and decides whether
     * getYapHomeData observes the view model or calls retry.
     */
    private var firstCall = true
    /**
     * Null until the first response builds an adapter, so onResume uses it as a sign that data has
     * loaded at least once.
     */
    private var adapter: YapTransactionsAdapter? = null
    /**
     * -1.0 means no balance has been received yet; the add-points intents leave out the "balance"
     * extra in that case, but the transaction screen is sent the value regardless.
     */
    private var userWalletAmount = -1.0
    private var userName = ""
    private var isPhysicalCardExist = false
    private var phoneNumber = ""
    /**
     * Set each time showVerificationDialog runs; getOtpFromMessage reads it, so an SMS consent
     * result before any dialog was built would throw UninitializedPropertyAccessException.
     */
    private lateinit var verificationDialog: Dialog
    /**
     * Holds the most recently started resend countdown so the dialog's cancel button can stop it.
     */
    private var waitTimer: CountDownTimer? = null
    /**
     * Keeps 10000 until a response carries cardMaxLimit, and is forwarded to CardDetails as
     * "card_max_limit".
     */
    private var cardMaxLimit = 10000

    /**
     * Copied from each successful response and forwarded to CardDetails; it is never reset between
     * tabs.
     */
    private var isPhysicalCardOn: Boolean = false
    /**
     * Assigned first thing in initView; every method that reads preferences assumes initView has
     * already run.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var walletAdapter: YapWalletAdapter
    /**
     * Taken from kycInitiateAttempt; values below 3 make a registered user start KYC on their own.
     */
    private var kycAttempts: Int = 0
    /**
     * Holds the response's kycStatus as text; only the value "MIN_KYC" sends a tap on llKyc to
     * doRegisterForKYC instead of KYCStatusActivity.
     */
    private var kycStatus = ""
    private var fullKycCompleted: Boolean = false
    /**
     * Forwarded as "STATUS" to LiquikStatusActivity; it only changes when the response reports the
     * bank as active.
     */
    private var liquikKYCStatus = ""
    /**
     * Written from otpVerificationCompleted when full KYC is complete.
     */
    private var otpVerified = false
    /**
     * Chooses which registration check, card layout, shimmer and switch-tab value every load uses,
     * so it must be set before loadView is called.
     */
    private var isLVQKTabSelected: Boolean = false
    /**
     * Copies the updateYap flag of the current load so the observer, which runs later, knows
     * whether to show the offline view on a null response.
     */
    private var silentLoad = false
    /**
     * Collects the Rx OTP subscriptions; clearing it in onDestroy drops their callbacks once the
     * fragment is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Builds a fresh receiver and listener on each call; the receiver's success path hands the
     * consent intent to the system picker.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver.smsBroadcastReceiverListener =
            object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    // Request code 51 routes the user's consent result to onActivityResult, which
                    // pulls the OTP out of the message.
                    intent?.let { startActivityForResult(it, 51) }
                }

                // Failures such as a consent timeout are ignored, so the user can still type the
                // code by hand.
                override fun onFailure() {}
            }
        val intentFilter = IntentFilter()
        // Only the SMS Retriever broadcast is accepted; no other action reaches the listener.
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 34 on, a runtime-registered receiver must declare whether it is exported, so
        // RECEIVER_EXPORTED is passed there. Both paths accept only senders holding
        // SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Asks Play services to watch for one incoming OTP SMS; the null sender argument lets a
     * message from any sender qualify.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        // Both listeners are empty, so a failure to start consent gives no feedback and only
        // manual entry remains.
        client.startSmsUserConsent(null)
            .addOnSuccessListener { aVoid: Void? -> }
            .addOnFailureListener { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = YapHomeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because initView reads binding and the host activity.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop, so SMS consent results are received only while the fragment is
        // started.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the receiver created by the matching onStart; with no earlier onStart the
        // lateinit field would throw.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onDestroy() {
        // Disposing before super stops pending OTP callbacks from touching views that are being
        // torn down.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Order matters: prefs, viewModel and walletAdapter must exist before the first loadView
     * below, since loading and the observer use all three.
     */
    fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Scoped to this fragment, so the view model and its data survive configuration changes
        // but not removal of the fragment.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // One adapter is kept for the whole fragment; each response swaps its data through
        // setData.
        walletAdapter = YapWalletAdapter(requireActivity())
        binding.apply {
            // Unlike rlCardView and cardViewItemLvqk, this opens CardDetails without checking
            // registration; request 12 comes back to the shared physical-card handling in
            // onActivityResult.
            clManageCard.setOnClickListener {
                startActivityForResult(
                    Intent(
                        requireActivity(),
                        CardDetails::class.java
                    ).putExtra("name", userName)
                        .putExtra("have_physical_card", isPhysicalCardExist)
                        .putExtra("is_physical_card_on", isPhysicalCardOn)
                        .putExtra("card_max_limit", cardMaxLimit).putExtra("IS_FROM_LVQK",isLVQKTabSelected),
                    12
                )
            }
            // A tap does nothing unless the user is registered for the selected programme;
            // otherwise CardDetails opens with request 12.
            rlCardView.setOnClickListener {
                if (isLVQKTabSelected) {
                    if (!YapStatus.get(activity).checkIFUserRegisteredLVQK())
                        return@setOnClickListener
                } else {
                    if (!YapStatus.get(activity).checkIFUserRegisteredRBL())
                        return@setOnClickListener
                }
                startActivityForResult(
                    Intent(
                        requireActivity(),
                        CardDetails::class.java
                    ).putExtra("name", userName)
                        .putExtra("have_physical_card", isPhysicalCardExist)
                        .putExtra("is_physical_card_on", isPhysicalCardOn)
                        .putExtra("card_max_limit", cardMaxLimit).putExtra("IS_FROM_LVQK",isLVQKTabSelected),
                    12
                )
            }
            cardViewItemLvqk.setOnClickListener {
                if (isLVQKTabSelected) {
                    if (!YapStatus.get(activity).checkIFUserRegisteredLVQK())
                        return@setOnClickListener
                } else {
                    if (!YapStatus.get(activity).checkIFUserRegisteredRBL())
                        return@setOnClickListener
                }
                startActivityForResult(
                    Intent(
                        requireActivity(),
                        CardDetails::class.java
                    ).putExtra("name", userName)
                        .putExtra("have_physical_card", isPhysicalCardExist)
                        .putExtra("is_physical_card_on", isPhysicalCardOn)
                        .putExtra("card_max_limit", cardMaxLimit).putExtra("IS_FROM_LVQK",isLVQKTabSelected),
                    12
                )
            }
            // Both branches open AddPointsToWallet with request 1; only registered users also get
            // "from" = "yap". With userWalletAmount still -1.0, no balance extra is sent.
            ivAddBalance.setOnClickListener {
                if (prefs.getBoolean("yap_registered", false)) {
                    val addPointsIntent =
                        Intent(requireActivity(), AddPointsToWallet::class.java)
                    if (userWalletAmount != -1.0) {
                        addPointsIntent.putExtra(
                            "balance",
                            userWalletAmount
                        )
                    }
                    // An OK result with "update" = true comes back as request 1 and triggers a
                    // silent reload.
                    addPointsIntent.putExtra("from", "yap")
                    startActivityForResult(addPointsIntent, 1)
                } else {
                    val addPointsIntent =
                        Intent(requireActivity(), AddPointsToWallet::class.java)
                    if (userWalletAmount != -1.0) {
                        addPointsIntent.putExtra(
                            "balance",
                            userWalletAmount
                        )
                    }
                    startActivityForResult(addPointsIntent, 1)
                }
            }
            // Behaves exactly like ivAddBalance above, including the request code and the
            // registration-dependent "from" extra.
            btnAddPoints.setOnClickListener {
                if (prefs.getBoolean("yap_registered", false)) {
                    val addPointsIntent =
                        Intent(requireActivity(), AddPointsToWallet::class.java)
                    if (userWalletAmount != -1.0) {
                        addPointsIntent.putExtra(
                            "balance",
                            userWalletAmount
                        )
                    }
                    addPointsIntent.putExtra("from", "yap")
                    startActivityForResult(addPointsIntent, 1)
                } else {
                    val addPointsIntent =
                        Intent(requireActivity(), AddPointsToWallet::class.java)
                    if (userWalletAmount != -1.0) {
                        addPointsIntent.putExtra(
                            "balance",
                            userWalletAmount
                        )
                    }
                    startActivityForResult(addPointsIntent, 1)
                }
            }

            // With kycStatus "MIN_KYC" the user is registered for KYC and initiation follows; any
            // other status opens KYCStatusActivity, whose OK result reloads the screen.
            llKyc.setOnClickListener {
                if (kycStatus == "MIN_KYC") {
                    doRegisterForKYC()
                } else {
                    // Request 90 makes onActivityResult reload the current tab on any OK result,
                    // with or without data.
                    startActivityForResult(
                        Intent(
                            requireActivity(),
                            KYCStatusActivity::class.java
                        ).putExtra("KYC_STATUS", kycStatus)
                            .putExtra("KYC_ATTEMPTS", kycAttempts)
                            .putExtra("KYC_PHONE_NO", phoneNumber), 90
                    )
                }
            }
            // Shares request code 12 with CardDetails, so a success result from either hides the
            // activation row.
            rlActivate.setOnClickListener {
                startActivityForResult(
                    Intent(
                        requireActivity(),
                        ActivateCard::class.java
                    ).putExtra("name", userName), 12
                )
            }
            // Reloads with updateYap false, so the loader shows and a further failure brings back
            // the offline view.
            btnRetry.setOnClickListener {
                if (isLVQKTabSelected) {
                    loadView(
                        YapStatus.get(activity).checkIFUserRegisteredLVQK(),
                        false
                    )
                } else {
                    loadView(
                        YapStatus.get(activity).checkIFUserRegisteredRBL(),
                        false
                    )
                }
            }
            // Sends userWalletAmount even when it is still the -1.0 placeholder.
            llTransaction.setOnClickListener {
                val intent = Intent(requireActivity(), TransactionActivity::class.java)
                intent.putExtra("name", userName)
                intent.putExtra(
                    "balance",
                    userWalletAmount
                )
                intent.putExtra("IS_FROM_LVQK",isLVQKTabSelected)
                startActivity(intent)
            }
            btnViewAll.setOnClickListener {
                val intent = Intent(requireActivity(), TransactionActivity::class.java)
                intent.putExtra("name", userName)
                intent.putExtra(
                    "balance",
                    userWalletAmount
                )
                intent.putExtra("IS_FROM_LVQK",isLVQKTabSelected)
                startActivity(intent)
            }
            // The reimbursement tile appears only when the "is_reimbursement_live" preference is
            // true.
            clReimbursement.isVisible = prefs.getBoolean("is_reimbursement_live", false)
            clReimbursement.setSafeOnClickListener {
                startActivity(Intent(requireContext(), ReimbursementHomePage::class.java))
            }
            // On return, request 11 reloads the current tab only if the result carries
            // "registration" = true.
            btnYapRegister.setOnClickListener {
                startActivityForResult(
                    Intent(requireActivity(), YapRegistrationActivity::class.java).putExtra("IS_FROM_LVQK",isLVQKTabSelected),
                    11
                )
            }
        }
        // The list, its view-all button and the empty text start hidden; the adapter is attached
        // later in the observer.
        val mGreaterLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvTransactions.setHasFixedSize(true)
        binding.rvTransactions.layoutManager = mGreaterLayoutManager
        binding.rvTransactions.visibility = View.GONE
        binding.btnViewAll.visibility = View.GONE
        binding.tvNoTransactions.visibility = View.GONE

        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        val baseActivity = activity as BaseActivity
        // Opens the status screen with the last stored liquikKYCStatus and expects no result back.
        binding.clKycTile.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    LiquikStatusActivity::class.java
                ).putExtra("STATUS", liquikKYCStatus)
            )
        }

        // Only the rb_rbl id selects RBL; any other checked id selects LVQK. The flag is set first
        // because loadView and getYapHomeData read it.
        binding.rgYapMulticards.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_rbl) {
                isLVQKTabSelected = false
                loadView(YapStatus.get(activity).checkIFUserRegisteredRBL(), false)
            } else {
                isLVQKTabSelected = true
                loadView(YapStatus.get(activity).checkIFUserRegisteredLVQK(), false)
            }
        }

        // Both programmes live: the tab switcher is shown and RBL loads first. Only LVQK live: the
        // switcher is hidden and LVQK loads. Otherwise RBL loads with the switcher hidden.
        if(YapStatus.get(activity).checkIfBothCardsAreLive()){
            binding.rgYapMulticards.visibility  = View.VISIBLE
            isLVQKTabSelected = false
            loadView(
                YapStatus.get(activity).checkIFUserRegisteredRBL(),
                false
            )
        }else{
            if(YapStatus.get(activity).checkIfLVQKisLive()){
                binding.rgYapMulticards.visibility  = View.GONE
                isLVQKTabSelected = true
                loadView(
                    YapStatus.get(activity).checkIFUserRegisteredLVQK(),
                    false
                )
            }else{
                binding.rgYapMulticards.visibility  = View.GONE
                isLVQKTabSelected = false
                loadView(
                    YapStatus.get(activity).checkIFUserRegisteredRBL(),
                    false
                )
            }
        }

        // Hidden again after the first loadView, which only starts an asynchronous fetch, so both
        // add-balance buttons stay hidden on first display.
        binding.ivAddBalance.visibility=View.GONE
        binding.btnAddPoints.visibility=View.GONE
        binding.llTransferToPlatform.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    WalletTransferActivity::class.java
                )
            )
        }

        // Requires the context to be an Activity; the screen height sets the size of the card
        // area.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // The value named width is used as a height: 40% of the screen height, so a 2400 px
        // display gives 960 px for both the card and its shimmer.
        val width = (height * 0.4).toInt()
        binding.llCard.layoutParams.height = width
        binding.llCardShimmer.layoutParams.height = width

        // When the stored corporate id is "969" and "is_lvqk_already_registered" is unset, the
        // register prompt swaps in alternate button, hint and support texts.
        if (prefs.getString("font_corporate_id", "") == "969") {
            if(!prefs.getBoolean("is_lvqk_already_registered", false)) {
                binding.tvBtnSubtext.visibility = View.VISIBLE
                binding.btnYapRegister.text = getString(R.string.yap_flex_activate_card)
                binding.tvCardPromptHint.text =getString(R.string.yap_flex_prompt_text)
                binding.tvSupportText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * adapter is still null on the first resume after creation, so only later resumes reload,
     * which avoids a second fetch next to initView's. These reloads show the loader.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            if(isLVQKTabSelected){
                loadView(
                    YapStatus.get(activity).checkIFUserRegisteredLVQK(),
                    false
                )
            }else {
                loadView(
                    YapStatus.get(activity).checkIFUserRegisteredRBL(),
                    false
                )
            }
        }
    }

    /**
     * isConditionTrue is the registration check for the selected tab. Registered users get a
     * fetch, and the tabs are re-enabled when the response arrives; others get the register prompt
     * at once, with the tabs enabled again.
     */
    private fun loadView(isConditionTrue: Boolean, updateYap: Boolean) {
        // Every load starts from a blank layout with the tabs disabled, so views left over from
        // the other tab never show through.
        clearAllViews()
        if (isConditionTrue) {
            getYapHomeData(updateYap)
        } else {
            // Unregistered users see the card face for the selected programme, their stored name
            // and the not-activated label, but no balance or actions.
            binding.ivAddBalance.visibility=View.GONE
            binding.btnAddPoints.visibility=View.GONE
            binding.apply {
                llWalletsKycDesc.visibility = View.GONE
                if (isLVQKTabSelected) {
                    llCard.visibility = View.VISIBLE
                    llCardRbl.visibility = View.GONE
                } else {
                    llCardRbl.visibility = View.VISIBLE
                    llCard.visibility = View.GONE
                }
                llRegister.visibility = View.VISIBLE
                tvUserName.visibility = View.VISIBLE
                // getString with a "" default yields null only if null was stored, so the !!
                // relies on "full_name" never holding null.
                tvCardHolderName.text = newLineName(prefs.getString("full_name", "")!!)
                tvUserName.text = "Hello\n" + prefs.getString("full_name", "") + ","
                llCardBalance.remove()
                tvCardNotActivated.show()
                llCardActions.visibility = View.GONE
                if (isLVQKTabSelected) {
                    homeCardView.background = ResourcesCompat.getDrawable(resources, R.drawable.lqvk_card_right, null)
                    tvCardName.visibility = View.INVISIBLE
                    ivCardName.visibility = View.VISIBLE
                } else {
                    homeCardView.background = ResourcesCompat.getDrawable(resources,R.drawable.yap_right_card,null)
                    tvCardName.visibility = View.VISIBLE
                    ivCardName.visibility = View.GONE
                }
                // Re-enables switching, which clearAllViews disabled, because no fetch is pending
                // on this path.
                rbRbl.isEnabled = true
                rbLvqk.isEnabled = true

            }
        }
    }

    /**
     * Hides every data-dependent section and disables both tabs. tvKycStatus and btnKyc text are
     * not reset, so they keep values from the previous response until a later one changes them.
     */
    private fun clearAllViews() {
        // The card number placeholder stops the other tab's number from showing while a fetch is
        // pending.
        binding.tvCardNo.text = "0000"
        binding.apply {
            llRegister.visibility = View.GONE
            ivAddBalance.visibility=View.GONE
            btnAddPoints.visibility=View.GONE
            llWalletsKycDesc.visibility = View.GONE
            llCard.visibility = View.GONE
            llRegister.visibility = View.GONE
            tvUserName.visibility = View.GONE
            llDetails.visibility = View.GONE
            tvCardNotActivated.visibility = View.GONE
            llCardBalance.visibility = View.GONE
            clStatusCheck.visibility = View.GONE


            viewSepKyc.visibility = View.GONE
            clKycTile.visibility = View.GONE
            rlKycDesc.visibility = View.GONE
            llKyc.visibility = View.GONE
            // The tabs stay disabled until a response arrives, the offline view appears, or the
            // unregistered branch of loadView runs, so a user cannot switch tabs during a load.
            rbRbl.isEnabled = false
            rbLvqk.isEnabled = false

            llCardActions.visibility = View.GONE
            llCardRbl.visibility = View.GONE
            clKycTile.visibility = View.GONE
        }
    }

    /**
     * updateYapSection true means a silent refresh: no loader, and a null response leaves the
     * screen as it is instead of showing the offline view.
     */
    private fun getYapHomeData(updateYapSection: Boolean) {
        // Stored in a field because the observer that reads it is registered only once and runs
        // later.
        silentLoad = updateYapSection
        // Silent refreshes keep the current shimmer state, so the user sees no loading flash after
        // returning from add-points.
        if (!updateYapSection) {
            showLoader(true, isLVQKTabSelected)
        }
        binding.llNetOff.visibility = View.GONE

        if (firstCall) {

            // ANDROID_ID is sent only with the first request; later loads go through retry with
            // just the tab value.
            val deviceUniqueId = Settings.Secure.getString(
                activity?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // The observer is registered only on the first load, and firstCall becomes false once
            // a response arrives while the fragment is added. Later loads call viewModel.retry
            // instead of observing again, so this one observer handles every later response. It is
            // tied to this fragment, so it goes when the fragment does.
            viewModel.getData(deviceUniqueId, YapStatus.get(activity).getSwitchTabValue(isLVQKTabSelected))
                .observe(this) { response ->
                    if (isAdded) {
                        // Checking isAdded drops responses that arrive while the fragment is
                        // detached; from here on, loads use retry.
                        firstCall = false
                        showLoader(false, isLVQKTabSelected)
                        if (response != null) {
                            // A new transactions adapter with a no-op click handler is built on
                            // every response; its existence also lets onResume reload later.
                            adapter = YapTransactionsAdapter(requireActivity(), binding.rvTransactions,
                                false) { _, _ -> }
                            binding.rvTransactions.adapter = adapter
                            binding.rbRbl.isEnabled = true
                            binding.rbLvqk.isEnabled = true
                            // Resets the data layout before any field is read, so a response with
                            // success false still shows the card frame with no values.
                            binding.apply {
                                llRegister.visibility = View.GONE
                                btnAddPoints.visibility=View.GONE
                                ivAddBalance.visibility=View.GONE
                                tvCardNotActivated.remove()
                                llCardBalance.show()
                                llCardActions.visibility = View.GONE
                                llWalletsKycDesc.visibility = View.VISIBLE
                                tvUserName.visibility = View.VISIBLE
                                llDetails.visibility = View.VISIBLE
                                llWalletsKycDesc.visibility = View.VISIBLE
                                if (isLVQKTabSelected) {
                                    llCard.visibility = View.VISIBLE
                                    llCardRbl.visibility = View.GONE
                                    tvCardHolderName.text = newLineName(prefs.getString("full_name", "")!!)
                                } else {
                                    llCardRbl.visibility = View.VISIBLE
                                    llCard.visibility = View.GONE
                                    tvUserName.text = "Hello\n" + prefs.getString("full_name", "") + ","
                                }

                            }
                            // A null success throws here. When success is true, isPhysicalCardOn,
                            // kycInitiateAttempt and isLVQKBankActive must also be non-null, or
                            // the !! reads below throw.
                            if (response.success!!) {
                                if (response.userBalance != null) {
                                    // The balance goes to the selected tab's text view and is
                                    // cached so the add-points and transaction screens can reuse
                                    // it.
                                    val balance = response.userBalance!!.toDouble()
                                    if (isLVQKTabSelected)
                                        binding.tvBalance.text = TwoDecimal.convert(balance)
                                    else
                                        binding.tvBalanceRbl.text = TwoDecimal.convert(balance)
                                    userWalletAmount = balance
                                }
                                if (response.userName != null) {
                                    binding.tvUserName.text = "Hello\n" + response.userName + ","
                                    userName = response.userName!!
                                }
                                if (response.cardExpiry != null) binding.tvCardExpiry.text =
                                    response.cardExpiry + " "
                                if (response.cardNumber != null) {
                                    // A three-character card number gets a leading zero, so "123"
                                    // shows as "0123"; other lengths are shown as they arrive.
                                    if (response.cardNumber!!.length == 3) binding.tvCardNo.text =
                                        "0" + response.cardNumber else binding.tvCardNo.text =
                                        response.cardNumber
                                }

                                // The activation row below is hidden on every successful load and
                                // is not shown again anywhere in this class.
                                isPhysicalCardOn =
                                    response.isPhysicalCardOn!!
                                binding.rlActivate.visibility = View.GONE//hide physical card view by default
                                binding.viewActivate.visibility = View.GONE
                                // An empty or missing phone number keeps the previous value, so
                                // the OTP dialog still has a number after a partial response.
                                if (response.phoneNumber != null && response.phoneNumber != "") {
                                    phoneNumber = response.phoneNumber!!
                                }
                                // The KYC row shows only when a status exists and fullKycCompleted
                                // is exactly false; a null flag counts as not false and hides it.
                                if (response.kycStatus != null && response.fullKycCompleted == false) {
                                    binding.llKyc.visibility = View.VISIBLE
                                    binding.viewKyc.visibility = View.VISIBLE
                                } else {
                                    binding.llKyc.visibility = View.GONE
                                    binding.viewKyc.visibility = View.GONE
                                }

                                // otpVerificationCompleted is read only when full KYC is complete,
                                // so it may be null otherwise without throwing.
                                if (response.fullKycCompleted != null) {
                                    fullKycCompleted = response.fullKycCompleted!!
                                    if (fullKycCompleted) {
                                        // Removes the KYC row and banner, although the kycStatus
                                        // branch further down can make llKyc and rlKycDesc visible
                                        // again, since the later step wins.
                                        if (response.otpVerificationCompleted!!) {
                                            otpVerified = true
                                            binding.llKyc.remove()
                                            binding.viewKyc.remove()
                                            binding.rlKycDesc.remove()
                                        } else {
                                            otpVerified = false
                                        }
                                    }
                                }

                                // A missing limit keeps the previous value, which starts at 10000.
                                if (response.cardMaxLimit != null) cardMaxLimit =
                                    response.cardMaxLimit!!
                                // A new horizontal layout manager is attached on each response,
                                // replacing the one from the previous load.
                                binding.rvMyWallets.layoutManager =
                                    LinearLayoutManager(
                                        requireActivity(),
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                // Null and empty wallet lists are handled alike by hiding the
                                // heading and the list; otherwise the shared adapter gets the new
                                // data.
                                if (response.walletList != null) {
                                    if (response.walletList!!.isEmpty()) {
                                        binding.tvMyWallets.remove()
                                        binding.rvMyWallets.remove()
                                    } else {
                                        binding.tvMyWallets.visibility = View.VISIBLE
                                        binding.rvMyWallets.visibility = View.VISIBLE
                                        walletAdapter.setData(response.walletList!!)
                                        binding.rvMyWallets.adapter = walletAdapter
                                    }
                                } else {
                                    binding.tvMyWallets.remove()
                                    binding.rvMyWallets.remove()
                                }
                                // The total balance views appear only for LVQK; RBL shows its
                                // balance in tvBalanceRbl.
                                if(isLVQKTabSelected){
                                    binding.tvBalance.visibility = View.VISIBLE
                                    binding.tvTotalBal.visibility = View.VISIBLE
                                }else{
                                    binding.tvBalance.visibility = View.GONE
                                    binding.tvTotalBal.visibility = View.GONE
                                }
                                // toString turns a null status into the text "null", which never
                                // equals "MIN_KYC", so llKyc then opens KYCStatusActivity.
                                kycStatus = response.kycStatus.toString()
                                // Read with !!, so a successful response must always carry
                                // kycInitiateAttempt.
                                kycAttempts = response.kycInitiateAttempt!!
                                // Only "kyc_initiate" and "kyc_view_status" show the tile; any
                                // other value is stored but leaves the tile hidden by
                                // clearAllViews. When the bank is inactive, liquikKYCStatus keeps
                                // its earlier value.
                                if (response.isLVQKBankActive!!) {
                                    if (response.kycLVQKStatus != null) {
                                        liquikKYCStatus = response.kycLVQKStatus!!
                                        when (response.kycLVQKStatus) {
                                            "kyc_initiate" -> {
                                                binding.viewSepKyc.visibility = View.VISIBLE
                                                binding.clKycTile.visibility = View.VISIBLE
                                                binding.btnKycTile.text =
                                                    getString(R.string.liquik_home_kyc_initiate)
                                            }

                                            "kyc_view_status" -> {
                                                binding.viewSepKyc.visibility = View.VISIBLE
                                                binding.clKycTile.visibility = View.VISIBLE
                                                binding.btnKycTile.text =
                                                    getString(R.string.liquik_home_kyc_view_status)
                                            }
                                        }
                                    } else {
                                        liquikKYCStatus = ""
                                    }
                                }

                                // Repeats the unregistered branch's card face choice so both paths
                                // draw the same card for a tab.
                                if (isLVQKTabSelected) {
                                    binding.homeCardView.background = ResourcesCompat.getDrawable(resources, R.drawable.lqvk_card_right, null)
                                    binding.tvCardName.visibility = View.INVISIBLE
                                    binding.ivCardName.visibility = View.VISIBLE
                                } else {
                                    binding.homeCardView.background = ResourcesCompat.getDrawable(resources,R.drawable.yap_right_card,null)
                                    binding.tvCardName.visibility = View.VISIBLE
                                    binding.ivCardName.visibility = View.GONE
                                }
                                // Saves the bank-active flag with apply, which writes
                                // asynchronously, for code outside this class.
                                val editor = prefs.edit()
                                editor.putBoolean("is_lvqk_bank_active",response.isLVQKBankActive!!).apply()

                                // Show the KYC badge and banner for the reported KYC status
                                when (response.kycStatus) {
                                    "USER_REGISTERED", "USER_ALREADY_REGISTERED" -> {
                                        // With 2 attempts KYC initiation starts automatically;
                                        // with 3 it does not. A successful initiation reloads,
                                        // which comes back here until the server reports another
                                        // status or 3 or more attempts.
                                        if (kycAttempts < 3) {
                                            doInitiateKYC(true)
                                        }
                                    }

                                    "KYC_INITIATED_FROM_YAPP_SUCCESSFULLY", "KYC_ALREADY_INITIATED_FROM_YAPP" -> {
                                        // The three pending-style branches share the same badge
                                        // drawable, colours and label and differ only in which
                                        // statuses reach them.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_pending, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Pending"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBorder, null
                                            )
                                        )
                                    }

                                    "KYC_INITIATED_FROM_YAPP_FAILED", "KYC_FAILED" -> {
                                        // The failure-style branches also relabel btnKyc for
                                        // another attempt; that text stays until a FULL_KYC
                                        // response overwrites it.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_failed, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Failed"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        // btnKyc is not reset by clearAllViews, so this label
                                        // carries over to later loads whose status does not set
                                        // it.
                                        binding.btnKyc.text = "Re-initiate your Full KYC"
                                    }

                                    "KYC_PENDING", "PENDING", "VCIP_PENDING", "CHECKER_PENDING", "INITIATE" -> {
                                        // These interim statuses share the pending badge and the
                                        // server's banner message.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_pending, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Pending"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text =
                                            response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBorder, null
                                            )
                                        )
                                    }

                                    "FULL_KYC" -> {
                                        // Hides the banner and badge and takes the button text
                                        // from the server message.
                                        binding.rlKycDesc.visibility = View.GONE
                                        binding.tvKycStatus.visibility = View.GONE
                                        binding.btnKyc.text = response.kycStatusMessage
                                    }

                                    "CHECKER_APPROVED", "OTP_GENERATED" -> {
                                        // These statuses get the success colours while the banner
                                        // still shows the server's message.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_success, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCSuccessBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Success"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCSuccessBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCSuccessBorder, null
                                            )
                                        )
                                    }

                                    "VCIP_APPROVED" -> {
                                        // VCIP_APPROVED is displayed as Pending with the pending
                                        // colours.
                                        binding.tvKycStatus.text = "Pending"
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_pending, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBorder, null
                                            )
                                        )
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCPendingBorder, null
                                            )
                                        )
                                    }

                                    "INVALIDATE" -> {
                                        // INVALIDATE is shown the same way as the failed statuses,
                                        // including the re-initiate button text.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_failed, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Failed"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        binding.btnKyc.text = "Re-initiate your Full KYC"
                                    }

                                    "KYC_EXPIRED", "VCIP_EXPIRED" -> {
                                        // Expired statuses use their own drawable and colours but
                                        // offer the same re-initiate text.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_expired, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCExpiredBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Expired"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCExpiredBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCExpiredBorder, null
                                            )
                                        )
                                        binding.btnKyc.text = "Re-initiate your Full KYC"
                                    }

                                    "KYC_CANCELLED", "VCIP_CANCELLED" -> {
                                        // Cancelled statuses reuse the failure colours with their
                                        // own label.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_failed, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Cancelled"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        binding.btnKyc.text = "Re-initiate your Full KYC"
                                    }

                                    "VCIP_REJECTED", "CHECKER_REJECTED" -> {
                                        // Rejected statuses reuse the failure colours with their
                                        // own label.
                                        binding.tvKycStatus.visibility = View.VISIBLE
                                        binding.tvKycStatus.background = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.bg_kyc_failed, null
                                        )
                                        binding.tvKycStatus.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        binding.tvKycStatus.text = "Rejected"
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.rlKycDesc.setBackgroundColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBG, null
                                            )
                                        )
                                        binding.tvKycBanner.setTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorKYCFailedBorder, null
                                            )
                                        )
                                        binding.btnKyc.text = "Re-initiate your Full KYC"
                                    }

                                    "MIN_KYC" -> {
                                        // Shows the banner and KYC row but leaves the badge as the
                                        // previous response set it, since the badge is not touched
                                        // here.
                                        binding.rlKycDesc.visibility = View.VISIBLE
                                        binding.tvKycBanner.text = response.kycStatusMessage
                                        binding.llKyc.visibility = View.VISIBLE
                                        binding.viewKyc.visibility = View.VISIBLE
                                    }

                                    else -> {
                                        // Any unlisted status, including null, hides only the
                                        // badge; the banner stays hidden from clearAllViews.
                                        binding.tvKycStatus.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            // A null response after a silent load shows nothing and leaves both
                            // tabs disabled.
                            if (!silentLoad) {
                                binding.llNetOff.visibility = View.VISIBLE
                                binding.rbRbl.isEnabled = true
                                binding.rbLvqk.isEnabled = true
                            }
                        }
                    }
                }
        } else {
            // Reuses the observer registered on the first call; the tab value tells the view model
            // which programme to fetch.
            viewModel.retry(YapStatus.get(activity).getSwitchTabValue(isLVQKTabSelected))
        }
    }

    /**
     * The shimmer variant is chosen before the container is toggled, so hiding still leaves the
     * inner variant for the given tab visible inside the hidden container.
     */
    private fun showLoader(doShow: Boolean, isLVQKCard: Boolean) {
        if (!isLVQKCard) {
            binding.llCardRblShimmer.visibility = View.VISIBLE
            binding.llRblSideDetailsShimmer.visibility = View.VISIBLE
            binding.llCardShimmer.visibility = View.GONE
        } else {
            binding.llCardRblShimmer.visibility = View.GONE
            binding.llRblSideDetailsShimmer.visibility = View.GONE
            binding.llCardShimmer.visibility = View.VISIBLE
        }
        // The container visibility alone decides whether any shimmer is on screen.
        if (doShow) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * The only caller passes true after request 15 succeeds, which suggests the first OTP has
     * already gone out, so only the countdown starts; false would request a new OTP immediately.
     */
    private fun showVerificationDialog(firstRequest: Boolean) {
        // Consent is requested before the dialog is built, so an arriving SMS can fill the field
        // as soon as the dialog is shown.
        startSmsUserConsent()
        verificationDialog = requireActivity().getCenterDialog(R.layout.yap_verify_otp_dialog)
        val imgCancel: ImageView = verificationDialog.findViewById(R.id.img_cancel)
        val tvResendText: TextView = verificationDialog.findViewById(R.id.tv_resend_text)
        val btnVerifyOtp: Button = verificationDialog.findViewById(R.id.bt_verify_otp)
        val etOtp: OtpEditText = verificationDialog.findViewById(R.id.et_otp)
        val tvEnterOtpHeading: TextView = verificationDialog.findViewById(R.id.tv_enter_otp_heading)
        val progressResend: ProgressBar = verificationDialog.findViewById(R.id.progress_resend)
        // Back presses and outside taps cannot close the dialog; only the cancel icon or a
        // successful verification does.
        verificationDialog.setCancelable(false)

        // Uses the phone number from the latest response; if none has arrived, the heading ends
        // with an empty number.
        tvEnterOtpHeading.text = "OTP sent to $phoneNumber"

        // true only runs the countdown; false asks for a new OTP first and starts the countdown
        // only if the request succeeds.
        if (firstRequest) {
            runCountdownTimer(tvResendText, progressResend, etOtp)
        } else {
            generateOTP(phoneNumber, tvResendText, progressResend, etOtp)
        }

        // Cancelling the timer stops onFinish from re-enabling the resend link on a dismissed
        // dialog.
        imgCancel.setOnClickListener {
            verificationDialog.dismiss()
            waitTimer?.cancel()
        }

        // Blank input is caught after trimming, but verifyOtp receives the untrimmed text.
        btnVerifyOtp.setOnClickListener {
            if (etOtp.text.toString().trim().isEmpty()) {
                Toast.makeText(requireActivity(), "Please enter Otp", Toast.LENGTH_SHORT).show()
            } else {
                verifyOtp(etOtp.text.toString(), verificationDialog)
            }
        }
    }

    /**
     * Sends the code with the stored auth token (empty if none) on an IO thread and handles the
     * result on the main thread. The subscription joins disposables, so it is dropped in
     * onDestroy.
     */
    private fun verifyOtp(otp: String, dialog: Dialog) {
        val progressDialog: Dialog =
            requireActivity().getCenterDialog(R.layout.progress_loading)
        val apiService: ApiInterface =
            ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(ApiInterface::class.java)
        // The code is the only body field; the token goes in as a separate argument.
        val requestParams = HashMap<String?, String?>()
        requestParams["otp"] = otp
        val compositeDisposable = disposables
        // Every callback checks isAdded first, so results after detachment change no views.
        compositeDisposable.add(
            apiService.verifyOtp(
                requestParams,
                prefs.getString(
                    "authentication_token",
                    ""
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OtpResponseAC?>() {
                    override fun onSuccess(otpResponseAC: OtpResponseAC) {
                        if (isAdded) {
                            progressDialog.dismiss()
                            // On success the KYC row and banner disappear and the OTP dialog
                            // closes; the server's info text appears in either case.
                            if (otpResponseAC.success) {
                                binding.apply {
                                    llKyc.remove()
                                    viewKyc.remove()
                                    rlKycDesc.remove()
                                }
                                dialog.dismiss()
                                MessageDialog.createDialog(
                                    requireActivity(),
                                    otpResponseAC.info,
                                    false
                                )
                            } else {
                                // On failure the OTP dialog stays open, so the user can correct
                                // the code and verify again.
                                MessageDialog.createDialog(
                                    requireActivity(),
                                    otpResponseAC.info,
                                    false
                                )
                            }
                        }
                    }

                    // Network or parse errors show a fixed retry message and leave the OTP dialog
                    // open.
                    override fun onError(e: Throwable) {
                        if (isAdded) {
                            progressDialog.dismiss()
                            MessageDialog.createDialog(
                                requireActivity(),
                                "Something went wrong, please try again",
                                false
                            )
                        }
                    }
                })
        )
    }

    /**
     * The endpoint depends on the "is_lvqk_registration" preference, not on the selected tab:
     * unset uses the YAP base URL, set uses the LIQUIK base URL with the auth token.
     */
    private fun generateOTP(
        number: String,
        resendText: TextView,
        progressBar: ProgressBar,
        etOtp: OtpEditText
    ) {

        // Both branches handle results the same way: success restarts the countdown with a long
        // toast; failure restores the resend link, still enabled, so the user can tap it again at
        // once.
        if (!prefs.getBoolean("is_lvqk_registration", false)) {
            val apiService: ApiInterface =
                ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(ApiInterface::class.java)
            val compositeDisposable = disposables
            compositeDisposable.add(
                apiService.generateOTP(number, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<OtpResponseAC?>() {
                        override fun onSuccess(otpResponseAC: OtpResponseAC) {
                            if (isAdded) {
                                if (otpResponseAC.success) {
                                    progressBar.remove()
                                    resendText.show()
                                    runCountdownTimer(resendText, progressBar, etOtp)
                                    Toast.makeText(
                                        requireActivity(),
                                        otpResponseAC.info,
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    progressBar.remove()
                                    resendText.show()
                                    Toast.makeText(
                                        requireActivity(),
                                        otpResponseAC.info,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            if (isAdded) {
                                progressBar.remove()
                                resendText.show()
                                Toast.makeText(
                                    requireActivity(),
                                    "Something went wrong, please try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            )
        } else {
            // This branch sends the number as "mobile_no" in a map along with the auth token,
            // unlike the YAP call, which passes the number directly.
            val apiService: ApiInterface =
                ApiClient.getExternalClient(URLConstant.LIQUIK_BASE_URL).create(ApiInterface::class.java)
            val compositeDisposable = disposables

            // The key name is fixed by the request contract; the other branch passes the number
            // without a map.
            val requestParams = HashMap<String?, String?>()
            requestParams["mobile_no"] = number

            compositeDisposable.add(
                apiService.generateLvqkOTP(prefs.getString("authentication_token", ""),requestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<OtpResponseAC?>() {
                        override fun onSuccess(otpResponseAC: OtpResponseAC) {
                            if (isAdded) {
                                // The countdown restarts only on success, which also clears any
                                // code already typed into the field.
                                if (otpResponseAC.success) {
                                    progressBar.remove()
                                    resendText.show()
                                    runCountdownTimer(resendText, progressBar, etOtp)
                                    Toast.makeText(
                                        requireActivity(),
                                        otpResponseAC.info,
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    // Restoring the resend link without a countdown leaves the
                                    // click handler from the last onFinish in place.
                                    progressBar.remove()
                                    resendText.show()
                                    Toast.makeText(
                                        requireActivity(),
                                        otpResponseAC.info,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        // Errors mirror the server-failure path: the spinner hides and the resend
                        // link returns.
                        override fun onError(e: Throwable) {
                            if (isAdded) {
                                progressBar.remove()
                                resendText.show()
                                Toast.makeText(
                                    requireActivity(),
                                    "Something went wrong, please try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            )
        }
    }

    /**
     * Starts a 60 s countdown with 1 s ticks, during which the resend link is disabled and shown
     * in black, and the OTP field is cleared.
     */
    private fun runCountdownTimer(
        tvResendText: TextView,
        progressBar: ProgressBar,
        etOtp: OtpEditText
    ) {
        //count down timer to resend otp
        tvResendText.isEnabled = false
        tvResendText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        // Clearing the field keeps a stale code from a previous request from being submitted.
        etOtp.setText("")

        // Each call replaces waitTimer, so the cancel icon stops only the most recent timer.
        waitTimer = object : CountDownTimer(60000, 1000) {
            // Ticks can run after the fragment is detached, so the isAdded check guards
            // requireActivity and the view updates.
            override fun onTick(millisUntilFinished: Long) {
                if (isAdded) {
                    // Whole seconds come from integer division; 42750 ms left shows as "42s".
                    tvResendText.text = "Resend OTP in " + millisUntilFinished / 1000 + "s"
                }
            }

            // onFinish may fire after detachment, so the view changes below run only while the
            // fragment is added.
            override fun onFinish() {
                try {
                    waitTimer!!.cancel()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // Only a finished countdown turns the link into a working resend button, in the
                // login colour.
                if (isAdded) {
                    tvResendText.isEnabled = true
                    tvResendText.text = "Resend OTP"
                    tvResendText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.app_login_color))
                    val tvResend = tvResendText
                    val progress = progressBar
                    // A tap swaps the link for the spinner and asks for a new OTP for the current
                    // phoneNumber; the countdown restarts only if that request succeeds.
                    tvResendText.setOnClickListener {
                        progress.show()
                        tvResend.remove()
                        generateOTP(
                            phoneNumber,
                            tvResendText,
                            progress,
                            etOtp
                        )
                    }
                }
            }
        }.start()
    }

    // Fills the OTP field with the 6-digit code found in the consented SMS
    private fun getOtpFromMessage(messageText: String?) {
        // A null message, such as consent results without text, leaves the field untouched.
        if (messageText != null) {
            // The empty alternative lets a match start anywhere, so this finds the first run of
            // six digits: "code 123456 expires" yields "123456", and "1234567" yields "123456".
            val pattern = Pattern.compile("(|^)\\d{6}")
            val matcher = pattern.matcher(messageText)
            // Without six consecutive digits nothing is filled and the user types the code
            // manually.
            if (matcher.find()) {
                val etOtp = verificationDialog.findViewById<OtpEditText>(R.id.et_otp)
                etOtp.setText(matcher.group(0))
            }
        }
    }

    /**
     * Registers the user for KYC with the stored token, then starts initiation once the call
     * completes, whatever the response says.
     */
    private fun doRegisterForKYC() {
        binding.yapProgressbar.visibility = View.VISIBLE
        // The token is the only parameter; !! relies on the preference never holding a stored
        // null.
        val requestParams = HashMap<String, String>()
        requestParams["token"] = prefs.getString("authentication_token", "")!!
        val caller = ApiRegisterVKYC()

        val net = Net.getInstance(activity)
        net?.doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET2,
            caller,
            requestParams,
            object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    binding.yapProgressbar.visibility = View.GONE
                    if (error != null) {
                        if (error.message != null) Log.e(
                            caller.javaClass.name,
                            error.message!!
                        )
                    }
                }

                // The loader is hidden here and shown again by doInitiateKYC, so the user sees it
                // flicker between the two calls.
                override fun onTaskCompleted(response: String?) {
                    binding.yapProgressbar.visibility = View.GONE
                    Log.i(caller.javaClass.name, "Success")
                    // Initiation follows every completed registration call; a registration error
                    // only logs its message and shows nothing to the user.
                    doInitiateKYC(true)
                }
            }
        )
    }

    /**
     * Starts KYC initiation and reloads the home data unless the reply reports failure. showLoader
     * false lets a caller start it without the progress bar.
     */
    fun doInitiateKYC(showLoader: Boolean) {
        if (showLoader) {
            binding.yapProgressbar.visibility = View.VISIBLE
        }
        // Both entries go to Net as request parameters; how Net places them in the request is not
        // shown here.
        val requestParams = HashMap<String, String>()
        requestParams["token"] = prefs.getString("authentication_token", "")!!
        // The "User-Agent" entry is fixed to "Android" for every initiation call.
        requestParams["User-Agent"] = "Android"

        val caller = ApiInitiateKYC()

        val net = Net.getInstance(activity)
        net?.doMakeSingleApiCallRAW(Api.APIMETHODS.GET2, caller, requestParams,
            object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    binding.yapProgressbar.visibility = View.GONE
                    if (error != null) {
                        if (error.message != null) Log.e(
                            caller.javaClass.name,
                            error.message!!
                        )
                    }
                }

                // The reload at the end calls getYapHomeData directly, not loadView, so the layout
                // is not reset first.
                override fun onTaskCompleted(response: String?) {
                    binding.yapProgressbar.visibility = View.GONE
                    Log.i(caller.javaClass.name, "Success")
                    if (response != null) Log.i(caller.javaClass.name, response)
                    try {
                        // A null response makes !! throw, and the catch below swallows it, so no
                        // reload happens.
                        val responseObj = JSONObject(response!!)
                        // optString returns "" when "kyc_status" is missing, which is not the
                        // failure value, so a reply without a status still triggers a reload.
                        val status = responseObj.optString("kyc_status")
                        // Only this exact failure status stops the reload; any other value fetches
                        // the home data again with the loader shown.
                        if (status != "KYC_INITIATED_FROM_YAPP_FAILED") {
                            getYapHomeData(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every branch runs only on RESULT_OK; cancelled child screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Add-points results reload silently only when "update" is true, so the loader and
                // offline view stay hidden.
                1 -> {
                    if (data != null) {
                        if (data.hasExtra("update")) {
                            if (data.getBooleanExtra("update", false)) {
                                if(isLVQKTabSelected){
                                    loadView(
                                        YapStatus.get(activity).checkIFUserRegisteredLVQK(),
                                        true
                                    )
                                }else {
                                    loadView(
                                        YapStatus.get(activity).checkIFUserRegisteredRBL(),
                                        true
                                    )
                                }
                            }
                        }
                    }
                }
                // A true "success" extra opens the OTP dialog without requesting a new code; a
                // non-empty "message" is shown as a snackbar either way.
                15 -> {
                    if (data != null) {
                        if (data.hasExtra("success")) {
                            if (data.getBooleanExtra("success", false)) {
                                showVerificationDialog(true)
                            }
                        }
                        if (data.hasExtra("message")) {
                            if (!data.getStringExtra("message").isNullOrEmpty())
                                MessageDialog.showSnackBar(
                                    data.getStringExtra("message"),
                                    requireActivity()
                                )
                        }
                    }
                }
                // The consented SMS text arrives in EXTRA_SMS_MESSAGE and goes to
                // getOtpFromMessage, which needs the OTP dialog to exist.
                51 -> {
                    if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                        val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        getOtpFromMessage(message)
                    }
                }
                // Any OK return from the KYC status screen reloads the selected tab with the
                // loader.
                90 -> {
                    if (isLVQKTabSelected) {
                        loadView(
                            YapStatus.get(activity).checkIFUserRegisteredLVQK(),
                            false
                        )
                    } else {
                        loadView(
                            YapStatus.get(activity).checkIFUserRegisteredRBL(),
                            false
                        )
                    }
                }
                // A missing or false "registration" extra leaves the register prompt in place.
                11 -> {
                    if (data != null) {
                        if (data.getBooleanExtra("registration", false)) {
                            if (isLVQKTabSelected) {
                                loadView(
                                    YapStatus.get(activity).checkIFUserRegisteredLVQK(),
                                    false
                                )
                            } else {
                                loadView(
                                    YapStatus.get(activity).checkIFUserRegisteredRBL(),
                                    false
                                )
                            }
                        }
                    }
                }
                // A success from CardDetails or ActivateCard hides the activation row and records
                // that a physical card exists; no reload follows.
                12 -> {
                    if (data != null) {
                        if (data.hasExtra("success")) {
                            if (data.getBooleanExtra("success", false) == true) {
                                binding.rlActivate.visibility = View.GONE
                                binding.viewActivate.visibility = View.GONE
                                isPhysicalCardExist = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Trims the name and replaces each run of whitespace with one newline, so "  First   Last "
     * becomes "First\nLast" and a blank input becomes "".
     */
    private fun newLineName(inputString: String): String {
        val trimmedString = inputString.trim()
        // Runs of whitespace collapse into a single newline, so repeated spaces never produce
        // empty lines on the card.
        return trimmedString.replace("\\s+".toRegex(), "\n")
    }
}
