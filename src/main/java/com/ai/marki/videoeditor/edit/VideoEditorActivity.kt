/*
 * Sets up the template editor and exports from it. initView reads the options from the intent,
 * lets the view model load the video, extend info, background music and fonts, then configures the
 * preview and input fragments found in the layout. Each input change pauses the preview, and the
 * change's completion restarts the preview from the start. export validates the inputs and builds
 * a VideoExportBean with a timestamped file in the output folder. It then hands that bean to
 * ExportVideoHandler, whose success callback opens the result page. onDestroy clears the handler's
 * disposables.
 */
package com.ai.marki.videoeditor.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.callback.OnUIChangedListener
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.export.ExportVideoHandler
import com.ai.marki.videoeditor.export.VideoExportBean
import com.ai.marki.videoeditor.result.VideoEditorResultActivity
import com.ai.marki.videoeditor.utils.VideoEditException
import com.dralavo.log.TaggedLog
import com.zalsaza.mediaprocess.VideoFilter
import lib.app.core.editor.export.ProgressObserver
import java.io.File

/**
 * The template editor: the template's video on top, its inputs below; "export" renders the video
 * with the inputs into the options' output folder and opens the result page.
 */
class VideoEditorActivity : BaseActivity() {

    companion object {
        private const val TAG = "VideoEditorActivity"
        /**
         * The same key is used by start to write the options and by initView to read them back.
         */
        private const val KEY_OPTIONS = "video_edit_options"

        fun start(context: Context, options: VideoEditOptions) {
            context.startActivity(Intent(context, VideoEditorActivity::class.java).putExtra(KEY_OPTIONS, options))
        }
    }

    private val viewModel by viewModels<VideoEditViewModel>()
    /**
     * Created on first use; onDestroy also touches it, so it exists by then even if export never
     * ran.
     */
    private val exportHandler by lazy { ExportVideoHandler(this) }
    private var previewFragment: VideoPreviewFragment? = null
    private var inputFragment: UserInputFragment? = null

    override fun getLayoutId() = R.layout.video_editor_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // A missing extra, or one that isn't VideoEditOptions, closes the screen before any setup.
        val options = intent?.getSerializableExtra(KEY_OPTIONS) as? VideoEditOptions
        if (options == null) {
            finish()
            return
        }
        viewModel.setOptions(options)
        viewModel.initVideoInfo()
        viewModel.initExtendInfo()
        viewModel.initBgMusic()
        viewModel.copyFonts()
        val editBean = viewModel.videoEditBean
        // Only when the view model left srcVideoPath empty does it come from the options' video
        // input, resolved with getResAbsolutePath; it stays null if the options have no video
        // path.
        if (editBean.srcVideoPath == null) {
            editBean.srcVideoPath = options.videoInputBean?.videoPath?.let { viewModel.getResAbsolutePath(it) }
        }

        // Both fragments come from the layout by id; if one is absent, the ?. calls skip its
        // setup.
        previewFragment = supportFragmentManager.findFragmentById(R.id.video_preview) as? VideoPreviewFragment
        previewFragment?.setVideoFilter(VideoFilter(this))
        previewFragment?.setVideoPath(editBean.srcVideoPath)
        previewFragment?.setLoopPlay(true)

        inputFragment = (supportFragmentManager.findFragmentById(R.id.user_input) as? UserInputFragment)?.apply {
            setInputBeanList(options.inputBeanList ?: emptyList())
            setInputResourcePath(options.inputResourcePath)
            setMaterialInfo(options.materialId ?: "", options.materialName ?: "")
            setPresetInputData(options.presetInputData)
            setInputParams(HashMap())
            // The preview pauses before an input changes, then restarts from 0 once the change is
            // done; the text itself is not used here.
            setUIChangedListener(object : OnUIChangedListener {
                override fun preChanged() {
                    previewFragment?.pause()
                }

                override fun onChanged(text: String?) {
                    previewFragment?.seekTo(0)
                    previewFragment?.start()
                }
            })
            // initMediaPicker runs before buildComponents. A VideoEditException from either is
            // logged, its uiTips is shown, and the screen closes; return leaves initView.
            try {
                initMediaPicker()
                buildComponents()
            } catch (e: VideoEditException) {
                TaggedLog.error(TAG, e, "build input components failed")
                ToastUtil.show(e.uiTips)
                finish()
                return
            }
        }
    }

    override fun initListener(actionBar: Toolbar?) {
        findViewById<View>(R.id.export_btn)?.setOnClickListener { export() }
    }

    /** Exports once every input is filled in; a second tap while exporting is ignored. */
    private fun export() {
        // With no options in the view model, export does nothing.
        val options = viewModel.options ?: return
        if (exportHandler.isExporting) return
        // A missing input fragment counts as invalid, so export starts only when
        // validateComponents(true) returns true.
        if (inputFragment?.validateComponents(true) != true) return
        // Without an output folder in the options, the app's cache folder is used. mkdirs creates
        // any missing parents and its result isn't checked.
        val outputDir = File(options.outputVideoPath ?: cacheDir.path)
        outputDir.mkdirs()
        val bean = VideoExportBean().apply {
            videoEditBean = viewModel.videoEditBean
            // For example, material id "abc" at time 1234 gives "abc_1234.mp4"; a null id is
            // printed by the string template as "null".
            dstPath = File(outputDir, "${options.materialId}_${System.currentTimeMillis()}.mp4").path
        }
        // The filter wrapper is null when there is no preview fragment.
        exportHandler.export(previewFragment?.videoFilterWrapper, bean, object : ProgressObserver<String>() {
            override fun onSuccess(path: String) {
                TaggedLog.info(TAG, "export done: $path")
                // The result page gets the exported file's path and the material id, or "" when
                // there is none.
                VideoEditorResultActivity.start(this@VideoEditorActivity, path, options.materialId ?: "")
            }

            override fun onFailure(e: Throwable) {
                TaggedLog.error(TAG, e, "export failed")
                ToastUtil.show(R.string.video_editor_export_failed)
            }
        }, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so the handler's disposables are cleared even when no
        // export ran.
        exportHandler.clearDisposables()
    }
}
