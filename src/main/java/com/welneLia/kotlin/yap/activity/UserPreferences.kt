/*
 * Shows and edits a card's transaction preferences: whether online, offline and contactless
 * payments are enabled, and the daily online and offline limits. A view model loads the current
 * settings, and the observer stores the card's maximum limit before setData fills in the switches,
 * seek bars and text fields and attaches their listeners. Tapping a switch calls changePreference,
 * which sends all three switch states. Pressing a save button checks the entered value and calls
 * changeLimit. Both requests go into one CompositeDisposable, which is disposed in onDestroy, and
 * each shows a loading dialog that blocks input until a reply arrives.
 */
package com.welneLia.kotlin.yap.activity

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.application.YapStatus
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.YapUserPrefsBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.yap.InputFilterMinMax
import com.welneLia.kotlin.yap.entity.AccountLimitPreferences
import com.welneLia.kotlin.yap.entity.YapDefResponse
import com.welneLia.kotlin.yap.viewmodel.CardPrefsViewModel
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.SetCorporateTheme

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * Keeps the limit bounds and the last known switch states as fields, so the setData listeners and
 * the request callbacks all read the same values.
 */
class UserPreferences : AppBaseActivity() {
    private lateinit var binding: YapUserPrefsBinding
    private lateinit var viewModel: CardPrefsViewModel
    private lateinit var prefs: SharedPreferences
    /**
     * Created in initView, before setData can attach any listener that starts a request, and
     * disposed in onDestroy.
     */
    private var mDisposable: CompositeDisposable? = null
    /**
     * Defaults to 10000 and is replaced by the server's cardMaxLimit before setData runs. It sets
     * the seek bar maximum, the max labels, the input filters and the range check on save.
     */
    var maxLimit = 10000
    /**
     * Offset between seek bar progress and the shown limit: shown value = progress + minLimit.
     * With minLimit 0, progress 2500 shows as 2500.
     */
    var minLimit = 0
    /**
     * Set from the server response and updated on user taps. changePreference sends the switches'
     * isChecked values, not these fields.
     */
    private var posLive = false
    private var eComLive = false
    private var contactLessLive = false
    /**
     * Read from the intent and passed to getSwitchTabValue, both for the initial load and as
     * tab_switch in every request.
     */
    private var isFromLVQK: Boolean = false

    /**
     * Replaces the text title with the logo image and turns on the up button, which
     * onOptionsItemSelected treats as back.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        // The non-null assertions hold because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.toolbar.toolbarTitle.remove()
        binding.toolbar.toolbarTitleImg.show()
    }

    /**
     * Order matters: the binding must be inflated before setToolbar and initView touch views.
     * prefs must be loaded before initView reads the corporate id and before any request reads the
     * token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YapUserPrefsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        setToolbar()
        initView()
    }

    /**
     * Every menu item, including home/up, is handled as back, and true is returned to consume the
     * event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun initView() {
        // Only decides whether the rlDesc row is shown once the settings arrive.
        val isMultipleCards = intent.getBooleanExtra("is_multiple_cards", false)
        isFromLVQK = intent.getBooleanExtra("IS_FROM_LVQK", false)
        mDisposable = CompositeDisposable()
        viewModel = ViewModelProvider(this)[CardPrefsViewModel::class.java]
        // The progress bar stays visible until the observer gets a result, whether success,
        // failure or null.
        showLoader(true)
        viewModel.getResponse(YapStatus.get(applicationContext).getSwitchTabValue(isFromLVQK)).observe(this) { userPrefs ->
            if (!isFinishing) {
                showLoader(false)
                if (userPrefs != null) {
                    if (userPrefs.success) {
                        // A null cardMaxLimit keeps the 10000 default. This must be set before
                        // setData, which builds the seek bar max and filters from it.
                        userPrefs.cardMaxLimit?.let { maxLimit = it }
                        setData(userPrefs)
                        if (isMultipleCards) binding.rlDesc.show()
                        else binding.rlDesc.remove()
                    } else {
                        // A failed response shows the server's info message, and setData is never
                        // called, so no controls are filled in or wired up.
                        MessageDialog.createDialog(this@UserPreferences, userPrefs.info, true)
                    }
                } else MessageDialog.createDialog(
                    this@UserPreferences,
                    getString(R.string.default_error),
                    true
                )
            }
        }

        // Only when the stored corporate id equals "1014" are the online seek bar, switch, save
        // button and text field tinted with the corporate colour. The offline controls keep their
        // default tint.
        if (prefs.getString("font_corporate_id", "") == "1014") {
            binding.seekBarOnline.progressTintList =
                ColorStateList.valueOf(resources.getColor(R.color.accenture_primary_color))
            binding.seekBarOnline.thumbTintList =
                ColorStateList.valueOf(resources.getColor(R.color.accenture_primary_color))
            binding.switchOnlineTxn.thumbTintList =
                ColorStateList.valueOf(resources.getColor(R.color.accenture_primary_color))
            SetCorporateTheme.changeButtonTint(applicationContext, binding.btnOnlineSave)
            binding.etOnlineLimit.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.accenture_primary_color))
        }
    }

    /**
     * Runs once per successful load. It sets each control's initial state before adding listeners,
     * so the initial values do not trigger requests.
     */
    private fun setData(userPrefs: AccountLimitPreferences) {
        binding.sbAccPrefs.show()

        // Without a physical card, the offline and tap rows are removed from the layout. Their
        // switches still get listeners, but the user cannot reach them.
        if (!userPrefs.physicalCardExist) {
            binding.rlOffline.remove()
            binding.vdOffline.remove()

            binding.rlTap.remove()
            binding.vdTap.remove()

            binding.rlOfflineLimit.remove()
        }

        // set the online, offline & contactless switch state
        eComLive = userPrefs.ecomLive
        posLive = userPrefs.posLive
        contactLessLive = userPrefs.contactLessLive

        // Setting isChecked here fires no request because no listener is attached yet. Later
        // programmatic changes are also ignored by the listeners, which act only while the switch
        // is pressed.
        binding.switchOnlineTxn.isChecked = eComLive
        // Disables the online limit block and dims it to alpha 0.3 when online payments are off.
        changeEnableChildren(binding.rlOnlineLimit, eComLive, true)

        binding.switchOffline.isChecked = posLive
        changeEnableChildren(binding.rlOfflineLimit, posLive, true)

        binding.switchTapnpay.isChecked = contactLessLive

        // add listeners on switch change
        binding.switchOnlineTxn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            eComLive = isChecked
            changeEnableChildren(binding.rlOnlineLimit, isChecked, true)
            // The index (0 online, 1 offline, 2 contactless) tells changePreference which switch
            // to flip back if the server rejects the change.
            changePreference(0)
        }

