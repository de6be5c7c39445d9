package com.welneLia.kotlin.fithub

import com.welneLia.activity.WebViewActivity

/** The FitHub chat: the link FithubUtils gets (extras url and hideToolbar) in the app's web view screen. */
class WebViewFitHub : WebViewActivity()
