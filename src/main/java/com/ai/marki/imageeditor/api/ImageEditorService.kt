package com.ai.marki.imageeditor.api

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.ArrayList

/**
 * Entry points for opening the image editor, and for rewriting image metadata from one media uri
 * to another.
 */
interface ImageEditorService {

    /**
     * 图片打开编辑器
     *
     * @param activity 活动
     * @param uri
     * @param requestCode
     */
    fun startImageEditor(activity: Activity, uri: Uri, requestCode: Int, fromType : Int)

    /**
     * 图片打开加水印编辑器
     *
     * @param activity 活动
     * @param uris
     * @param requestCode
     * @param extra
     */
    fun startImageEditorWatermark(
        activity: Activity,
        uris: ArrayList<Uri>,
        requestCode: Int,
        extra: Bundle?
    )

    /**
     * Fragment overload of the watermark editor launch. It takes the same arguments as the
     * Activity version.
     */
    fun startImageEditorWatermark(
        fragment: Fragment,
        uris: ArrayList<Uri>,
        requestCode: Int,
        extra: Bundle?
    )

    /**
     * 重新写入图片的安全数据
     *
     * @param bgMediaUri
     * @param newMediaUri
     */
    fun setEditMediaExif(bgMediaUri: Uri, newMediaUri: Uri, watermarkView: ViewGroup?)

    /**
     * 编辑器正在使用中
     * @param enable Boolean
     */
    fun setWatermarkImageEditorSceneEnable(enable: Boolean)

    class Placeholder
}
