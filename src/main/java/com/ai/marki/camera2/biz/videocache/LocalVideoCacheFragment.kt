/*
 * Lists the MP4 recordings in the "record" folder under the external cache directory and lets the
 * user open, export or delete each one. initData scans that folder through loadVideoCache.
 * loadVideoCache reads each video's length with getVideoDuration and builds VideoCacheInfo rows
 * for the adapter created in initView. Adapter callbacks arrive through actionListener, which
 * passes them to the open, export and delete handlers. Export and delete first ask for
 * confirmation in a TextConfirmDialog and act only in its confirm callback.
 */
package com.ai.marki.camera2.biz.videocache

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.capture.LocalVideoCacheHandler
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.TextConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File

class LocalVideoCacheFragment : BaseFragment() {

    companion object {
        private const val TAG = "LocalVideoCacheFragment"

        /**
         * Creates the fragment with an empty argument bundle, since it reads no arguments.
         */
        fun newInstance(): LocalVideoCacheFragment {
            val args = Bundle()
            val fragment = LocalVideoCacheFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until initView creates it, and the safe calls elsewhere skip list updates while
     * it is null.
     */
    private var adapter: LocalVideoCacheAdapter? = null

    /**
     * Returns the video length in milliseconds from the file's duration metadata. It returns 0
     * when the key is absent, the text fails to parse, or opening the file throws. The finally
     * block releases the retriever on each of these paths.
     */
    fun getVideoDuration(videoFilePath: String): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoFilePath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return if (durationStr != null) java.lang.Long.parseLong(durationStr) else 0
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getVideoDuration: path=${videoFilePath}")
        } finally {
            retriever.release()
        }
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initData()
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)

        adapter = LocalVideoCacheAdapter(requireContext())
        adapter?.setActionListener(actionListener)
        // Looked up on the fragment's root view, so if no view exists yet the safe calls leave the
        // list without an adapter or layout manager.
        val mediaCacheLv = view?.findViewById<RecyclerView>(R.id.mediaCacheLv)
        mediaCacheLv?.adapter = adapter
        mediaCacheLv?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.camera2_local_media_cache_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleDeleteCache(url: String) {
        TaggedLog.info(TAG, "handleDeleteCache: Show confimr delete dialog, path=${url}")
        val file = File(url)
        // The dialog shows the base name, so a path ending in clip_01.mp4 shows clip_01.
        val name = file.nameWithoutExtension
        val dialog =
            TextConfirmDialog(
                requireActivity(),
                0L,
                getString(R.string.camera2_confirm_delete_tips),
                name,
                {
                    // On confirm, the file is removed from disk first, then its row is removed
                    // from the adapter, and then LocalVideoCacheHandler.deleteVideoCacheTask is
                    // called with the same path.
                    TaggedLog.info(TAG, "handleDeleteCache: Confirm delete video cache, name=${name}")
                    file.delete()
                    adapter?.removeByPath(url)
                    LocalVideoCacheHandler.deleteVideoCacheTask(url)
                }
            )
        dialog.show()
    }

    private fun handleExportCache(url: String) {
        TaggedLog.info(TAG, "handleExportCache: Show confirm export dialog, path=${url}")
        val file = File(url)
        val name = file.nameWithoutExtension
        val dialog =
            TextConfirmDialog(
                requireActivity(),
                0L,
                getString(R.string.camera2_confirm_export_tips),
                name,
                {
                    TaggedLog.info(TAG, "handleExportCache: Confirm export video, name=${name}")
                    // The copy goes through the AlbumService found via Axis and uses the
                    // application context rather than the fragment's.
                    Axis.getService(AlbumService::class.java)
                        ?.copyVideoToDCIM(RuntimeInfo.getAppContext(), url, null, true)
                    ToastUtil.showText(getString(R.string.camera2_export_video_cache_success))
                }
            )
        dialog.show()
    }

    private fun openFile(file: File, mime: String) {
        // The authority is the package name plus ".fileprovider", so it must match the
        // FileProvider declared for the app. The file must also lie under a path that provider
        // shares, or getUriForFile throws.
        val uri =
            FileProvider.getUriForFile(requireContext(), AboutApp.getPackageName() + ".fileprovider", file)
        TaggedLog.info(TAG, "openFile: path=${file.absolutePath}, uri=${uri}")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mime)
        // Lets the receiving viewer read the content URI without holding storage permission.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    fun initData() {
        // Recorded videos are kept in the "record" folder of the external cache dir
        val cacheFolder =
            File(requireContext().externalCacheDir, "record")
        // Nothing is loaded when the folder is missing or is a plain file, and the adapter is not
        // updated.
        if (!cacheFolder.exists() || !cacheFolder.isDirectory) {
            TaggedLog.warn(TAG, "refreshImageCache: Cache folder not exist.")
            return
        }
        val videoCache = loadVideoCache(cacheFolder.absolutePath)
        TaggedLog.info(
            TAG, "initData: videoCache " +
                "size=${videoCache.size}, item=${videoCache.joinToString(",")}}"
        )
        adapter?.updateData(videoCache)
    }

    private fun loadVideoCache(path: String): List<VideoCacheInfo> {
        TaggedLog.info(TAG, "loadVideoCache: start, path=${path}")
        val cacheFolder = File(path)
        val cacheList = mutableListOf<VideoCacheInfo>()
        if (cacheFolder.exists() && cacheFolder.isDirectory) {
            // listFiles may return null for an unreadable folder, and orEmpty turns that into an
            // empty list. Rows keep the order listFiles gives, with no sorting.
            cacheFolder.listFiles()?.mapNotNull { file ->
                if (file.isFile) {
                    val ext = file.extension
                    // The match ignores case, so clip.MP4 is listed while clip.jpg is dropped.
                    if (ext.equals("mp4", true)) {
                        val duration = getVideoDuration(file.absolutePath)
                        // A zero duration is only logged, and the file still gets a row.
                        if (duration == 0L) {
                            TaggedLog.info(TAG, "scanVideoCacheFile: Video duration equal zero, path=${file.name}")
                        }
                        VideoCacheInfo(
                            file.absolutePath,
                            duration,
                            file.nameWithoutExtension,
                            file.length(),
                            file.lastModified()
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.orEmpty().let { cacheList.addAll(it) }
        }
        return cacheList
    }

    private val actionListener = object : LocalVideoCacheActionListener {
        override fun onItemDelete(path: String) {
            handleDeleteCache(path)
        }

        override fun onItemExport(path: String) {
            handleExportCache(path)
        }

        override fun onOpenVideo(path: String) {
            // The MIME type is fixed because the scan admits only .mp4 files.
            openFile(File(path), "video/mp4")
        }
    }
}
