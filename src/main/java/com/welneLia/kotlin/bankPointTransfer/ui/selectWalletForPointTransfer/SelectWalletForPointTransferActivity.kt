/*
 * Lets the user pick a wallet for a bank point transfer, or goes straight to the transfer screen
 * when only one wallet exists. onCreate inflates the binding, sets up the toolbar and a two-column
 * grid, then subscribes to the view model's wallet state stream before asking it to fetch wallets
 * with the stored authentication token. Each state emitted drives the UI. Loading shows the
 * shimmer. Loaded forwards the single wallet, shows an empty message or fills the list. An error
 * opens a dialog that finishes the activity.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivitySelectWalletForPointTranferBinding
import com.welneLia.kotlin.bankPointTransfer.repository.BankPointTransferRepo
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.BankPointTransferActivity
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.adapters.SelectWalletForPointTransferAdapter
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsState
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsStateError
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsStateLoading
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.observe

class SelectWalletForPointTransferActivity : AppBaseActivity() {

    private lateinit var binding: ActivitySelectWalletForPointTranferBinding


    /**
     * Built lazily through a factory given BankPointTransferRepo, so the view model is first
     * created when initObservers touches it.
     */
    private val viewModel: SelectWalletForPointTransferViewModel by viewModels {
        SelectWalletForPointTransferViewModel.provideFactory(BankPointTransferRepo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectWalletForPointTranferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        init()
        initObservers()
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, is treated as back
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun initObservers() {
        observe(this, viewModel.walletListUpdates, ::handleWalletListUpdates)

        // A missing key returns the given default instead of null, so the !! passes and that
        // default is sent to getAvailableWallets.
        val authToken = prefs.getString("authentication_token", "")!!

        viewModel.getAvailableWallets(authToken)
    }

    private fun handleWalletListUpdates(state: AvailableWalletsState) {
        // A loading state always turns the shimmer on; it is turned off only on the loaded path
        // with zero or several wallets.
        when (state) {
            is AvailableWalletsStateLoading -> handleAvailableWalletsStateLoading(showShimmer = true)
            is AvailableWalletsStateError -> handleAvailableWalletsStateError(availableWalletsState = state)
            is AvailableWalletsStateLoaded -> handleAvailableWalletsStateLoaded(availableWalletsState = state)
        }
    }

    private fun handleAvailableWalletsStateLoaded(availableWalletsState: AvailableWalletsStateLoaded) {
        val totalWallets = availableWalletsState.wallets.size

        // A single wallet skips the selection screen
        if (totalWallets == 1) {
            // The wallet travels under the key "bankAccountWalletItemData", and finish() drops
            // this screen so back from the transfer screen does not return to it.
            startActivity(Intent(binding.root.context, BankPointTransferActivity::class.java).apply {
                putExtra("bankAccountWalletItemData", availableWalletsState.wallets[0])
            })
            finish()
        } else {
            // With zero or several wallets, the shimmer is hidden and the main group shown first.
            // For example, 0 wallets reveals tvNoWalletsAvailable, and 3 wallets get a new adapter
            // laid out in two columns.
            handleAvailableWalletsStateLoading(showShimmer = false)
            if (availableWalletsState.wallets.isEmpty()) {
                binding.tvNoWalletsAvailable.visibility = View.VISIBLE
            } else {
                binding.rvWallets.adapter = SelectWalletForPointTransferAdapter(availableWalletsState.wallets)
            }
        }
    }

    private fun handleAvailableWalletsStateError(availableWalletsState: AvailableWalletsStateError) {
        // Relies on the defaults, so the dialog has no title and tapping OK finishes the activity.
        showAlertDialog(msg = availableWalletsState.message)
    }

    private fun handleAvailableWalletsStateLoading(showShimmer: Boolean) {
        if (showShimmer) {
            binding.shimmer.visibility = View.VISIBLE
            binding.gpMainLayout.visibility = View.GONE
        } else {
            binding.shimmer.visibility = View.GONE
            binding.gpMainLayout.visibility = View.VISIBLE
        }
    }


    /**
     * An empty title is skipped. With isFinish true, OK closes the activity; otherwise it only
     * dismisses the dialog.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean = true) {
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
                .setPositiveButton("OK") { dialog, _ ->
                    if (isFinish) {
                        finish()
                    } else {
                        dialog?.dismiss()
                    }
                }
        builder.create().apply {
            window!!.attributes.windowAnimations = R.style.dialog_animation
            // Back presses and outside taps cannot close the dialog, leaving the OK button as its
            // only exit.
            setCancelable(false)
        }.show()
    }


    private fun setToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val iv = toolbar.findViewById<View>(R.id.toolbar_title_img) as ImageView
        val tv = toolbar.findViewById<View>(R.id.toolbar_title) as TextView
        SetActionBarLogo.setImage(this, iv, tv)
        setSupportActionBar(toolbar)
        // The up arrow shown here is handled by onOptionsItemSelected, and the built-in title is
        // turned off.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }


    private fun init() {
        binding.rvWallets.layoutManager = GridLayoutManager(this, 2)
        // Marks the list's own size as fixed, so item changes do not trigger a layout pass on the
        // RecyclerView itself.
        binding.rvWallets.setHasFixedSize(true)
    }
}
