/*
 * Runs an image editing screen: it receives an image uri, checks that the image can be read by
 * copying it to a temp file, and shows it in editView, where the user can paint, add or edit text
 * layers, undo and redo, and toggle an AI brighten effect. Toolbar and tool clicks go either to
 * editView or to ImageEditorViewModel. LiveData observers registered in initToolbarExtras carry
 * the view model's color, brush, brighten, progress, image and media-uri values back into the
 * views. Saving calls editView.export, and the result comes back through editViewCallback. That
 * callback either finishes at once or lets the view model handle exif and watermark data first,
 * with the final uri arriving on mediaUriData. Most user actions report a statistic keyed with
 * fromType.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.widget.AiBrightenProgressDialog
import com.ai.marki.imageeditor.widget.EditView
import com.ai.marki.imageeditor.widget.TextInputDialog
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.image_editor_activity.*
import tv.athena.core.axis.Axis

class ImageEditorActivity : BaseActivity() {

    private val viewModel: ImageEditorViewModel by viewModels()

    private var progressDialog: AiBrightenProgressDialog? = null

    private var imageUri: Uri? = null
    /**
     * Source type read from "ext_from_type" in initData, with 2 as the default. The value 2 also
     * makes finishWithResult post the result to the album's recentPhoto.
     */
    private var fromType = 2

    companion object {

        private const val TAG = "ImageEditorActivity"

        /**
         * Launches the editor for a result. The extra keys must match the ones read in initData,
         * and the edited image comes back under "result_img_path" from finishWithResult.
         */
        fun start(activity: Activity, imgUri: Uri, requestCode: Int, from: Int) {
            val intent = Intent(activity, ImageEditorActivity::class.java)
            intent.putExtra("ext_img_uri", imgUri)
            intent.putExtra("ext_from_type", from)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int = R.layout.image_editor_activity

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        // The safe cast yields a null toolbar if the inflated root is not a Toolbar.
        return inflater.inflate(R.layout.image_editor_toolbar, null) as? Toolbar
    }

    /**
     * Filled in initToolbarExtras with the toolLayout children whose tag starts with "#".
     * updateColorSelection relies on every entry having a String tag.
     */
    private val colorViews = ArrayList<View>()

    override fun initData(savedInstanceState: Bundle?) {
        // With no uri extra, no image is loaded, but fromType is still read and the show event is
        // still reported.
        val uri = intent?.getParcelableExtra<Uri>("ext_img_uri")
        if (uri != null) {
            // The temp copy serves only as an existence check. editView is given the original uri,
            // not the copy.
            val tempFile = FileUtil2.copyUriToTempFile(this, uri)
            if (tempFile == null || !tempFile.exists()) {
                val msg = resources.getString(R.string.image_editor_file_not_exist)
                ToastUtil.showText(msg)
                TaggedLog.warn(TAG, "edit image failed,file not exist")
                // Returning here skips reading fromType and reportShow, so fromType stays at its
                // default of 2 for later reports.
                return
            } else {
                viewModel.prepareRawImage(uri)
                imageUri = uri
                editView.setImageURI(uri)
            }
        }
        // If intent is null, the current fromType is kept.
        fromType = intent?.getIntExtra("ext_from_type", 2) ?: fromType
        StatisticManager.instance.reportShow("50115", "key1", fromType.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        editView.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.image_editor_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            StatisticManager.instance.reportClick("30109", "key1", fromType.toString())
            // The outcome arrives through editViewCallback: onStartExport, then onExportSuccess or
            // onExportFail.
            editView.export(fromType)
        }
        // Returning true marks every item as handled, not only save.
        return true
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        // The callback is installed before the buttons are wired, so undo and redo enablement
        // follows the edit view's layer history.
        editView.setEditViewCallback(editViewCallback)
        actionBar?.setNavigationOnClickListener {
            handleBackPressed()
        }
        undoBtn.setOnClickListener {
            editView.undo()
            StatisticManager.instance.reportClick("30107", "key1", fromType.toString())
        }
        redoBtn.setOnClickListener {
            editView.redo()
            StatisticManager.instance.reportClick("30108", "key1", fromType.toString())
        }
        brushIv.setOnClickListener {
            viewModel.toggleVisible()
        }
        brushTv.setOnClickListener {
            viewModel.toggleVisible()
        }
        addTextIv.setOnClickListener {
            showTextEditDialog()
            StatisticManager.instance.reportClick("50117", "key1", fromType.toString())
        }
        addTextTv.setOnClickListener {
            showTextEditDialog()
            StatisticManager.instance.reportClick("50117", "key1", fromType.toString())
        }
        aiBrightenIv.setOnClickListener {
            viewModel.onActionClick()
        }
        aiBrightenTv.setOnClickListener {
            viewModel.onActionClick()
        }

        // Color swatches carry their hex color ("#...") as the view tag
        for (i in 0 until toolLayout.childCount) {
            val childView = toolLayout.getChildAt(i)
            val color = childView.tag as? String
            // The comparison with true treats a missing or non-String tag as "not a swatch", so
            // such children get no listener.
            if (color?.startsWith("#") == true) {
                colorViews.add(childView)
                childView.setOnClickListener {
                    onColorClicked(it)
                }
            }
        }
        // Each observer is bound to this activity's lifecycle and drives one update method below.
        viewModel.colorData.observe(this) {
            updateColorSelection(it)
        }
        viewModel.toggleData.observe(this) {
            updateBrushSelected(it)
        }
        viewModel.successData.observe(this) {
            updateAiBrighten(it, false)
        }
        viewModel.resultData.observe(this) {
            handleAiBrightenResult(it)
        }
        viewModel.progressData.observe(this) {
            updateProgress(it)
        }
        viewModel.imageData.observe(this) {
            showImage(it)
        }
        // A media uri arriving here completes a save that onExportSuccess handed to the view
        // model.
        viewModel.mediaUriData.observe(this) {
            finishWithResult(it)
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.title = ""
        // Both buttons stay disabled until editView reports through onLayerUndoChanged or
        // onLayerRedoChanged.
        undoBtn.isEnabled = false
        redoBtn.isEnabled = false
        // first = true sets the initial "off" label without showing a toast.
        updateAiBrighten(selected = false, first = true)
    }

    private val editViewCallback = object : EditView.EditViewCallback {

        override fun onLayerRedoChanged(redo: Boolean) {
            Log.e(TAG, "onLayerRedoChanged $redo")
            redoBtn.isEnabled = redo
        }

        override fun onLayerUndoChanged(undo: Boolean) {
            Log.e(TAG, "onLayerUndoChanged $undo")
            undoBtn.isEnabled = undo
        }

        override fun onStartExport() {
            Log.e(TAG, "onStartExport")
            LoadingViewOperation.show(this@ImageEditorActivity, tips = R.string.image_editor_editing, parentView = editView)
        }

        override fun onExportSuccess(uri: Uri) {
            Log.e(TAG, "onExportSuccess path = $uri")
            val imgUri = imageUri
            // Without a source uri the exported uri is returned directly. Otherwise the view model
            // copies exif from the source and reports watermark metadata, and finishing happens
            // later via mediaUriData. The loading view shown in onStartExport stays up until
            // finishWithResult hides it.
            if (imgUri == null) {
                finishWithResult(uri)
            } else {
                viewModel.setMediaExif(imgUri, uri)
                viewModel.reportWatermarkMeta(imgUri)
            }
        }

        override fun onExportFail(error: String) {
            Log.e(TAG, "onExportFail error = $error")
            // Only the loading view is hidden and an error toast is shown, so the activity stays
            // open for another attempt.
            hideLoading()
            ToastUtil.showText(error)
            val map = hashMapOf<String, String>()
            // key1 "2" marks a failed save under event 50119. finishWithResult sends "1" under the
            // same event for success.
            map["key1"] = "2"
            map["key2"] = error
            map["key3"] = fromType.toString()
            StatisticManager.instance.reportResult("50119", map = map as Map<String, String>)
        }

        override fun onTextLayerEditDoubleClick(textLayer: TextLayer) {
            Log.e(TAG, "textLayer.content = ${textLayer.text}")
            showTextEditDialog(textLayer)
        }
    }

    /**
     * A null uri is still returned as RESULT_OK, with a null "result_img_path" extra.
     */
    fun finishWithResult(uri: Uri?) {
        hideLoading()
        // Only this source type publishes the result as the album's recent photo
        if (fromType == 2) {
            Axis.getService(AlbumService::class.java)?.recentPhoto?.postValue(uri)
        }
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("result_img_path", uri)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        val map = hashMapOf<String, String>()
        map["key1"] = "1"
        map["key3"] = fromType.toString()
        StatisticManager.instance.reportResult("50119", map = map as Map<String, String>)
        finish()
    }

    /**
     * Applies a brighten state from successData, or the initial state from initView. It reloads
     * editView from the view model's result uri when that file can be copied. A toast appears only
     * when first is false, so toggling on later shows the "open" toast, while the initView call
     * shows none.
     */
    fun updateAiBrighten(selected: Boolean, first: Boolean) {
        aiBrightenIv.isSelected = selected
        aiBrightenTv.isSelected = selected
        // When buildResultUri returns null, the current image is left as it is and only the
        // selection and label change.
        val imgUri = viewModel.buildResultUri()
        if (imgUri != null) {
            val file = FileUtil2.copyUriToTempFile(this, imgUri)
            if (file?.exists() == true) {
                editView.setImageURI(imgUri)
            } else {
                ToastUtil.showText(resources.getString(R.string.image_editor_file_not_exist))
                TaggedLog.warn(TAG, "update brightness failed, image not exist")
            }
        }
        if (selected) {
            aiBrightenTv.setText(R.string.image_editor_op_ai_brighten_on)
            if (!first) {
                ToastUtil.showToastRes(R.string.image_editor_op_ai_brighten_open)
            }
        } else {
            aiBrightenTv.setText(R.string.image_editor_op_ai_brighten_off)
            if (!first) {
                ToastUtil.showToastRes(R.string.image_editor_op_ai_brighten_close)
            }
        }
    }

    fun updateBrushSelected(selected: Boolean) {
        brushIv.isSelected = selected
        brushTv.isSelected = selected
        // 1: paint with the brush, -1: leave paint mode
        val op = if (selected) 1 else -1
        editView.setEditOperateMode(op)
        val map = hashMapOf<String, String>()
        map["key1"] = selected.toString()
        map["key2"] = fromType.toString()
        StatisticManager.instance.reportClick("50116", map = map as Map<String, String>)
    }

    fun updateColorSelection(color: String) {
        for (i in 0 until colorViews.size) {
            val colorView = colorViews[i]
            // An entry is selected only when its tag string equals the color exactly, so "#fff"
            // and "#FFFFFF" would not match.
            val viewColor = colorView.tag as String
            colorView.isSelected = (viewColor == color)
        }
        val map = hashMapOf<String, String>()
        map["key1"] = color
        map["key2"] = fromType.toString()
        StatisticManager.instance.reportClick("30106", map = map as Map<String, String>)
    }

    /**
     * A null layer means a new text layer is added. Otherwise the given layer's text is replaced
     * in place.
     */
    fun showTextEditDialog(textLayout: TextLayer? = null) {
        TextInputDialog(
            this,
            textLayout
        ) { textLayer, content ->
            if (textLayer != null) {
                textLayer.text = content
            } else {
                editView.addTextLayer(content)
            }
        }.show()
    }

    fun handleBackPressed() {
        // The confirm dialog appears only when editView reports changes. Option 1 finishes without
        // saving, and any other option just closes the dialog.
        if (editView.hasChanged()) {
            val alert = CommonAlertDialog(this).apply {
                setContentRes(R.string.image_editor_quit_tips)
                setLeftTextRes(R.string.common_cancel)
                setRightTextRes(R.string.image_editor_give_up)
                setClickListener { _, option ->
                    dismiss()
                    if (option == 1) {
                        finish()
                        StatisticManager.instance.reportClick("30111", "key1", fromType.toString())
                    } else {
                        StatisticManager.instance.reportClick("30112", "key1", fromType.toString())
                    }
                }
            }
            alert.show()
        } else {
            finish()
        }
    }

    fun updateProgress(progress: Int) {
        // The dialog is created and shown only when progress 0 arrives and no dialog exists. Later
        // values update that dialog, and values that arrive with no dialog present are ignored.
        // For example, 0 then 50 shows the dialog and then updates it to 50. Cancelling the dialog
        // cancels the view model's tasks.
        if (progress == 0 && progressDialog == null) {
            progressDialog = AiBrightenProgressDialog(this).apply {
                dialog.setOnCancelListener {
                    viewModel.cancelTasks()
                }
            }
            progressDialog?.show()
        }
        progressDialog?.updateProgress(progress)
    }

    fun handleAiBrightenResult(result: ErrorResult) {
        if (result.code != Code.SUCCESS) {
            val msg = getString(R.string.image_editor_op_ai_brighten_fail, result.code.value)
            ToastUtil.showText(msg)
        }
        // The dialog is dismissed 500 ms later on the main handler, for success and failure alike.
        TaskExecutor.mainHandler.postDelayed({
            dismissProgressDialog()
        }, 500)
        val map = hashMapOf<String, String>()
        // key1 joins code value, subCode and msg with underscores, in the form
        // "value_subCode_msg".
        map["key1"] = "${result.code.value}_${result.subCode}_${result.msg}"
        map["key2"] = fromType.toString()
        StatisticManager.instance.reportResult("50118", map = map as Map<String, String>)
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the field lets the next progress 0 create a fresh dialog.
        progressDialog = null
    }

    fun showImage(uri: Uri?) {
        // A null image closes the screen without setting a result.
        if (uri == null) {
            finish()
        } else {
            editView.setImageURI(uri)
            // Reset runs after the new image is set on editView.
            editView.reset()
        }
    }

    fun onColorClicked(view: View) {
        // Color.parseColor throws IllegalArgumentException for a tag it cannot parse. The color is
        // stored in the view model and applied to the paint.
        val color = view.tag as String
        viewModel.setColor(color)
        editView.setEditPaintColor(Color.parseColor(color))
    }

    /**
     * The system back press goes through the same discard check as the toolbar's navigation
     * button.
     */
    override fun onBackPressed() {
        handleBackPressed()
    }
}
