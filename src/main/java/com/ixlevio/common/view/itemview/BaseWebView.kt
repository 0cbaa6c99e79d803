package com.ixlevio.common.view.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView preset for the app's H5 pages: JavaScript (the pages call back through
 * addJavascriptInterface and "javascript:" urls) and DOM storage are on, pages fit the view
 * width, and links open inside the view unless a caller sets its own WebViewClient.
 */
@SuppressLint("SetJavaScriptEnabled")
class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webViewClient = WebViewClient()
    }
}
