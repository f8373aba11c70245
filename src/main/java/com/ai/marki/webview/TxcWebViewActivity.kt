/*
 * Hosts a WebView page opened through the router, loading the injected url with a POST whose body
 * is the injected query string. A WebChromeClient checks on every progress step whether the page
 * history can go back. It switches the title-bar icon between close and return, using
 * hasBackNavigation so the icon changes only when that state flips. The back key and the title-bar
 * button both step back through page history before closing. File uploads are a round trip:
 * onShowFileChooser stores the WebView's callback, openFileChooser launches a system picker, and
 * onActivityResult passes the picked URIs back and clears the callback.
 */
package com.ai.marki.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ai.marki.common.app.BaseAutoSizeActivity
import com.ai.marki.common.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dralavo.log.TaggedLog

import kotlin.jvm.JvmField

@Route(path = "/web/txc")
class TxcWebViewActivity : BaseAutoSizeActivity() {
    /**
     * Required target page: initView dereferences it with !!, so a route opened without this extra
     * throws there.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * Becomes the POST body, converted to bytes with the default charset; null is sent as an empty
     * body.
     */
    @Autowired(name = "queryString")
    @JvmField
    var queryString: String? = null

    /**
     * Last canGoBack value acted on; it starts false to match the close icon that initView sets.
     */
    var hasBackNavigation = false

    // pending callback of the WebView's file chooser
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Ties the result in onActivityResult to the picker launched by openFileChooser.
     */
    private val fileChooserRequestCode = 10000

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Drops results for other requests, and results that arrive after the callback has already
        // been answered.
        if (requestCode != fileChooserRequestCode || filePathCallback == null) {
            return
        }

        // Stays empty on cancel or missing data, so the WebView still gets an empty answer and its
        // pending chooser is released.
        var results: MutableList<Uri> = ArrayList()

        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString // single selection
            val clipData = intent.clipData // multiple selection

            if (clipData != null) {
                TaggedLog.info("TxcWebView", "onActivityResultAboveL: ClipData is not null")
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    val uri = item.uri
                    results.add(uri)
                }
            }

            // When both are present, the single data URI replaces the clip items, so two clip URIs
            // plus a data string yield one URI.
            if (dataString != null) {
                TaggedLog.info("TxcWebView", "onActivityResultAboveL: DataString is not null")
                results = mutableListOf(Uri.parse(dataString))
            }
        }

        // The WebView's callback must be answered once per request; clearing it makes the next
        // onShowFileChooser start fresh.
        filePathCallback?.onReceiveValue(results.toTypedArray())
        filePathCallback = null
    }

    private fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // Blank accept types are removed; if none remain, no MIME filter is added and any openable
        // file can be picked.
        val fileChooserAcceptTypes =
            fileChooserParams?.acceptTypes?.filter { it.isNotEmpty() }?.toTypedArray()
        if (fileChooserAcceptTypes?.isNotEmpty() == true) {
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserAcceptTypes)
        }

        // The wildcard type is needed for the intent to resolve; any narrowing comes from
        // EXTRA_MIME_TYPES.
        galleryIntent.type = "*/*"

        val chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser")

        startActivityForResult(chooserIntent, fileChooserRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback == null) return
            handleFileChooserResult(requestCode, resultCode, data)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed while the page has history, so the activity closes only
            // after the first page is reached.
            if (findViewById<WebView>(R.id.webView)?.canGoBack() == true) {
                findViewById<WebView>(R.id.webView)?.goBack()

                TaggedLog.info(
                    "TxcWebView",
                    "onKeyDown: ${findViewById<WebView>(R.id.webView)?.canGoBack()}, url=${findViewById<WebView>(R.id.webView)?.url}"
                )

                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)

        // Follows the same rule as the back key: step back in page history, and finish only when
        // there is none left.
        findViewById<ImageView?>(R.id.iv_title_navigation)?.setOnClickListener { view ->
            if (findViewById<WebView>(R.id.webView)?.canGoBack() == true) {
                findViewById<WebView>(R.id.webView)?.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)

        // Injection has to run before url, title and queryString are read below.
        ARouter.getInstance().inject(this)

        // The base toolbar is hidden in favour of the layout's own title bar, whose button handles
        // navigation.
        actionBar?.visibility = View.GONE

        val titleBar = this.findViewById<LinearLayout?>(R.id.title_bar_layout)
        titleBar?.visibility = View.VISIBLE

        // Falls back to a fixed default title when no title extra was given.
        this.findViewById<TextView?>(R.id.tv_title)?.text = title ?: "互动交流"

        this.findViewById<ImageView?>(R.id.iv_title_navigation)
            ?.setImageResource(R.drawable.common_actionbar_close_icon)

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

        TaggedLog.info("TxcWebView", "initView: url=$url, queryString=$queryString")

        findViewById<WebView>(R.id.webView).webViewClient = TxcWebViewClient()

        setupWebChromeClient()

        val qss = queryString ?: ""
        findViewById<WebView>(R.id.webView).postUrl(url!!, qss.toByteArray())
    }

    private fun setupWebChromeClient() {
        findViewById<WebView>(R.id.webView)?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                TaggedLog.debug(
                    "TxcWebView",
                    "onProgressChanged: ${findViewById<WebView>(R.id.webView)?.url},$newProgress"
                )

                // Checked on every progress update because the history only changes as navigation
                // proceeds; a missing view counts as no history.
                val newCanGoBack = findViewById<WebView>(R.id.webView)?.canGoBack() ?: false
                if (hasBackNavigation != newCanGoBack) {
                    hasBackNavigation = newCanGoBack

                    if (newCanGoBack) {
                        TaggedLog.info("TxcWebView", "onProgressChanged: return icon")
                        findViewById<ImageView?>(R.id.iv_title_navigation)
                            ?.setImageResource(R.drawable.common_actionbar_return_icon)
                    } else {
                        TaggedLog.info("TxcWebView", "onProgressChanged: close icon")
                        findViewById<ImageView?>(R.id.iv_title_navigation)
                            ?.setImageResource(R.drawable.common_actionbar_close_icon)
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                TaggedLog.info("TxcWebView", "onShowFileChooser: start")

                this@TxcWebViewActivity.filePathCallback = filePathCallback

                openFileChooser(fileChooserParams)

                // Returning true commits to calling the callback later, which
                // handleFileChooserResult does.
                return true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_internal_activity
    }

    companion object
}
