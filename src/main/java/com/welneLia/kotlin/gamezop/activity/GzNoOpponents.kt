/*
 * Shows a screen for when no opponents are available; its quit button only finishes this activity.
 */
package com.welneLia.kotlin.gamezop.activity

import android.os.Bundle
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.GzNoOpponentsBinding

class GzNoOpponents : AppBaseActivity() {

    private lateinit var binding: GzNoOpponentsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GzNoOpponentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnQuit.setOnClickListener {
            finish()
        }

    }
}
