/*
 * Observes the rendered watermark view and mounts it in the fragment's watermark_preview frame,
 * replacing whatever was shown there. The view is first detached from its previous parent, because
 * a View can have only one parent and addView would throw otherwise. When the fragment edits a
 * remote config in a debug build, an extra button is placed in the frame. The button serialises
 * the current configs to JSON and passes the text to the share service, with WeWork as the target.
 */
package com.ai.marki.watermark.ui.config

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import base.app.common.data.json.GsonHolder
import com.dralavo.log.TaggedLog as Logger
import base.util.ui.dimen.dp
import com.ai.marki.common.util.AboutApp
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.watermark.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tv.athena.core.axis.Axis

class WatermarkPreviewObserver(private val fragment: WatermarkEditMainFragment) :
    Observer<View> {

    /**
     * A null emission is ignored and leaves the current preview in place.
     */
    override fun onChanged(view: View?) {
        view?.let { customView ->
            Logger.v(
                WatermarkPreviewObserver::class.java.simpleName,
                "show watermark preview if need"
            )
            customView.isClickable = false
            val bottomLayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            bottomLayoutParams.topMargin = 23f.dp()
            bottomLayoutParams.bottomMargin = 23f.dp()
            bottomLayoutParams.gravity = Gravity.CENTER
            fragment.view?.findViewById<View>(R.id.watermark_preview)?.let {
                (it as FrameLayout).removeAllViews()
            }
            (customView.parent as? ViewGroup)?.removeAllViews()
            fragment.view?.findViewById<View>(R.id.watermark_preview)?.let {
                (it as FrameLayout).addView(customView, bottomLayoutParams)
            }
            // No gravity is set, so the button sits at the frame's top-left and is drawn above the
            // preview because it is added later.
            if (fragment.isRemoteConfig && AboutApp.isDebugMode()) {
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                Button(fragment.context).apply {
                    text = "导出配置"
                    setOnClickListener {
                        // Runs in the fragment's lifecycleScope, so it is cancelled when the
                        // fragment is destroyed; only the JSON serialisation moves to the IO
                        // dispatcher.
                        fragment.lifecycleScope.launch {
                            val configs = fragment.viewModel.buildCurrentConfigs(isPreview = true)
                            val configsStr = withContext(Dispatchers.IO) {
                                GsonHolder.gson.toJson(
                                    configs
                                )
                            }
                            val textShareContent =
                                TextShareContent(configsStr)
                            // When getService yields null, the export ends without sharing
                            // anything.
                            Axis.getService(ShareService::class.java)?.run {
                                share(
                                    fragment.requireActivity(),
                                    ShareTargetId.WeWork,
                                    textShareContent
                                )
                            }
                        }
                    }
                }.also {
                    fragment.view?.findViewById<View>(R.id.watermark_preview)
                        ?.let { preview ->
                            (preview as FrameLayout).addView(it, params)
                        }
                }
            }

        }
    }
}
