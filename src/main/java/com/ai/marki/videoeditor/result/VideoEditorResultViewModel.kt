/*
 * Backs the video editor's result screen with four independent jobs, each reporting through its
 * own LiveData. It builds a cover image for a video in the background and publishes it to
 * fileLiveData. It copies a video into an app album folder and asks the media scanner to index it.
 * It also shares media to a team through AlbumService, reporting progress and status, and
 * refreshes the team list through TeamMainService. The share and sync Rx subscriptions go into one
 * CompositeDisposable, which onCleared disposes.
 */
package com.ai.marki.videoeditor.result

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.google.gson.GsonBuilder
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.AppCacheFileUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import session.UserSession as LoginInfoHelper
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.log.TaggedLog
import shared.app.core.common.file.FileUtils

import tv.athena.core.axis.Axis

class VideoEditorResultViewModel : BaseViewModel() {

    /**
     * Receives the cover file from generateCoverAsync, or null when no cover could be made.
     */
    internal val fileLiveData = MutableLiveData<File>()
    /**
     * Lazy, so each LiveData is created only on first access through its getter at the bottom of
     * the class.
     */
    private val shareTeamProgressLazy = lazy { MutableLiveData<Float>() }
    private val shareTeamResultLazy = lazy { MutableLiveData<LoadStatus>() }
    private val syncTeamListLazy = lazy { MutableLiveData<Boolean>() }
    /**
     * onCleared reads .value, so the container is created at teardown even if no subscription was
     * ever added.
     */
    private val compositeDisposableLazy = lazy { CompositeDisposable() }

    fun getFileLiveData(): MutableLiveData<File> {
        return fileLiveData
    }

    private fun createFileName(): String {
        // Naming uses NTP-corrected time rather than device time, and the SSS millisecond field
        // keeps two saves in the same second apart, giving names of the form
        // Marki_yyyyMMdd_HHmmssSSS.mp4.
        return "Marki_${SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(Date(NtpClient.instance.currentTimeMillis()))}.mp4"
    }

    /**
     * Returns null for a null or missing file. It tries a MediaMetadataRetriever frame first and
     * falls back to ThumbnailUtils, and any exception is swallowed into a null result.
     */
    private fun createCoverFile(videoFile: File?): File? {
        videoFile ?: return null
        if (!videoFile.exists()) {
            return null
        }
        try {
            var bitmap = extractFrameBitmap(videoFile)
            if (bitmap == null) {
                bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.absolutePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
            }
            var coverFile: File? = null
            if (null != bitmap) {
                coverFile = saveBitmapToFile(videoFile, bitmap)
            }
            return coverFile
        } catch (e: Exception) {
        }
        return null
    }