        binding.switchOffline.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            posLive = isChecked
            changeEnableChildren(binding.rlOfflineLimit, isChecked, true)
            changePreference(1)
        }

        binding.switchTapnpay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            contactLessLive = isChecked
            changePreference(2)
        }

        // add min max label
        binding.tvOnlineMin.text = "0"
        binding.tvOfflineMin.text = "0"
        // Picks the max label: 10000 shows "10K", 100000 shows "1L", and any other value is
        // printed as is, e.g. 25000 shows "25000".
        when (maxLimit) {
            10000 -> {
                binding.tvOnlineMax.text = "10K"
                binding.tvOfflineMax.text = "10K"
            }
            100000 -> {
                binding.tvOnlineMax.text = "1L"
                binding.tvOfflineMax.text = "1L"
            }
            else -> {
                binding.tvOnlineMax.text = maxLimit.toString()
                binding.tvOfflineMax.text = maxLimit.toString()
            }
        }

        // add seekbar online change listener
        binding.seekBarOnline.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Converts progress back to a limit. The text field is updated only for user
                // drags, so the text watcher setting progress cannot loop back into the text.
                val actualProgress = progress + minLimit
                if (fromUser)
                    binding.etOnlineLimit.setText(actualProgress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.plus(minLimit)
            }

        })
        // Progress is reset before the new max is applied. The real progress is set in a posted
        // runnable, so it runs on a later main-thread message after max is in place.
        binding.seekBarOnline.progress = 0
        // With the default bounds, max = 10000 - 0 = 10000, so each progress step is one unit of
        // limit.
        binding.seekBarOnline.max = maxLimit - minLimit
        val ecomLimit = userPrefs.ecomLimit
        try {
            // If ecomLimit is not a plain integer (e.g. "10000.00"), the exception skips both the
            // seek bar and the text, leaving progress 0 and an empty field.
            val onlineLimit = ecomLimit.toInt()
            binding.seekBarOnline.post {
                binding.seekBarOnline.progress = onlineLimit - minLimit
            }
            // The text watchers are added at the end of setData, so this initial setText does not
            // post another progress update.
            binding.etOnlineLimit.setText(ecomLimit)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // add seekbar offline change listener
        binding.seekBarOffline.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                val actualProgress = progress + minLimit
                if (fromUser)
                    binding.etOfflineLimit.setText(actualProgress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.plus(minLimit)
            }

        })
        binding.seekBarOffline.progress = 0
        binding.seekBarOffline.max = maxLimit - minLimit
        val posLimit = userPrefs.posLimit
        try {
            // Same parse-and-fallback path as the online limit, applied to posLimit and the
            // offline controls.
            val offlineLimit = posLimit.toInt()
            binding.seekBarOffline.post {
                binding.seekBarOffline.progress = offlineLimit - minLimit
            }
            binding.etOfflineLimit.setText(posLimit)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        binding.btnOnlineSave.setOnClickListener {
            try {
                // Empty or non-numeric text throws here and shows the same range message as an
                // out-of-range value. For example, with maxLimit 10000, 12000 is rejected and 5000
                // is sent as "ecom".
                val onlineLimit = binding.etOnlineLimit.text.toString().toInt()
                if (onlineLimit > maxLimit || onlineLimit < minLimit) {
                    MessageDialog.showSnackBar(
                        "Online transaction limit should be in the range of ${minLimit}-$maxLimit",
                        this
                    )
                } else {
                    changeLimit("ecom", onlineLimit.toString())
                }
            } catch (e: NumberFormatException) {
                MessageDialog.showSnackBar(
                    "Online transaction limit should be in the range of ${minLimit}-$maxLimit",
                    this
                )
            }
        }

        binding.btnOfflineSave.setOnClickListener {
            try {
                // Same check as the online save, but a valid value is sent with txnType "pos".
                val offlineLimit = binding.etOfflineLimit.text.toString().toInt()
                if (offlineLimit > maxLimit || offlineLimit < minLimit) {
                    MessageDialog.showSnackBar(
                        "Offline transaction limit should be in the range of ${minLimit}-$maxLimit",
                        this
                    )
                } else {
                    changeLimit("pos", offlineLimit.toString())
                }
            } catch (e: NumberFormatException) {
                MessageDialog.showSnackBar(
                    "Offline transaction limit should be in the range of ${minLimit}-$maxLimit",
                    this
                )
            }
        }

        // The filters are built only after maxLimit is final, so they use the server's maximum
        // rather than the default.
        binding.etOnlineLimit.filters = arrayOf(InputFilterMinMax(1, maxLimit))
        binding.etOfflineLimit.filters = arrayOf(InputFilterMinMax(1, maxLimit))

        binding.etOnlineLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Reads the whole field, not the changed span. Each valid edit moves the seek
                    // bar, and partial or empty input is logged and ignored.
                    val onlineLimit = binding.etOnlineLimit.text.toString().toInt()
                    binding.seekBarOnline.post {
                        binding.seekBarOnline.progress = onlineLimit - minLimit
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        binding.etOfflineLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Mirrors the online watcher for the offline field and seek bar.
                    val offlineLimit = binding.etOfflineLimit.text.toString().toInt()
                    binding.seekBarOffline.post {
                        binding.seekBarOffline.progress = offlineLimit - minLimit
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * Recursively enables or disables every descendant. Only the root's alpha changes (1 or 0.3),
     * and nested groups are called with isRoot false, so their own alpha stays as it is.
     */
    private fun changeEnableChildren(viewGroup: ViewGroup, enabled: Boolean, isRoot: Boolean) {
        if (isRoot) {
            if (enabled) viewGroup.alpha = 1f
            else viewGroup.alpha = 0.3f
        }
        viewGroup.isEnabled = enabled
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup)
                changeEnableChildren(child, enabled, false)
            else child.isEnabled = enabled
        }
    }

    /**
     * Sends all three switch states together, not just the one that changed. If no token is
     * stored, an empty string is sent.
     */
    private fun changePreference(switchNumber: Int) {
        val apiInterface =
            ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(ApiInterface::class.java)
        // Reads the token stored in the default shared preferences under "authentication_token".
        val token = prefs.getString("authentication_token", "")

        val data: MutableMap<String, Any> = HashMap()
        data["contactless_live"] = binding.switchTapnpay.isChecked
        data["pos_live"] = binding.switchOffline.isChecked
        data["ecom_live"] = binding.switchOnlineTxn.isChecked
        data["tab_switch"] = YapStatus.get(applicationContext).getSwitchTabValue(isFromLVQK)

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        // The dialog cannot be cancelled, so the user cannot tap another switch until this request
        // finishes and dismisses it.
        builder.setCancelable(false)
        val dialogView: View = layoutInflater.inflate(R.layout.progress_loading, null)
        builder.setView(dialogView)
        val loadingDialog: AlertDialog = builder.create()
        val tvLoading: TextView = dialogView.findViewById(R.id.tv_loading)
        tvLoading.text = "Please wait ..."
        loadingDialog.show()

        // The network work runs on the io scheduler and results return on the main thread, so the
        // callbacks can touch views directly.
        mDisposable?.add(
            apiInterface.setUserPrefs(data, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<YapDefResponse>() {
                    override fun onSuccess(response: YapDefResponse) {
                        // If the activity is finishing, nothing is done here, and the loading
                        // dialog is not dismissed either.
                        if (!isFinishing) {
                            loadingDialog.dismiss()
                            MessageDialog.showSnackBar(response.info, this@UserPreferences)
                            // A rejected change flips the switch at switchNumber back. The
                            // listeners ignore this because the switch is not pressed, so no
                            // second request is sent.
                            if (!response.success) {
                                when (switchNumber) {
                                    0 -> {
                                        // The inverted value is computed once, so the switch and
                                        // the dim/enable state of its limit block stay in
                                        // agreement.
                                        val isChecked = !binding.switchOnlineTxn.isChecked
                                        binding.switchOnlineTxn.isChecked = isChecked
                                        changeEnableChildren(binding.rlOnlineLimit, isChecked, true)
                                    }
                                    1 -> {
                                        // The offline case inverts isChecked twice, once into
                                        // isChecked and once for the switch. Both read the same
                                        // current state, so the two results are equal.
                                        val isChecked = !binding.switchOffline.isChecked
                                        binding.switchOffline.isChecked =
                                            !binding.switchOffline.isChecked
                                        changeEnableChildren(binding.rlOfflineLimit, isChecked, true)
                                    }
                                    2 -> {
                                        binding.switchTapnpay.isChecked =
                                            !binding.switchTapnpay.isChecked
                                    }
                                }
                            }
                        }
                    }

                    // A network or parse failure shows the generic error and reverts the switch,
                    // just as a rejected response does.
                    override fun onError(e: Throwable) {
                        if (!isFinishing) {
                            loadingDialog.dismiss()
                            MessageDialog.showSnackBar(
                                getString(R.string.default_error),
                                this@UserPreferences
                            )
                            when (switchNumber) {
                                0 -> {
                                    val isChecked = !binding.switchOnlineTxn.isChecked
                                    binding.switchOnlineTxn.isChecked = isChecked
                                    changeEnableChildren(binding.rlOnlineLimit, isChecked, true)
                                }
                                1 -> {
                                    val isChecked = !binding.switchOffline.isChecked
                                    binding.switchOffline.isChecked = !binding.switchOffline.isChecked
                                    changeEnableChildren(binding.rlOfflineLimit, isChecked, true)
                                }
                                2 -> {
                                    binding.switchTapnpay.isChecked =
                                        !binding.switchTapnpay.isChecked
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * Sends one limit, with txnType "ecom" or "pos", as a string map. Unlike changePreference, the
     * fields and seek bar are not reverted on failure.
     */
    private fun changeLimit(txnType: String, limit: String) {
        val apiInterface =
            ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(ApiInterface::class.java)
        // Reads the same default shared preferences as the prefs field, fetched again here.
        val token = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("authentication_token", "")

        val data: MutableMap<String, String> = HashMap()
        data["txnType"] = txnType
        data["dailyLimitValue"] = limit
        data["tab_switch"] = YapStatus.get(applicationContext).getSwitchTabValue(isFromLVQK)

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val dialogView: View = layoutInflater.inflate(R.layout.progress_loading, null)
        builder.setView(dialogView)
        val loadingDialog = builder.create()
        val tvLoading: TextView = dialogView.findViewById(R.id.tv_loading)
        tvLoading.text = "Please wait ..."
        loadingDialog.show()
        mDisposable?.add(
            apiInterface.setCardLimit(data, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<YapDefResponse>() {
                    override fun onSuccess(response: YapDefResponse) {
                        if (!isFinishing) {
                            loadingDialog.dismiss()
                            // The server's info message is shown whether or not the limit change
                            // succeeded.
                            MessageDialog.showSnackBar(response.info, this@UserPreferences)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (!isFinishing) {
                            loadingDialog.dismiss()
                            MessageDialog.showSnackBar(
                                getString(R.string.default_error),
                                this@UserPreferences
                            )
                        }
                    }
                })
        )
    }

    /**
     * Disposing cancels pending requests, so their callbacks do not run after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable != null && !mDisposable!!.isDisposed)
            mDisposable!!.dispose()
    }

    /**
     * remove() hides the progress bar, and show() makes it visible again.
     */
    private fun showLoader(show: Boolean) {
        if (show)
            binding.progressBar.show()
        else
            binding.progressBar.remove()
    }
}
