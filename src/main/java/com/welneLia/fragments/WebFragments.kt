/*
 * Shows a web page in a fragment. newInstance stores the given bundle as arguments, onCreateView
 * inflates the binding, and onViewCreated sets up the WebView and loads the address.
 */
package com.welneLia.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welneLia.databinding.WebFragmentBinding

/** A web page inside a screen: loads the "url" argument, with the progress bar shown while it loads. */
class WebFragments : Fragment() {

    /**
     * lateinit: set in onCreateView, so it must not be touched before that runs.
     */
    private lateinit var binding: WebFragmentBinding

    companion object {
        fun newInstance(bundle: Bundle?): WebFragments {
            val fragment = WebFragments()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webUrl.settings.javaScriptEnabled = true
        binding.webUrl.settings.domStorageEnabled = true
        // With a client set, followed links open inside this WebView, and the callbacks show the
        // bar when each page starts and hide it when each page finishes.
        binding.webUrl.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.webProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webProgress.visibility = View.GONE
            }
        }
        // With no bundle or no "url" key, nothing is loaded.
        arguments?.getString("url")?.let { binding.webUrl.loadUrl(it) }
    }
}