    private fun extractFrameBitmap(videoFile: File): Bitmap? {
        var bitmap: Bitmap? = null
        var mmr: MediaMetadataRetriever? = null
        try {
            mmr = MediaMetadataRetriever()
            mmr.setDataSource(videoFile.absolutePath)
            // The no-argument frame getter lets the retriever pick a representative frame instead
            // of a fixed timestamp.
            bitmap = mmr.frameAtTime
        } catch (e: Exception) {
            TaggedLog.error(TAG, e)
        } finally {
            try {
                // Runs even when setDataSource threw, so the native retriever is always released.
                // mmr stays null only if the constructor itself failed.
                mmr?.release()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e)
            }
        }
        return bitmap
    }

    private fun saveBitmapToFile(videoFile: File, bitmap: Bitmap): File? {
        var stream: FileOutputStream? = null
        var coverFile: File? = null
        try {
            // The cover sits beside the video with ".mp4" swapped for ".jpg", so clip.mp4 gets
            // clip.jpg in the same folder.
            val name = videoFile.name.replace(".mp4", ".jpg")
            val jpgFile = File(videoFile.parent, name)
            // Removes any earlier cover so the new JPEG is not written over stale data.
            if (jpgFile.exists()) {
                jpgFile.delete()
            }
            stream = FileOutputStream(jpgFile)
            // Quality 100 is maximum JPEG quality. coverFile is set only when compress reports
            // success, so a failed encode returns null.
            val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            if (success) {
                coverFile = jpgFile
            } else {
                TaggedLog.error(TAG, "saveBitmapToFile fail videoFile=%s coverFile=%s", videoFile.absolutePath, jpgFile.absoluteFile)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "saveBitmapToFile fail2 videoFile=%s", videoFile.absoluteFile)
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return coverFile
    }

    fun generateCoverAsync(videoFile: File?) {
        // fromCallable defers the disk and decode work until subscribeWithCallback subscribes.
        val observable = Observable.fromCallable { createCoverFile(videoFile) }
        subscribeWithCallback(observable, object : ViewModelCallback<File?> {
            override fun onCallback(result: ViewModelResult<File?>) {
                // A null result.data clears any earlier cover, so observers must handle null.
                fileLiveData.value = result.data
            }
        })
    }

    fun saveVideoToCamera(activity: Activity, videoPath: String) {
        // Copying and scanning run on TaskExecutor, off the caller's thread, and the Boolean
        // result of saveToCameraAlbum is discarded.
        TaskExecutor.submit(Runnable {
            val fileName = createFileName()
            saveToCameraAlbum(activity, videoPath, "Camera", fileName)
        })
    }

    fun shareToTeam(teamInfo: TeamInfo, mediaUri: Uri) {
        // If AlbumService is not registered, the chain yields null and neither share LiveData is
        // ever updated.
        val disposable = Axis.getService(AlbumService::class.java)
                ?.shareToTeamDirectly(listOf(teamInfo.lTeamId), false, mediaUri, null)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ progress ->
                    TaggedLog.info(TAG, "shareToTeam progress $progress")
                    getShareTeamProgressLiveData().value = progress
                    // Success is declared only when progress equals exactly 1f, and the result
                    // carries teamInfo so observers know which team received the media.
                    if (progress == 1f) {
                        getShareTeamResultLiveData().value = LoadStatus.newSuccessWithData("", teamInfo)
                        TaggedLog.info(TAG, "shareToTeam result ${getShareTeamResultLiveData().value}")
                    }
                }) { throwable ->
                    TaggedLog.error(TAG, "shareToTeam failed ${Log.getStackTraceString(throwable)}")
                    getShareTeamResultLiveData().value = LoadStatus.newFailedFromError(throwable)
                }

        // Registering the subscription lets onCleared cancel an in-flight share.
        disposable?.let { compositeDisposableLazy.value.add(it) }
    }

    fun syncTeamListWhenLogin() {
        // isLogin and uid are only logged, and the team list request is made whatever their
        // values.
        val isLogin = Axis.getService(UserService::class.java)?.isLogin()
        val uid = LoginInfoHelper.getUid()
        TaggedLog.info(TAG, "syncTeamListWhenLogin isLogin = $isLogin, uid = $uid")
        val disposable =  Axis.getService(TeamMainService::class.java)
            ?.getTeamListObservable()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ list ->
                TaggedLog.info(TAG,"syncTeamListWhenLogin success \n${GsonBuilder().setPrettyPrinting().create().toJson(list)}")
                // true means the list loaded and false means the request failed, so observers get
                // one Boolean per attempt.
                getSyncTeamListLiveData().value = true
            }) { throwable ->
                TaggedLog.error(TAG,"syncTeamListWhenLogin failed: ${Log.getStackTraceString(throwable)}")
                getSyncTeamListLiveData().value = false
            }
        disposable?.let { compositeDisposableLazy.value.add(it) }
    }

    private fun saveToCameraAlbum(activity: Activity, videoPath: String, albumName: String, fileName: String): Boolean {
        // Each precondition returns false before any file is touched.
        if (videoPath.isEmpty()) return false
        val videoFile = File(videoPath)
        if (!videoFile.exists()) return false
        // Get the app album folder
        val merkiFolder = AppCacheFileUtil.getDir(albumName)
        // The album folder must already exist, because nothing here creates it.
        if (null == merkiFolder || !merkiFolder.exists()) return false
        val newFile = File(merkiFolder, fileName)
        try {
            // Copy the video into the app album
            FileUtils.copyFile(File(videoPath), newFile)
            // Refresh the application album
            FileUtils.refreshMedia(activity, newFile)
            // Both the copied file and its folder are refreshed so gallery apps see the new entry.
            FileUtils.refreshMedia(activity, merkiFolder)
        } catch (e: IOException) {
            e.printStackTrace()
            // A copy failure ends the save before any DCIM or scanner work.
            return false
        }

        var systemDcimFolder: File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        // Falls back to DCIM under the external storage root when the public DCIM directory is
        // missing or not a directory.
        if (null == systemDcimFolder || !systemDcimFolder.exists() || !systemDcimFolder.isDirectory) {
            systemDcimFolder =
                File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM)
        }
        if (systemDcimFolder.exists() && systemDcimFolder.isDirectory) {
            // get the file directory of the system camera
            val cameraFolder = File(systemDcimFolder, "Camera")
            // Notify the media scanner
            try {
                // Asks the scanner to index the copied file by URI, then scans the DCIM Camera
                // path separately.
                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)))
                MediaScannerConnection.scanFile(activity, arrayOf(cameraFolder.absolutePath), null, null)
                // Send message to refresh the local album
                fun refreshLocalAlbum() {
                    // Posts the new file's URI to AlbumService's recent-photo LiveData. postValue
                    // is used because this runs on a TaskExecutor thread.
                    Axis.getService(AlbumService::class.java)?.let {
                        val photo = it.getRecentPhoto()
                        photo?.let {
                            photo.postValue(Uri.fromFile(newFile))
                        }
                    }
                }
                refreshLocalAlbum()
            } catch (ignored: Throwable) {
            }
            // Returns true even when the scanner or album refresh threw, because those Throwables
            // are ignored after the copy succeeded.
            return true
        }
        // Reached only when no DCIM directory exists, so false here does not undo the copy already
        // made.
        return false
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any pending share or team-sync callbacks, so they cannot write to
        // LiveData after the ViewModel is gone.
        compositeDisposableLazy.value.dispose()
    }

    companion object {
        private const val TAG = "VideoEditorViewModel"
    }

    /**
     * Every caller gets the same lazily created instance, so observers and the subscribe callbacks
     * share one LiveData.
     */
    fun getShareTeamProgressLiveData(): MutableLiveData<Float> = shareTeamProgressLazy.value

    fun getShareTeamResultLiveData(): MutableLiveData<LoadStatus> = shareTeamResultLazy.value

    fun getSyncTeamListLiveData(): MutableLiveData<Boolean> = syncTeamListLazy.value
}
