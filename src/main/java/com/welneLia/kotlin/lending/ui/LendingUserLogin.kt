/*
 * Walks the user through three sections on one screen (basic, account, then address) by switching
 * their visibility, then opens LendingDocUpload with the salary text as "amount". The
 * date-of-birth field opens DateDialog and writes the chosen date back into itself through a
 * DateInterface callback.
 */
package com.welneLia.kotlin.lending.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.preference.PreferenceManager

import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LenLoginMainBinding
import com.welneLia.kotlin.interfaces.DateInterface
import com.welneLia.kotlin.utility.DateDialog
import com.welneLia.kotlin.utility.extensions.setToolbar

class LendingUserLogin : AppBaseActivity() {

    lateinit var binding : LenLoginMainBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LenLoginMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setToolbar(this, binding.toolbar.toolbar, "")
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        initView()
    }

    private fun initView() {
        binding.conBasic.btnSubmitBasic.setOnClickListener {
            binding.conBasic.conBasic.visibility = GONE
            // Moving on only swaps visibility, so the entered basic values stay in their views.
            binding.conAccount.conAcc.visibility = VISIBLE
        }

        binding.conAccount.btnSubmitAccount.setOnClickListener {
            binding.sclAdd.scrollAddress.visibility = VISIBLE
            binding.conAccount.conAcc.visibility = GONE
        }

        binding.sclAdd.btnNext.setOnClickListener {
            val intent = Intent(this, LendingDocUpload::class.java)
            // The salary is sent as raw text; LendingDocUpload doubles it only if it parses as an
            // integer, so "25,000" ends up as 0 and "25000" as 50000.
            intent.putExtra("amount", binding.conAccount.etSalary.text.toString())
            // This screen is not finished, so back from the upload screen returns to the filled-in
            // form.
            startActivity(intent)
        }

        //dob
        binding.conAccount.etDob.setOnClickListener {
            // The field's current text is passed to the dialog, and the callback replaces the
            // field with the chosen date string.
            DateDialog.showDialog(this, 0, binding.conAccount.etDob.text.toString(), 0, "/",
                object : DateInterface {
                    override fun showDate(date: String) {
                        binding.conAccount.etDob.setText(date)
                    }

                }
            )
        }
    }

    /**
     *
     * This method is used to allow hidden back button on toolbar
     *
     * @param  item MenuItem
     *
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every toolbar item, including the home/up arrow, is treated as back.
        onBackPressed()
        return true
    }

}
