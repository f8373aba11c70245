/*
 * Lists the jpg, jpeg and png files found directly in the cache directory that AppCacheFileUtil
 * returns for "not_copied_photos", and lets the user open, share, export or delete each one.
 * initView creates the LocalImageCacheAdapter and attaches it to the RecyclerView. initData then
 * scans the directory and pushes the results into that adapter, so the adapter must exist first.
 * Row taps come back through actionListener, which hands the file path to the matching handler.
 * Delete and export first ask for confirmation in a TextConfirmDialog.
 */
package com.ai.marki.camera2.biz.videocache

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.TextConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.android.synthetic.main.camera2_local_media_cache_fragment.*
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class LocalImageCacheFragment : BaseFragment() {

    companion object {

        private const val TAG = "LocalImageCacheFragment"

        fun newInstance(): LocalImageCacheFragment {
            val args = Bundle()
            val fragment = LocalImageCacheFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until initView runs, and every later use goes through a safe call, so any update made
     * before then is silently dropped.
     */
    private var adapter: LocalImageCacheAdapter? = null

    override fun getLayoutResId(): Int = R.layout.camera2_local_media_cache_fragment

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)

        val cacheAdapter = LocalImageCacheAdapter(requireContext())
        // actionListener is a property set when the fragment is constructed, so it already holds
        // its object by the time initView runs.
        cacheAdapter.setActionListener(actionListener)
        this.adapter = cacheAdapter
        mediaCacheLv?.adapter =
            adapter
        mediaCacheLv?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Needs the adapter created in initView; if it were still null here, the scan result would
        // be discarded.
        refreshImageCache()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Routes each row action to a handler below; opening an image skips the handlers and goes
     * straight to AlbumService.
     */
    private val actionListener = object : LocalImageCacheActionListener {

        override fun onItemDelete(path: String) {
            handleDeleteCache(path)
        }

        override fun onItemShare(path: String) {
            handleShareImageCache(path)
        }

        override fun onItemExport(path: String) {
            handleExportCache(path)
        }

        override fun onOpenImage(path: String) {
            val albumService = Axis.getService(AlbumService::class.java)
            albumService?.toNetworkImagePreview(
                requireActivity(),
                path,
                false
            )
        }

    }

    private fun handleDeleteCache(path: String) {
        TaggedLog.info(
            TAG,
            "handleDeleteCache: Show confimr delete dialog, path=$path"
        )
        // Only the base name is shown in the dialog, e.g. /cache/IMG_01.jpg becomes IMG_01.
        val name = File(path).nameWithoutExtension
        TextConfirmDialog(
            requireActivity(),
            0L,
            getString(R.string.camera2_confirm_delete_tips),
            name,
            {
                TaggedLog.info(
                    TAG,
                    "handleDeleteCache: Confirm delete image cache, name=$name"
                )
                // Runs only when the user confirms; the row is then dropped from the adapter by
                // its path, without rescanning the directory.
                val file = File(path)
                file.delete()
                adapter?.removeByPath(path)
            }
        ).show()
    }

    private fun refreshImageCache() {
        // A null result and a path that does not exist both end up as null here, so the next check
        // covers both cases.
        var cacheDir = AppCacheFileUtil.getCacheDir("not_copied_photos")
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = null
        }
        if (cacheDir == null) {
            TaggedLog.warn(TAG, "refreshImageCache: Cache dir is null.")
            return
        }
        // Also stops when the path exists but is a plain file, leaving the adapter's current data
        // as it was.
        if (!cacheDir.exists() || !cacheDir.isDirectory) {
            TaggedLog.warn(
                TAG,
                "refreshImageCache: Cache folder not exist."
            )
            return
        }
        val cache = cacheDir.absolutePath
        val imageCache = scanImageCacheFiles(cache)
        TaggedLog.info(
            TAG,
            "initData: imageCache size=${imageCache.size}, item=${imageCache.joinToString(separator = ",")}}"
        )
        adapter?.updateData(imageCache.toMutableList())
    }

    /**
     * Not recursive: only regular files directly inside the directory are read, in whatever order
     * File.listFiles returns, which is unspecified.
     */
    private fun scanImageCacheFiles(path: String): List<ImageCacheInfo> {
        TaggedLog.info(TAG, "scanImageCacheFile: start, path=$path")
        var cacheDir: File? = AppCacheFileUtil.getCacheDir("not_copied_photos")
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = null
        }
        if (cacheDir == null) {
            TaggedLog.warn(TAG, "scanImageCacheFile: Not image cache.")
            return emptyList()
        }
        val items = mutableListOf<ImageCacheInfo>()
        if (cacheDir.exists() && cacheDir.isDirectory) {
            val files = cacheDir.listFiles()
            // listFiles returns null on an I/O error, and in that case the result is an empty
            // list.
            files?.forEach { file ->
                if (file.isFile) {
                    // The extension match ignores case: a.JPG and b.Png pass, while c.webp and
                    // d.jpg.tmp (extension tmp) are skipped.
                    if (file.extension.equals("jpg", true) || file.extension.equals(
                            "jpeg",
                            true
                        ) || file.extension.equals("png", true)
                    ) {
                        val filePath = file.absolutePath
                        val name = file.nameWithoutExtension
                        val size = file.length()
                        // The file's last-modified time in epoch milliseconds is what gets stored
                        // as createDate; it is 0 if the time cannot be read.
                        val createDate = file.lastModified()
                        val item = ImageCacheInfo(
                            filePath, name, size, createDate
                        )
                        items.add(item)
                    }
                }
            }
        }
        return items
    }

    private fun handleShareImageCache(path: String) {
        TaggedLog.info(TAG, "handleShareImageCache: Share image, path=$path")
        // Does nothing if no ShareService is registered; otherwise the file is wrapped as
        // ImageShareContent and sent with ShareTargetId.Other.
        val shareService = Axis.getService(ShareService::class.java)
        shareService?.share(
            requireActivity(),
            ShareTargetId.Other,
            ImageShareContent(File(path))
        )
    }

    private fun handleExportCache(path: String) {
        TaggedLog.info(TAG, "handleExportCache: Show confirm export dialog, path=$path")
        val name = File(path).nameWithoutExtension
        TextConfirmDialog(
            requireActivity(),
            0L,
            getString(R.string.camera2_confirm_export_tips),
            name,
            {
                TaggedLog.info(TAG, "handleExportCache: Confirm export image, name=$name")
                // Runs only after the user confirms; the copy goes through AlbumService using the
                // application context rather than the activity.
                val albumService = Axis.getService(AlbumService::class.java)
                albumService?.copyImgToDCIM(RuntimeInfo.getAppContext(), path, null, false, true, null)
                ToastUtil.showText(getString(R.string.camera2_export_video_cache_success))
            }
        ).show()
    }

}
