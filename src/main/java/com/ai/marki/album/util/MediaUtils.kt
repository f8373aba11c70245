/*
 * Copies captured photos, videos and puzzle images into a storage folder, registers them with
 * Android's MediaStore, and supplies the MediaStore queries, selections and sort comparators the
 * album screens use. A save starts in copyImgToDcim, copyVideoToDcim or saveBitmapToDcim. It
 * resolves the target folder through getStorageDir or getCameraDir, builds a destination path
 * capped at 4096 bytes, and looks for an existing MediaStore row, inserting one if none exists. It
 * then writes the bytes through a file descriptor, clears IS_PENDING and requests a scan. From
 * Android Q (isScopedStorage), rows are matched by DISPLAY_NAME and placed through RELATIVE_PATH;
 * below Q they are matched by the absolute DATA path. The chosen folder is cached in storageDir
 * and persisted in preferences. Video saves, and image saves that ask for it, post the new file's
 * Uri to uriLiveData, and several steps are switched by CopyDCIMConfigManager.config flags.
 */
package com.ai.marki.album.util

import com.ai.marki.album.api.MediaType
import session.UserSession
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.config.CopyDCIMConfigManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.PhoneBrandUtils
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.BufferedSink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils
import unnamed.XmpProcessor

/**
 * The media util to process mediastore
 */
object MediaUtils {
    private const val TAG = "MediaUtils"
    /**
     * Receives the file Uri of a newly saved item whenever a save asks to refresh the recent view;
     * copyVideoToDcim always posts. postValue lets saves running on background threads update it.
     */
    internal val uriLiveData = MutableLiveData<Uri?>()
    /**
     * Cache of the resolved save folder; getStorageDir re-validates it on every call and
     * setStorageDir overwrites it, and both write the chosen path back to preferences.
     */
    private var storageDir: File? = null
    private val isReleaseBuild = PhoneBrandUtils.isHuawei()
    private val isTestBuild = PhoneBrandUtils.isHonor()
    /**
     * Covers exactly one character, so callers must use find() rather than matches() to detect a
     * bad character anywhere in a name.
     */
    val illegalNamePattern: Pattern = Pattern.compile("[\\s\\\\/:*?\"<>|]")

    /**
     * Holds the time at which this object was first initialised.
     */
    internal var lastScanTime: Long = System.currentTimeMillis()

    /**
     * Used with matches(), which needs the whole string to be digits, so a part such as "123a" or
     * an empty part is not treated as numeric.
     */
    private val numberRegex = Regex("[0-9]+")

    /**
     * 文件名比较器
     */
    internal val fileNameComparator = Comparator<File> { o1, o2 ->
        try {
            // Expects names shaped prefix_time_follow.ext, the shape newImageFileName produces:
            // for "Marki_7_123.jpg" time is 7 and follow is "123". Fewer than three parts, or
            // non-numeric pieces, throw and fall into the catch branch.
            val nameParts1 = o1.name.split("_")
            // Parsed as a Long; larger time values sort first, and only equal times fall through
            // to the follow comparison, so the list runs newest to oldest.
            val time1 = nameParts1[1].toLong()
            val followParts1 = nameParts1[2].split(".")
            val follow1 = followParts1[0]

            val nameParts2 = o2.name.split("_")
            val time2 = nameParts2[1].toLong()
            val followParts2 = nameParts2[2].split(".")
            val follow2 = followParts2[0]

            // The follow parts are compared like decimal fractions: the shorter one is padded with
            // trailing zeros to the longer length. For follow1 "5" and follow2 "123", diffLen is
            // -2, so 5 becomes 500 against 123 and o1 ranks first, just as 0.5 beats 0.123.
            var diffLen = 0
            var valueTimeFollow1 = 0L
            var valueTimeFollow2 = 0L
            diffLen = follow1.length - follow2.length
            if (diffLen < 0) {
                valueTimeFollow1 =
                    (follow1.toLong()) * (10.0.pow((0.minus(diffLen)).toDouble())).toLong()
                valueTimeFollow2 = (follow2.toLong())
            } else if (diffLen > 0) {
                valueTimeFollow1 = (follow1.toLong())
                valueTimeFollow2 =
                    (follow2.toLong()) * (10.0.pow(diffLen.toDouble())).toLong()
            } else {
                valueTimeFollow1 = (follow1.toLong())
                valueTimeFollow2 = (follow2.toLong())
            }
            when {
                (time1 > time2) -> return@Comparator -1
                (time1 < time2) -> return@Comparator 1
                (valueTimeFollow1 > valueTimeFollow2) -> return@Comparator -1
                (valueTimeFollow1 < valueTimeFollow2) -> return@Comparator 1
                else -> return@Comparator 0
            }
        } catch (e: Exception) {
            // Names that do not parse rank after those that do, and compare equal to each other.
            return@Comparator compareValues(!isTimeFollowName(o1.name), !isTimeFollowName(o2.name))
        }
    }

    /**
     * Applies the same parse as fileNameComparator and reports whether it succeeds, so the catch
     * branch can tell which name failed. "Marki_7_123.jpg" gives true; "IMG.jpg" gives false
     * because parts[1] is out of range.
     */
    private fun isTimeFollowName(name: String): Boolean = try {
        val parts = name.split("_")
        parts[1].toLong()
        parts[2].split(".")[0].toLong()
        true
    } catch (e: Exception) {
        false
    }

    /**
     * 文件名比较器
     */
    internal val nameComparator = Comparator<MediaInfo> { o1, o2 ->
        try {
            // A null or empty name ranks after every non-empty one.
            if (!o1.name.isNullOrEmpty() && !o2.name.isNullOrEmpty()) {
                // Scans every underscore-separated part, stripping the extension from the last
                // one. The first all-digit part becomes time and the second becomes follow; any
                // later numeric part is ignored. For "Marki_Edit_7_123.jpg" time is "7" and follow
                // is "123", and with no numeric parts both stay "0".
                var nameParts1 = o1.name?.split("_") ?: ArrayList<String>()
                // Kept as a String and later compared with String.compareTo, character by
                // character, so "9" ranks above "10". For digit strings of equal length this
                // matches numeric order.
                var time1 = "0"
                var follow1 = "0"
                nameParts1.forEachIndexed() { index, item ->
                    val value =
                        if (index == (nameParts1.size - 1)) item.substringBefore(".") else item
                    if (numberRegex.matches(value)) {
                        // "0" doubles as the unset marker, so a part that is literally "0" leaves
                        // the slot open and the next numeric part can take it.
                        if (time1 == "0") {
                            time1 = value
                        } else if (follow1 == "0") {
                            follow1 = value
                        }
                    }
                }

                var nameParts2 = o2.name?.split("_") ?: ArrayList<String>()
                var time2 = "0"
                var follow2 = "0"
                nameParts2.forEachIndexed() { index, item ->
                    val value =
                        if (index == (nameParts2.size - 1)) item.substringBefore(".") else item
                    if (numberRegex.matches(value)) {
                        if (time2 == "0") {
                            time2 = value
                        } else if (follow2 == "0") {
                            follow2 = value
                        }
                    }
                }
                // Same trailing-zero padding of follow as in fileNameComparator, so "5" against
                // "123" is compared as 500 against 123, and the larger value sorts first.
                var diffLen = 0
                var valueTimeFollow1 = 0L
                var valueTimeFollow2 = 0L
                diffLen = follow1.length - follow2.length
                if (diffLen < 0) {
                    valueTimeFollow1 =
                        (follow1.toLong()) * (10.0.pow((0.minus(diffLen)).toDouble())).toLong()
                    valueTimeFollow2 = (follow2.toLong())
                } else if (diffLen > 0) {
                    valueTimeFollow1 = (follow1.toLong())
                    valueTimeFollow2 =
                        (follow2.toLong()) * (10.0.pow(diffLen.toDouble())).toLong()
                } else {
                    valueTimeFollow1 = (follow1.toLong())
                    valueTimeFollow2 = (follow2.toLong())
                }
                when {
                    (time1.compareTo(time2) > 0) -> return@Comparator -1
                    (time1.compareTo(time2) < 0) -> return@Comparator 1
                    (valueTimeFollow1 > valueTimeFollow2) -> return@Comparator -1
                    (valueTimeFollow1 < valueTimeFollow2) -> return@Comparator 1
                    else -> return@Comparator 0
                }
            } else {
                // compareValues orders false before true, which is what moves the empty name last;
                // two empty names give 0.
                return@Comparator compareValues(o1.name.isNullOrEmpty(), o2.name.isNullOrEmpty())
            }
        } catch (e: Exception) {
            // Parsing failures, such as a digit run too long for a Long, end up here, and the
            // comparator returns -1.
            return@Comparator -1
        }
    }


    /**
     * Newest dateAdd first. A zero dateAdd ranks after every non-zero one.
     */
    val dateAddComparator = Comparator<MediaInfo> { o1, o2 ->
        if (o1.dateAdd == 0L || o2.dateAdd == 0L) {
            // compareValues(true, false) is 1, so a zero o1 moves after a non-zero o2. The reverse
            // case gives -1, and two zeros give 0.
            compareValues(o1.dateAdd == 0L, o2.dateAdd == 0L)
        } else if (o1.dateAdd > o2.dateAdd) {
            -1
        } else if (o1.dateAdd < o2.dateAdd) {
            1
        } else {
            0
        }
    }

    /**
     * Other code reads this array by index: 1 is DISPLAY_NAME, 4 is MIME_TYPE and 6 is DATE_ADDED,
     * used by getSelection, buildMarkiSelection and getOrderBy. Reordering or inserting columns
     * changes those queries.
     */
    private val imageProjection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.MIME_TYPE,  //媒体类型（图片或视频）
        MediaStore.Images.Media.SIZE,     //图片总的大小
        MediaStore.Images.Media.DATE_ADDED, //图片被添加的时间
        MediaStore.Images.Media.DATE_MODIFIED
    )

    /**
     * Indexes 1 DISPLAY_NAME, 4 MIME_TYPE, 5 SIZE and 7 DATE_ADDED are read by getSelection,
     * buildMarkiSelection and getOrderBy, so this order must stay in step with them.
     */
    private val videoProjection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.MIME_TYPE,  //媒体类型（图片或视频）
        MediaStore.Images.Media.SIZE,     //图片总的大小
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Images.Media.DATE_ADDED, //图片被添加的时间
        MediaStore.Video.VideoColumns.WIDTH,
        MediaStore.Video.VideoColumns.HEIGHT,
        MediaStore.Images.Media.DATE_MODIFIED
    )

    /**
     * Column set for the combined files table; unlike the per-type projections above, it includes
     * MEDIA_TYPE, BUCKET_DISPLAY_NAME and RELATIVE_PATH.
     */
    private val mediaStoreProjection = arrayOf(
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.TITLE,
        MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.ORIENTATION,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.Images.Media.MIME_TYPE,  //媒体类型（图片或视频）
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.MediaColumns.RELATIVE_PATH,
        MediaStore.Images.Media.SIZE,     //图片总的大小
    )

    /**
     * Six placeholders, bound in order by mediaSelectionArgs: the image media type; the video
     * media type with a lower and an upper DURATION bound; then a lower and an upper DATE_ADDED
     * bound. Images pass on type alone, videos only inside the duration range, and both need a
     * BUCKET_ID and must fall inside the date range.
     */
    private val mediaSelection =
        "${MediaStore.MediaColumns.BUCKET_ID} IS NOT NULL AND " +
                "( " +
                "( " +
                MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? " +
                " )" +
                "OR" +
                " ( " +
                MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?" +
                " AND " + MediaStore.Video.Media.DURATION + " >=?" + " AND " + MediaStore.Video.Media.DURATION + " <=?" +
                " )" +
                " )" +
                " AND " +
                "( " + MediaStore.MediaColumns.DATE_ADDED + " >= ? AND " + MediaStore.MediaColumns.DATE_ADDED + " <= ? )"

    /**
     * Positional values for mediaSelection, so their order must match its placeholders; the fourth
     * entry is built by concatenation and equals "86400000".
     */
    private val mediaSelectionArgs = mutableListOf<String>(
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
        "0",
        "86400" + "000",
        "0",
        "1656433154"
    ).toTypedArray()

    /**
     * Returns the shared LiveData itself, so observers see every Uri posted by the save methods.
     */
    fun getUriData(): MutableLiveData<Uri?> {
        return uriLiveData
    }

    /**
     * 获取当前文件夹路径
     */
    fun getStorageDir(): File? {
        // The cached folder is reused only while it still exists as a directory. Otherwise the
        // method falls back to the preference value, and then to getCameraDir.
        val storageFile = storageDir
        if (storageFile == null || !storageFile.isDirectory || !storageFile.exists()) {
            val path: String? = PreferenceUtil.getStringByResId(R.string.common_sp_storage_dir)
            // No stored preference yet: the default camera folder becomes the storage folder, and
            // its path is written back so later calls take the stored-path branch.
            if (path.isNullOrEmpty()) {
                val media = getCameraDir()
                storageDir = media
                PreferenceUtil.setStringByResId(
                    R.string.common_sp_storage_dir,
                    storageDir?.absolutePath.toString()
                )
                TaggedLog.info(
                    TAG,
                    "getStorageDir: createDefault ${storageDir?.absolutePath}"
                )
            } else {
                val storageFile = File(path)
                // The stored folder may have been removed since it was saved. mkdirs recreates it;
                // if that fails, the camera folder replaces it and the preference is overwritten
                // with the replacement.
                if (!storageFile.isDirectory || !storageFile.exists()) {
                    val ret = storageFile.mkdirs()
                    if (ret) {
                        storageDir = storageFile
                        TaggedLog.info(
                            TAG,
                            "getStorageDir: storageFile.mkdirs() $ret ${storageDir?.absolutePath}"
                        )
                    } else {
                        storageDir = getCameraDir()
                        TaggedLog.info(
                            TAG,
                            "getStorageDir: storageFile.mkdirs() $ret ${storageDir?.absolutePath}"
                        )
                    }
                    PreferenceUtil.setStringByResId(
                        R.string.common_sp_storage_dir,
                        storageDir?.absolutePath.toString()
                    )
                } else {
                    // An existing stored folder is adopted as it is, without rewriting the
                    // preference.
                    storageDir = storageFile
                    TaggedLog.info(
                        TAG,
                        "getStorageDir: storageFile ${storageDir?.absolutePath}"
                    )
                }
            }
        } else {
            TaggedLog.info(
                TAG,
                "getStorageDir: storageDir exist, ${storageDir?.absolutePath}"
            )
        }
        // Can be null when the camera folder cannot be resolved, and callers check for that.
        return storageDir
    }

    /**
     *设置当前文件夹路径
     * @param dirPath:文件夹路径
     */
    fun setStorageDir(dirPath: String) {
        // Unlike getStorageDir, this writes the preference in every branch, so a failed mkdirs
        // switches the saved preference to the camera folder.
        val dir = File(dirPath)
        if (!dir.isDirectory || !dir.exists()) {
            if (dir.mkdirs()) {
                storageDir = dir
            } else {
                storageDir = getCameraDir()
            }
        } else {
            storageDir = dir
        }
        PreferenceUtil.setStringByResId(
            R.string.common_sp_storage_dir,
            storageDir?.absolutePath.toString()
        )
        TaggedLog.info(TAG, "setStorageDir: storageDir ${storageDir?.absolutePath}")
    }

    fun saveCapturePuzzleToDcim(
        context: Context,
        path: String?
    ): String {
        // Returns an empty string for a null or empty path, without touching MediaStore.
        if (path.isNullOrEmpty()) {
            return ""
        }
        // Tries the user's storage folder first with refreshRecent left true. Only if no file
        // exists at the returned path does it retry in the default camera folder, this time
        // without posting to uriLiveData. An empty first result also fails the exists check and
        // triggers the retry.
        var albumPath = copyImgToDcim(context, path)
        if (!File(albumPath).exists()) {
            TaggedLog.warn(TAG, "saveCapturePuzzleToDCIM: fail albumPath no such file")
            albumPath = copyImgToDcim(
                context, path, refreshRecent = false,
                defStoragePath = true
            )
            TaggedLog.warn(
                TAG,
                "saveCapturePuzzleToDCIM: second times exists=" + File(albumPath).exists()
            )
        }
        return if (albumPath.isNotEmpty()) {
            albumPath
        } else {
            ""
        }
    }

    /**
     * 写入AIGC的XMP信息后保存拼图至DCIM，并同步水印信息
     */
    fun savePuzzleToDcim(
        context: Context,
        path: String?,
        teamIds: List<Long>?,
        watermarkMeta: String?,
        aigcMetaPacket: String?
    ): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        // Taken before any rename, so it is the original puzzle file name, later used for the
        // second MediaExif record.
        val fileName = FileUtils.getFileName(path)
        // The XMP packet is written into a temporary sibling named xmp_ plus the file name. Only
        // on success is the original deleted and the sibling renamed into its place, so path still
        // points at the file that now carries the metadata. If writeXmpToFile fails or throws, the
        // original stays and the save continues without XMP.
        if (aigcMetaPacket != null && aigcMetaPacket.isNotEmpty()) {
            try {
                val xmpList = mutableListOf(aigcMetaPacket)
                val xmpProcessor = XmpProcessor()
                val newFile = File(File(path).parentFile, "xmp_$fileName")
                if (xmpProcessor.writeXmpToFile(path, newFile.absolutePath, xmpList)) {
                    val newFilePath = newFile.absolutePath
                    File(path).delete()
                    File(newFilePath).renameTo(File(path))
                    TaggedLog.info(TAG, "savePuzzleToDCIM: writeXmpListToJpg success, newFilePath=$newFilePath")
                } else {
                    TaggedLog.warn(TAG, "savePuzzleToDCIM: writeXmpListToJpg failed")
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "savePuzzleToDCIM: writeXmpListToJpg Exception = ${e.message}")
            }
        }
        // refreshRecent is false on both attempts, unlike saveCapturePuzzleToDcim, so this save
        // does not post to uriLiveData.
        var albumPath = copyImgToDcim(context, path, refreshRecent = false)
        if (!File(albumPath).exists()) {
            TaggedLog.warn(TAG, "savePuzzleToDCIM: fail albumPath no such file")
            albumPath = copyImgToDcim(context, path, refreshRecent = false, defStoragePath = true)
            TaggedLog.warn(TAG, "savePuzzleToDCIM: second times exists=" + File(albumPath).exists())
        }
        // Watermark data is stored twice through CameraService: once under the album copy's name
        // and path, and once, via copy(), under the original puzzle file. The location is the most
        // recent one LocationService holds and may be null.
        if (watermarkMeta != null && watermarkMeta.isNotEmpty()) {
            val location: Location? = Axis.getService(LocationService::class.java)?.recent()
            val albumFileName = FileUtils.getFileName(albumPath)
            val mediaExif = MediaExif(
                albumFileName,
                path = albumPath,
                time = NtpClient.currentTimeMillis(),
                watermarkMeta = watermarkMeta,
                location = location,
                watermarkKey = "puzzle",
                watermarkName = "拼图",
                uid = UserSession.getUid(),
                deviceId = AboutApp.getDeviceId(),
                from = 4,
                teamIds = teamIds ?: emptyList()
            )
            Axis.getService(CameraService::class.java)?.setMediaExifSync(mediaExif)
            // 原始拼图文件同样记录一份
            val originExif = mediaExif.copy(name = fileName, path = path)
            Axis.getService(CameraService::class.java)?.setMediaExifSync(originExif)
        }
        return if (albumPath.isEmpty()) "" else albumPath
    }

    /**
     * 获取文件在DCIM中的绝对路径
     */
    fun checkFileInMediaLibrary(srcPath: String): String {
        // Only computes where a file with this name would sit in the storage folder; it does not
        // test whether the file is there. A path longer than 4096 bytes, or a missing storage
        // folder, yields the same name under getCameraDir instead.
        val cameraDir = getStorageDir()
        val separator = File.separator
        val srcFileName = srcPath.substringAfterLast(separator)
        TaggedLog.info(TAG, "checkFileInMediaLibrary: srcFileName=$srcFileName")
        if (cameraDir != null && cameraDir.exists()) {
            var data = "${cameraDir.absolutePath}$separator$srcFileName"
            // toByteArray encodes in UTF-8, so each multi-byte character counts more than once
            // toward the 4096 limit.
            if (data.toByteArray().size > 4096) {
                data = "${getCameraDir()?.absolutePath}$separator$srcFileName"
            }
            return File(data).absolutePath
        } else {
            TaggedLog.info(
                TAG,
                "getFileAbsPathInDCIM: Storage dir not exist, return Camera dir."
            )
            return "${getCameraDir()?.absolutePath}$separator$srcFileName"
        }
    }

    /**
     * 保存图片至DCIM，使用bitmap方式
     */
    fun saveBitmapToDcim(
        context: Context,
        bitmap: Bitmap,
        destFileName: String?,
        refreshRecent: Boolean,
        defStoragePath: Boolean
    ): String {
        // Every failure, including any exception, returns an empty string. A non-empty result is
        // an absolute path that exists on disk.
        return try {
            val cameraDir = if (defStoragePath) {
                TaggedLog.info(TAG, "saveBitmapToDCIM: 使用默认储存路径")
                getCameraDir()
            } else {
                TaggedLog.info(TAG, "saveBitmapToDCIM: 使用用户设置储存路径")
                getStorageDir()
            }
            if (cameraDir != null && cameraDir.exists()) {
                // With no destFileName, a new Marki_ timestamped .jpg name is made, so
                // getCompressFormat below picks JPEG.
                var destPath = if (destFileName.isNullOrEmpty()) {
                    "${cameraDir.absolutePath}${File.separator}${newImageFileName()}"
                } else {
                    "${cameraDir.absolutePath}${File.separator}$destFileName"
                }

                val destPathLength = destPath.toByteArray().size
                // Over the 4096-byte cap, only the file name is kept and placed under
                // getCameraDir.
                if (destPathLength > 4096) {
                    destPath =
                        "${getCameraDir()?.absolutePath}${File.separator}${
                            destPath.substringAfterLast(
                                File.separator
                            )
                        }"
                    TaggedLog.info(
                        TAG,
                        "saveBitmapToDCIM: $destPathLength,超过文件路径的最大值,使用默认储存路径 = $destPath"
                    )
                }
                TaggedLog.info(TAG, "saveBitmapToDCIM: destPath = $destPath")
                val srcFile = File(destPath)
                // An existing row is looked up so that saving the same name again reuses it
                // instead of inserting a duplicate. From Q the lookup is by DISPLAY_NAME alone,
                // which matches that name in any folder; below Q it uses the exact DATA path.
                val existUri: Uri? = if (isScopedStorage()) {
                    val displayNameWithExt = srcFile.name
                    TaggedLog.info(
                        TAG,
                        "saveBitmapToDCIM: Query media with DISPLAY_NAME=${displayNameWithExt}"
                    )
                    val selection = MediaStore.MediaColumns.DISPLAY_NAME + "= ? "
                    queryExistingMediaUri(
                        context,
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                        selection,
                        arrayOf(displayNameWithExt)
                    )
                } else {
                    TaggedLog.info(
                        TAG,
                        "saveBitmapToDCIM: Query media with DATA=destPath => $destPath."
                    )
                    val selection = MediaStore.MediaColumns.DATA + "= ? "
                    queryExistingMediaUri(
                        context,
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                        selection,
                        arrayOf(destPath)
                    )
                }

                // When no row exists, one is inserted. On scoped storage the new row may carry
                // IS_PENDING=1 until updateMediaPending clears it.
                var contentUri = existUri ?: insertMediaStore(
                    context,
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    destPath
                )

                val destFile = File(destPath)
                if (contentUri == null) {
                    TaggedLog.warn(TAG, "saveBitmapToDCIM: insertMediaStore fail")
                    return ""
                }
                // If a file already sits at destPath, nothing is written and that existing file is
                // returned below.
                if (destFile.exists()) {
                    TaggedLog.warn(TAG, "saveBitmapToDCIM: destFile exists")
                } else {
                    // Compresses at quality 100 straight into the MediaStore file descriptor. ret
                    // is true only if the descriptor opened and compress reported success.
                    val format = getCompressFormat(destPath)
                    val ret = context.contentResolver
                        .openFileDescriptor(contentUri, "w", null)
                        ?.use { parcelFileDescriptor ->
                            val stream = FileOutputStream(parcelFileDescriptor.fileDescriptor)
                            val compressed = bitmap.compress(format, 100, stream)
                            stream.flush()
                            stream.close()
                            compressed
                        } == true

                    // Runs before ret is checked, so the pending flag is cleared whether or not
                    // the write succeeded.
                    updateMediaPending(context, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, contentUri)
                    if (!ret) {
                        TaggedLog.warn(TAG, "saveBitmapToDCIM: copyMediaFile fail")
                        return ""
                    } else {
                        // Below Q the scanner broadcast asks the system to index the new file;
                        // from Q the row inserted above is the MediaStore entry.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            context.sendBroadcast(
                                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(destPath)))
                            )
                        }
                    }
                }
                TaggedLog.info(TAG, "destFile.exists() = ${destFile.exists()}")
                // The result depends on a file existing at destPath itself; writing through the
                // Uri alone does not make it non-empty.
                if (destFile.exists()) {
                    if (refreshRecent) {
                        uriLiveData.postValue(Uri.fromFile(destFile))
                    }
                    destFile.absolutePath
                } else {
                    ""
                }
            } else {
                TaggedLog.warn(TAG, "saveBitmapToDCIM: cameraDir no exist")
                ""
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "saveBitmapToDCIM: Exception = ${e.message}")
            ""
        }
    }

    /**
     * 保存图片至DCIM，使用nio api
     */
    fun copyImgToDcim(
        context: Context,
        srcPath: String?,
        destFileName: String? = null,
        refreshRecent: Boolean = true,
        defStoragePath: Boolean = false,
        destPath: String? = null
    ): String {
        // A null source returns an empty string. The folder choice, MediaStore row and copy all
        // happen in insertAndNotifyDcim.
        if (srcPath == null) {
            return ""
        }
        val ret = copyImageToDcim(
            context = context,
            srcPath = srcPath,
            destFileName = destFileName,
            defStoragePath = defStoragePath,
            destPath = destPath
        )
        var absolutePath = ""
        // ret is a file Uri built with Uri.fromFile, so its path is the absolute destination path.
        if (ret != null) {
            if (refreshRecent) {
                TaggedLog.debug(TAG, "copyImgToDCIM: refreshRecent $ret ")
                uriLiveData.postValue(ret)
            }
            absolutePath = ret.path ?: ""
        }
        return absolutePath
    }

    /**
     * 录制的视频保存至DCIM，使用nio api
     */
    fun copyVideoToDcim(
        context: Context,
        srcPath: String?,
        destFileName: String? = null,
        defStoragePath: Boolean = false,
        destPath: String? = null
    ): String {
        if (srcPath == null) {
            return ""
        }
        // Passes 2 as mediaType. insertMediaStore and queryExistingMediaUri only test for
        // MEDIA_TYPE_IMAGE and send any other value to the video tables, so this call is handled
        // as a video.
        val ret = insertAndNotifyDcim(
            context,
            srcPath,
            2,
            destFileName,
            defStoragePath,
            destPath
        )
        var absolutePath = ""
        if (ret != null) {
            // There is no refreshRecent switch here; every successful video copy is posted.
            TaggedLog.debug(TAG, "copyVideoToDCIM: refreshRecent $ret ")
            uriLiveData.postValue(ret)
            absolutePath = ret.path ?: ""
        }
        return absolutePath
    }

    private fun copyImageToDcim(
        context: Context,
        srcPath: String,
        destFileName: String?,
        defStoragePath: Boolean,
        destPath: String?
    ): Uri? {
        return insertAndNotifyDcim(
            context,
            srcPath,
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
            destFileName,
            defStoragePath,
            destPath
        )
    }

    /**
     * 生成目标文件路径，路径超过4096字节时改用默认储存路径
     */
    private fun buildDestPath(
        destFileName: String?,
        destDir: File,
        srcPath: String,
        inDestPath: String?
    ): String {
        // Without destFileName, the source's own file name is reused: srcPath "/a/b/x.mp4" into
        // folder "/d" gives "/d/x.mp4". A non-null inDestPath replaces both and is taken as given,
        // subject to the same byte cap.
        val defaultPath = if (destFileName.isNullOrEmpty()) {
            "${destDir.absolutePath}${File.separator}${srcPath.substringAfterLast(File.separator)}"
        } else {
            "${destDir.absolutePath}${File.separator}$destFileName"
        }
        var destPath = inDestPath ?: defaultPath
        val destPathLength = destPath.toByteArray().size
        if (destPathLength > 4096) {
            // The fallback keeps the source's file name under getCameraDir, ignoring destFileName
            // and inDestPath.
            destPath = "${getCameraDir()?.absolutePath}${File.separator}${srcPath.substringAfterLast(File.separator)}"
            TaggedLog.info(
                TAG,
                "insertAndNotifyDCIMChanged: $destPathLength,超过文件路径的最大值,使用默认储存路径 = $destPath"
            )
        }
        return destPath
    }

    private fun insertAndNotifyDcim(
        context: Context,
        srcPath: String,
        mediaType: Int,
        destFileName: String?,
        defStoragePath: Boolean,
        inDestPath: String?
    ): Uri? {
        // Returns a file Uri for the destination on success and null on any failure. The source
        // must exist here, because copyFileToMediaUri opens it outside its try block.
        val srcFile = File(srcPath)
        if (!srcFile.exists()) {
            TaggedLog.warn(
                TAG,
                "insertAndNotifyDCIMChanged: file not exist srcPath = $srcPath"
            )
            feedbackException("srcPath err")
            return null
        }

        val cameraDir = if (defStoragePath) {
            TaggedLog.info(TAG, "insertAndNotifyDCIMChanged: 使用默认储存路径")
            getCameraDir()
        } else {
            TaggedLog.info(TAG, "insertAndNotifyDCIMChanged: 使用用户设置储存路径")
            getStorageDir()
        }
        //是否可以复制
        var canBeCopy = false

        if (cameraDir != null && cameraDir.exists()) {
            TaggedLog.info(TAG, "insertAndNotifyDCIMChanged: Destination dir exist, srcPath=$srcPath")

            //文件路径
            val destPath: String = buildDestPath(destFileName, cameraDir, srcPath, inDestPath)
            // Looks up an existing row for the destination the same way saveBitmapToDcim does: by
            // DISPLAY_NAME from Q, by DATA path below.
            var contentUri: Uri? = if (isScopedStorage()) {
                val displayName = File(destPath).name
                TaggedLog.info(
                    TAG,
                    "insertAndNotifyDCIMChanged: Query media with DISPLAY_NAME=$displayName"
                )
                val selection = MediaStore.MediaColumns.DISPLAY_NAME + "= ? "
                queryExistingMediaUri(
                    context,
                    mediaType, selection, arrayOf(displayName)
                )
            } else {
                TaggedLog.info(
                    TAG,
                    "insertAndNotifyDCIMChanged: Query media with DATA=destPath => $destPath."
                )
                val selection = MediaStore.MediaColumns.DATA + "= ? "
                queryExistingMediaUri(
                    context,
                    mediaType, selection, arrayOf(destPath)
                )
            }
            // canBeCopy marks a row that was just inserted here. On scoped storage only such a
            // fresh row receives the bytes; a row that already existed is left as it is.
            if (contentUri == null) {
                contentUri = insertMediaStore(context, mediaType, destPath)
                canBeCopy = true
            } else {
                TaggedLog.info(TAG, "insertAndNotifyDCIMChanged: isTargetMediaExist=${true}")
            }
            if (contentUri == null) {
                TaggedLog.warn(TAG, "insertAndNotifyDCIMChanged: insertMediaStore fail")
                feedbackException("contentUri err")
                return null
            }

            // Scoped-storage path: write through the Uri, clear pending, request a scan, then
            // compare sizes. It returns the file Uri even when the target already existed and
            // nothing was copied.
            if (isScopedStorage()) {
                if (canBeCopy) {
                    val ret = copyFileToDescriptor(context, srcPath, contentUri)
                    // Called before ret is checked, so the pending flag is cleared even when the
                    // copy failed.
                    updateMediaPending(context, mediaType, contentUri)
                    if (!ret) {
                        TaggedLog.warn(
                            TAG,
                            "insertAndNotifyDCIMChanged: copyMediaFileWithJavaApi fail"
                        )
                        return null
                    }
                    val destFile = File(destPath)
                    TaggedLog.info(TAG, "insertAndNotifyDCIMChanged: Copy finish(above Q)")
                    scanFileToMediaStore(context, destPath)
                    // With copyMediaFileRetry false, this step only compares the source and
                    // destination lengths and logs them.
                    checkCopyComplete(
                        context = context,
                        srcPath = srcPath,
                        destFile = destFile,
                        contentUri = contentUri,
                        copyMediaFileRetry = false
                    )
                } else {
                    TaggedLog.warn(TAG, "insertAndNotifyDCIMChanged: Target file exist, not copy.")
                }
                return Uri.fromFile(File(destPath))
            }
            // Legacy path: the copy runs whenever the destination is missing or empty, even if a
            // MediaStore row already existed. Both a scanner broadcast and scanFileToMediaStore
            // are then issued.
            val destFile = File(destPath)
            TaggedLog.info(
                TAG,
                "insertAndNotifyDCIMChanged: destFile exists:${destFile.exists()}, length = ${destFile.length()}"
            )
            if (!destFile.exists() || destFile.length() <= 0) {
                val ret = copyFileToMediaUri(context, srcPath, contentUri)
                if (!ret) {
                    TaggedLog.warn(TAG, "insertAndNotifyDCIMChanged: copyMediaFile fail")
                    return null
                }
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(destPath))
                    )
                )
                scanFileToMediaStore(context, destPath)

                TaggedLog.info(
                    TAG,
                    "insertAndNotifyDCIMChanged: Copy finish(below Q)"
                )

                // 下面对文件校验，先保留
                checkCopyComplete(
                    context = context,
                    srcPath = srcPath,
                    destFile = destFile,
                    contentUri = contentUri,
                    copyMediaFileRetry = false
                )
            }
            // Returned whether or not a copy was needed, since an existing non-empty file counts
            // as done.
            return Uri.fromFile(destFile)
        } else {
            TaggedLog.warn(
                TAG,
                "insertAndNotifyDCIMChanged: CameraDir not exist path = $srcPath"
            )
            return null
        }
    }

    /**
     * Counterpart of the IS_PENDING=1 that getImageContentValues and getVideoContentValues set
     * under the same condition. Setting it back to 0 makes the item visible to other apps. Errors
     * are logged and swallowed.
     */
    private fun updateMediaPending(context: Context, mediaType: Int, insertUrl: Uri) {
        try {
            if (isScopedStorage()) {
                if (!isPendingAllowed()) {
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    TaggedLog.info(TAG, "updateMediaContentValues: Update IS_PENDING => 0")
                    context.contentResolver.update(insertUrl, values, null, null)
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "updateMediaContentValues Exception=${e.message}")
        }
    }

    /**
     * Success needs both files to be non-empty and of equal length. With copyMediaFileRetry true,
     * a mismatch deletes the destination, copies again through contentUri and re-measures. Each
     * failing step leaves success false and is logged, and an exception also yields false.
     */
    private fun checkCopyComplete(
        context: Context,
        srcPath: String,
        destFile: File,
        contentUri: Uri,
        copyMediaFileRetry: Boolean
    ): Boolean {
        var success = isSameFileSize(destFile, srcPath)
        if (copyMediaFileRetry) {
            TaggedLog.info(
                TAG,
                "checkCompleteOrRetryCopyFile: srcPath=$srcPath"
            )
            TaggedLog.info(TAG, "checkCompleteOrRetryCopyFile: destFile=${destFile.absolutePath}")
            if (!success) {
                try {
                    success = destFile.delete()
                    if (success) {
                        success = copyFileToMediaUri(context, srcPath, contentUri)
                        if (success) {
                            success = isSameFileSize(destFile, srcPath)
                            if (!success) {
                                TaggedLog.warn(
                                    TAG,
                                    "checkCompleteOrRetryCopyFile: checkDstFile, 重试，拷贝文件时，destFile和srcPath文件大小不一致"
                                )
                            }
                        } else {
                            TaggedLog.warn(
                                TAG,
                                "checkCompleteOrRetryCopyFile: checkDstFile, 重试，拷贝文件时，copyMediaFile return false"
                            )
                        }
                    } else {
                        TaggedLog.warn(
                            TAG,
                            "checkCompleteOrRetryCopyFile: checkDstFile, 重试，destFile.delete false. File exist=${destFile.exists()}"
                        )
                    }
                } catch (e: Exception) {
                    TaggedLog.error(
                        TAG,
                        e,
                        "checkCompleteOrRetryCopyFile: checkDstFile, 重试，exception:$e"
                    )
                    success = false
                }
            }
        }
        TaggedLog.info(
            TAG,
            "checkCompleteOrRetryCopyFile: checkDstFile, success=$success, srcLen=${File(srcPath).length()}, dstExist=${destFile.exists()}, dstLen=${destFile.length()}"
        )
        return success
    }

    /**
     * Streams the source into a descriptor opened for writing on the MediaStore Uri, using okio in
     * copyStream. closeQuietly in finally covers the case where copyStream throws before closing
     * the streams itself.
     */
    private fun copyFileToMediaUri(context: Context, srcPath: String, insertUrl: Uri): Boolean {
        // Opened before the try, so a missing source file throws FileNotFoundException to the
        // caller rather than returning false.
        val fi = FileInputStream(File(srcPath))
        var fo: FileOutputStream? = null
        try {
            context.contentResolver.openFileDescriptor(insertUrl, "w", null).use {
                if (it != null) {
                    fo = FileOutputStream(it.fileDescriptor)
                    copyStream(fi, fo)
                    fo!!.flush()
                }
            }
            TaggedLog.info(TAG, "copyMediaFile: finish, insertUri=$insertUrl")
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "copyMediaFile: Exception = ${e.message}")
            return false
        } finally {
            FileHelper.closeQuietly(fi)
            FileHelper.closeQuietly(fo)
            TaggedLog.info(TAG, "copyMediaFile: safeClose")
        }
        return true
    }

    /**
     * Inserts one new row, into the image table when mediaType is MEDIA_TYPE_IMAGE and into the
     * video table for any other value, filled by getImageContentValues or getVideoContentValues.
     * Returns null if insert returns null or anything throws.
     */
    private fun insertMediaStore(context: Context, mediaType: Int, destPath: String): Uri? {
        var insertUrl: Uri? = null
        TaggedLog.info(TAG, "insertMediaStore: destPath = $destPath")
        try {
            if (MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE == mediaType) {
                // With deleteBeforeInsert, rows with the same DISPLAY_NAME (from Q) or DATA path
                // (below Q) are removed first, so the new row does not sit beside an old one. The
                // delete count is only logged.
                if (CopyDCIMConfigManager.config.deleteBeforeInsert) {
                    val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val selection = if (isScopedStorage()) {
                        MediaStore.MediaColumns.DISPLAY_NAME + "= ? "
                    } else {
                        MediaStore.MediaColumns.DATA + "= ? "
                    }
                    val args = if (isScopedStorage()) {
                        arrayOf(File(destPath).name)
                    } else {
                        arrayOf(destPath)
                    }
                    val ret = context.contentResolver.delete(contentUri, selection, args)
                    TaggedLog.info(
                        TAG,
                        "insertMediaStore: pre delete image status=${ret}, selection=${selection}, args=$args"
                    )
                }
                val values = getImageContentValues(destPath)
                val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                insertUrl = context.contentResolver.insert(contentUri, values)
                TaggedLog.info(TAG, "insertMediaStore: Image insert finish, uri=$insertUrl")
            } else {
                // Same pre-delete as the image branch, run against the video table.
                if (CopyDCIMConfigManager.config.deleteBeforeInsert) {
                    val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    val selection = if (isScopedStorage()) {
                        MediaStore.MediaColumns.DISPLAY_NAME + "= ? "
                    } else {
                        MediaStore.MediaColumns.DATA + "= ? "
                    }
                    val args = if (isScopedStorage()) {
                        arrayOf(File(destPath).name)
                    } else {
                        arrayOf(destPath)
                    }
                    val ret = context.contentResolver.delete(contentUri, selection, args)
                    TaggedLog.info(
                        TAG,
                        "insertMediaStore: pre delete video status=${ret}, selection=${selection}, args=$args"
                    )
                }
                val values = getVideoContentValues(destPath)
                val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                insertUrl = context.contentResolver.insert(contentUri, values)
                TaggedLog.info(TAG, "insertMediaStore: Video insert finish, uri=$insertUrl")
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "insertMediaStore: Exception = ${e.message}")
        }
        return insertUrl
    }

    /**
     * Plain java.io copy used on scoped storage. It reads 8192-byte chunks and flushes after each
     * one, and the use blocks close input, output and descriptor in reverse order. Any exception
     * returns false.
     */
    private fun copyFileToDescriptor(
        context: Context,
        srcPath: String,
        insertUrl: Uri
    ): Boolean {
        try {
            context.contentResolver.openFileDescriptor(insertUrl, "w", null).use {
                if (it != null) {
                    BufferedInputStream(FileInputStream(srcPath)).use { input ->
                        FileOutputStream(it.fileDescriptor).use { output ->
                            val buf = ByteArray(8192)
                            var len: Int
                            // read returns -1 at end of stream. The also block stores the count in
                            // len before the loop test, so len is valid inside the body.
                            while (input.read(buf).also { s ->
                                    len = s
                                } > 0) {
                                output.write(buf, 0, len)
                                output.flush()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "copyMediaFileWithNioApi: Copy media fail")
            return false
        }
        TaggedLog.info(TAG, "copyMediaFileWithJavaApi: Copy media file finish, Safe close.")
        return true
    }

    /**
     * Copies everything with okio writeAll and returns the byte count; closing the buffered source
     * and sink also closes the wrapped streams. A null stream on either side copies nothing and
     * returns 0.
     */
    private fun copyStream(input: InputStream?, output: OutputStream?): Long {
        return if (input != null && output != null) {
            val source: Source = input.source().buffer()
            val sink: BufferedSink = output.sink().buffer()
            val bytesCopied = sink.writeAll(source)
            sink.flush()
            source.close();
            sink.close();
            bytesCopied
        } else {
            0L
        }
    }

    /**
     * Looks the path up by the DATA column in the image or video table and returns a map with keys
     * id, width and height. If several rows match, the last row read wins; no match or an error
     * returns an empty map.
     */
    fun queryMediaInfoByPath(
        context: Context,
        destPath: String,
        isPhoto: Boolean
    ): MutableMap<String, Any> {
        var cursor: Cursor? = null
        val mediaInfoMap = mutableMapOf<String, Any>()
        try {
            val imagesUri = if (isPhoto) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            val projection: Array<String> = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.Video.VideoColumns.WIDTH,
                MediaStore.Video.VideoColumns.HEIGHT
            )
            val selection = MediaStore.MediaColumns.DATA + "= ? "
            cursor = context.contentResolver.query(
                imagesUri,
                projection,
                selection,
                arrayOf(destPath),
                null
            )
            val id = 0L
            val count = cursor?.count ?: 0
            TaggedLog.info(TAG, "queryAssetEntityId: queryExist cursor.count = $count, destPath=$destPath")
            if (cursor != null && count > 0) {
                while (cursor.moveToNext()) {
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    mediaInfoMap["id"] = cursor.getLong(idColumn)
                    mediaInfoMap["width"] = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.WIDTH))
                    mediaInfoMap["height"] = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.HEIGHT))
                    TaggedLog.info(TAG, "queryAssetEntityId: queryExist media id = $id")
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "queryAssetEntityId: queryExist Exception = ${e.message}")
        } finally {
            cursor?.close()
        }
        return mediaInfoMap
    }

    /**
     * Runs the caller's selection against the image table for MEDIA_TYPE_IMAGE, otherwise the
     * video table. It returns null when nothing matches or the query fails.
     */
    private fun queryExistingMediaUri(
        context: Context,
        mediaType: Int,
        selection: String?,
        selectionArgs: Array<String>?
    ): Uri? {
        var cursor: Cursor? = null
        var contentUri: Uri? = null
        var isImage = if (MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE == mediaType) true else false
        try {
            val imagesUri = if (isImage) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            val projection: Array<String> = arrayOf(
                MediaStore.MediaColumns._ID
            )
            cursor = context.contentResolver.query(
                imagesUri,
                projection,
                selection,
                selectionArgs,
                null
            )
            val count = cursor?.count ?: 0
            val prxfix = if (isImage) {
                "queryExistInMediaStore: queryExist cursor, count = "
            } else {
                "queryExistInMediaStore: queryExist cursor.count = "
            }
            TaggedLog.info(TAG, prxfix + count)
            if (cursor != null && count > 0) {
                while (cursor.moveToNext()) {
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    val id = cursor.getLong(idColumn)
                    contentUri = Uri.withAppendedPath(imagesUri, id.toString())
                    TaggedLog.info(
                        TAG,
                        "queryExistInMediaStore: queryExist contentUri = $contentUri"
                    )
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                e,
                "queryExistInMediaStore: queryExist Exception = ${e.message}"
            )
        } finally {
            cursor?.close()
        }
        return contentUri
    }

    /**
     * Photos short-circuit to 0 without a query. For videos, the DURATION of the last row whose
     * DATA equals destPath is returned, and 0 when no row matches or the query fails.
     */
    fun queryVideoDuration(context: Context, destPath: String, isPhoto: Boolean): Long {
        if (isPhoto) {
            return 0
        }
        var cursor: Cursor? = null
        var duration = 0L
        try {
            val imagesUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            val projection: Array<String> = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.Video.VideoColumns.DURATION
            )
            val selection = MediaStore.MediaColumns.DATA + "= ? "
            cursor = context.contentResolver.query(
                imagesUri,
                projection,
                selection,
                arrayOf(destPath),
                null
            )
            val count = cursor?.count ?: 0

            TaggedLog.info(TAG, "queryVideoDuration: queryExist cursor.count = $count")
            if (cursor != null && count > 0) {
                while (cursor.moveToNext()) {
                    val durationColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)
                    duration = cursor.getLong(durationColumn)
                    TaggedLog.info(
                        TAG,
                        "queryVideoDuration: queryExist video duration = $duration"
                    )
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                e,
                "queryVideoDuration: queryExist Exception = ${e.message}"
            )
        } finally {
            cursor?.close()
        }
        return duration
    }

    /**
     * Gives the images table for false and the videos table for true; it is meant to be paired
     * with getProjection, getSelection and getMimeArgs built with the same flag.
     */
    internal fun getContentUri(isVideo: Boolean): Uri {
        return if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
    }

    /**
     * Returns the shared arrays themselves, so a caller that writes into them changes every later
     * query.
     */
    internal fun getProjection(isVideo: Boolean): Array<String> {
        return if (isVideo) {
            videoProjection
        } else {
            imageProjection
        }
    }

    /**
     * For video, the two placeholders are MIME_TYPE (videoProjection[4]) and SIZE greater than a
     * value (videoProjection[5]); for images there are five MIME_TYPE alternatives. getMimeArgs
     * supplies exactly these counts in this order.
     */
    internal fun getSelection(isVideo: Boolean): String {
        return if (isVideo) {
            MediaStore.MediaColumns.BUCKET_ID + " IS NOT NULL AND " +
                    "(" + videoProjection[4] + " = ? " + ") " +
                    "and" +
                    " (" + videoProjection[5] + " > ?" + ")"
        } else {
            MediaStore.MediaColumns.BUCKET_ID + " IS NOT NULL AND " +
                    "(" + imageProjection[4] + " = ?" +
                    " or " + imageProjection[4] + " = ?" +
                    " or " + imageProjection[4] + " = ?" +
                    " or " + imageProjection[4] + " = ?" +
                    " or " + imageProjection[4] + " = ? )"
        }
    }

    private fun getMimeTypeColumn(isVideo: Boolean): String {
        return if (isVideo) {
            MediaStore.Images.Media.MIME_TYPE
        } else {
            MediaStore.Images.Media.MIME_TYPE
        }
    }

    /**
     * Bound positionally against getSelection: "video/mp4" then "10240" for video, five image
     * types for images. Adding a type here needs a matching placeholder there.
     */
    internal fun getMimeArgs(isVideo: Boolean): Array<String> {
        val args = mutableListOf<String>()
        if (isVideo) {
            args.add("video/mp4")
            args.add("10240")
        } else {
            args.add("image/jpg")
            args.add("image/jpeg")
            args.add("image/png")
            args.add("image/heic")
            args.add("image/x-adobe-dng")
        }
        return args.toTypedArray()
    }

    /**
     * isVideo does not change the result; the images SIZE constant names the same _size column the
     * video table uses.
     */
    internal fun getSizeColumn(isVideo: Boolean): String {
        return MediaStore.Images.Media.SIZE
    }

    internal fun getDateAddedColumn(isVideo: Boolean): String {
        return if (isVideo) {
            MediaStore.Images.Media.DATE_ADDED
        } else {
            MediaStore.Images.Media.DATE_ADDED
        }
    }

    internal fun getDisplayNameColumn(isVideo: Boolean): String {
        return MediaStore.MediaColumns.DISPLAY_NAME
    }

    internal fun getDataColumn(isVideo: Boolean): String {
        return MediaStore.Images.Media.DATA
    }

    internal fun getDurationColumn(isVideo: Boolean): String {
        return MediaStore.Video.VideoColumns.DURATION

    }

    internal fun getIdColumn(isVideo: Boolean): String {
        return MediaStore.Images.Media._ID
    }

    /**
     * Sorts by DATE_ADDED, newest first: videoProjection[7] and imageProjection[6] both name that
     * column, giving "date_added DESC".
     */
    internal fun getOrderBy(isVideo: Boolean): String {
        return "${if (isVideo) videoProjection[7] else imageProjection[6]} DESC"
    }

    /**
     * Removes the MediaStore row by its DATA path, in the image or video table according to
     * media.isPhoto. Only when no row was deleted does it fall back to deleting the file itself.
     * Returns false on any exception.
     */
    fun deleteMedia(context: Context, media: MediaInfo): Boolean {
        try {
            var result = false
            TaggedLog.info(
                TAG,
                "deleteMedia: media = ${media.path}"
            )
            var status = 0
            if (media.isPhoto) {
                status = context.contentResolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "= ? ",
                    arrayOf(media.path)
                )
            } else {
                status = context.contentResolver.delete(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + " = ?",
                    arrayOf(media.path)
                )
            }
            TaggedLog.info(
                TAG,
                "deleteMedia: media = ${media.path},status = $status"
            )
            // A positive row count counts as success without deleting the file directly.
            result = status > 0
            if (!result) {
                result = FileHelper.deleteFilePath(media.path)
            }
            TaggedLog.info(
                TAG,
                "deleteMedia: media = ${media.path},result = $result"
            )
            return result
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "deleteMedia: media Error:${e.message}")
            return false
        }
    }

    /**
     * Picks the table from the path's extension through isMatchMediaType, trying MediaType.PHOTO
     * and then MediaType.VIDEO. A path matching neither deletes no row and goes straight to
     * FileHelper.deleteFilePath.
     */
    fun deleteMedia(context: Context, path: String?): Boolean {
        try {
            TaggedLog.info(TAG, "deleteMedia: path = $path")
            if (path.isNullOrEmpty()) {
                return false
            }
            val contentResolver = context.contentResolver
            val status = if (isMatchMediaType(path, MediaType.PHOTO)) {
                contentResolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "= ?",
                    arrayOf(path)
                )
            } else if (isMatchMediaType(path, MediaType.VIDEO)) {
                contentResolver.delete(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + " = ?",
                    arrayOf(path)
                )
            } else {
                0
            }
            var result = status > 0
            if (!result) {
                result = FileHelper.deleteFilePath(path)
            }
            return result
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "deleteMedia: path Error:${e.message}")
            return false
        }
    }

    /**
     * 按后缀判断文件类型：0 图片，1 视频，其它为图片或视频
     */
    fun isMatchMediaType(path: String, mediaType: Int): Boolean {
        // Suffixes are checked case-insensitively and without a dot, so "a.JPG" matches type 0, as
        // does any path whose name merely ends in those letters.
        return when (mediaType) {
            0 -> path.endsWith("jpg", true) || path.endsWith("jpeg", true) ||
                    path.endsWith("png", true) || path.endsWith("heic", true)
            1 -> path.endsWith("mp4", true)
            else -> path.endsWith("jpg", true) || path.endsWith("jpeg", true) ||
                    path.endsWith("png", true) || path.endsWith("heic", true) ||
                    path.endsWith("mp4", true)
        }
    }

    /**
     * Only logs the type on an IO coroutine, and only when reportException is enabled; nothing is
     * thrown to the caller.
     */
    private fun feedbackException(type: String) {
        if (CopyDCIMConfigManager.config.reportException) {
            AppCoroutineScope.launch(Dispatchers.IO) {
                TaggedLog.warn(TAG, "feedbackException: type=$type")
            }
        }
    }

    /**
     * Asynchronous scan gated by the scanMedia flag; the callback only logs the scanned path and
     * the resulting Uri, which may be null.
     */
    private fun scanFileToMediaStore(context: Context, filePath: String) {
        if (CopyDCIMConfigManager.config.scanMedia) {
            MediaScannerConnection.scanFile(context, arrayOf(filePath), null) { path, uri ->
                TaggedLog.info(
                    TAG,
                    "scanMedia: scanFile path=$path, uri=${if (uri == null) "null" else uri.path}"
                )
            }
        }
    }

    /**
     * Runs the blocking query on Dispatchers.IO, so callers can invoke it from the main thread.
     */
    suspend fun getDailyMarkiMediaListByQuery(
        mediaType: Int,
        pickFirst: Boolean,
        queryMaxCount: Int
    ): List<MediaInfo> = withContext(Dispatchers.IO) {
        return@withContext getDailyMarkiMediaListByQueryBlock(mediaType, pickFirst, queryMaxCount)
    }

    /**
     * Same IO-dispatcher wrapper; the defaults ask for all media types without pickFirst.
     */
    suspend fun getMediaListByQuery(mediaType: Int = MediaType.ALL, pickFirst: Boolean = false): List<MediaInfo> =
        withContext(Dispatchers.IO) {
            return@withContext queryMediaList(mediaType, pickFirst)
        }

    suspend fun getMarkiMediaListByQuery(mediaType: Int = MediaType.ALL, pickFirst: Boolean = false): List<MediaInfo> =
        withContext(Dispatchers.IO) {
            return@withContext getMarkiMediaListByQueryBlock(mediaType, pickFirst)
        }

    suspend fun getMediaList(mediaType: Int, pickFirst: Boolean): List<MediaInfo> =
        withContext(Dispatchers.IO) {
            return@withContext scanCameraMediaList(pickFirst, mediaType)
        }

    /**
     * Swaps a null result from readMediaListByType for an empty list, so callers always get a
     * list.
     */
    internal suspend fun getMediaListByType(isMarkiAlbum: Boolean, isVideo: Boolean = false): ArrayList<MediaInfo> =
        withContext(Dispatchers.IO) {
            return@withContext readMediaListByType(isVideo, isMarkiAlbum) ?: ArrayList()
        }

    /**
     * The name has the form Marki_yyyyMMdd_HHmmssSSS.jpg. Splitting on underscores gives the
     * prefix, an 8-digit time and a 9-digit follow, the shape fileNameComparator parses. Two names
     * made in the same millisecond are identical.
     */
    fun newImageFileName(): String {
        return "Marki_" + currentTimeString() + ".jpg"
    }

    /**
     * The extra Edit part shifts the numbers to the third and fourth positions. nameComparator,
     * which scans for the first two numeric parts, still orders these names, while
     * fileNameComparator fails to parse "Edit" as a time and uses its catch branch.
     */
    fun newEditImageFileName(): String {
        return "Marki_Edit_" + currentTimeString() + ".jpg"
    }

    fun newEditVideoFileName(): String {
        return "Marki_Edit_" + currentTimeString() + ".mp4"
    }

    /**
     * Builds a full path in getCameraDir, not in the user's storage folder, and returns an empty
     * string if that folder is missing.
     */
    fun newPhotoFilePath(context: Context): String {
        val cameraDir = getCameraDir()
        if (cameraDir != null && cameraDir.exists()) {
            return "${cameraDir.absolutePath}${File.separator}Marki_${currentTimeString()}.jpg"
        }
        return ""
    }

    /**
     * Recording targets the app cache folder "record", not the storage folder; the result is null
     * when that folder is unavailable.
     */
    fun newVideoFilePath(): String? {
        val recordDir = AppCacheFileUtil.getCacheDir("record")
        if (recordDir != null && recordDir.exists()) {
            return "${recordDir.absolutePath}${File.separator}Marki_${currentTimeString()}.mp4"
        }
        return null
    }

    /**
     * Null when the cache folder is unavailable or does not exist; newTakePhotoFilePath then
     * returns null as well.
     */
    fun getTakePhotoDir(): File? {
        val dir = AppCacheFileUtil.getCacheDir("take_photo")
        return if (dir != null && dir.exists()) dir else null
    }

    fun newTakePhotoFilePath(): String? {
        val dir = getTakePhotoDir()
        return if (dir != null) "${dir.absolutePath}${File.separator}Marki_${currentTimeString()}.jpg" else null
    }

    /**
     * Same null rule as getTakePhotoDir, for the folder "take_puzzle_photo" used by
     * newTakePuzzlePhotoFilePath.
     */
    fun getTakePuzzlePhotoDir(): File? {
        val dir = AppCacheFileUtil.getCacheDir("take_puzzle_photo")
        return if (dir != null && dir.exists()) dir else null
    }

    fun newTakePuzzlePhotoFilePath(): String? {
        val dir = getTakePuzzlePhotoDir()
        return if (dir != null) "${dir.absolutePath}${File.separator}Marki_${currentTimeString()}.jpg" else null
    }

    fun getRecordDir(): File? {
        val dir = AppCacheFileUtil.getCacheDir("record")
        return if (dir != null && dir.exists()) dir else null
    }

    /**
     * 默认储存路径：Q以下优先使用系统相机目录
     */
    fun getCameraDir(): File? {
        // Below Q, the existing system folder from getSystemCameraDir is preferred. From Q, or
        // when that folder is absent, the app cache folder "Camera" is used, which may be null.
        if (!isScopedStorage()) {
            val systemCameraDir = getSystemCameraDir()
            if (systemCameraDir != null && systemCameraDir.exists()) {
                return getSystemCameraDir()
            }
        }
        return AppCacheFileUtil.getCacheDir("Camera")
    }

    fun getSystemCameraDir(): File? {
        // Accepts only a folder named 相机 directly under external storage, and only when storage is
        // mounted and the folder already exists; it is never created here.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val dir = File(Environment.getExternalStorageDirectory(), "相机")
            if (dir.exists()) {
                return dir
            }
        }
        return null
    }

    fun getDcimDir(): File? {
        // When the system camera folder exists below Q, this returns the root of external storage
        // rather than the camera folder. Otherwise it returns the app cache folder "DCIM".
        if (!isScopedStorage()) {
            val systemCameraDir = getSystemCameraDir()
            if (systemCameraDir != null && systemCameraDir.exists()) {
                return Environment.getExternalStorageDirectory()
            }
        }
        return AppCacheFileUtil.getCacheDir("DCIM")
    }

    /** A path whose file name holds no whitespace and none of \ / : * ? " < > |. */
    fun isPathValid(path: String?): Boolean = path != null && !illegalNamePattern.matcher(File(path).name).find()

    fun isFileExist(path: String?): Boolean {
        return FileUtils.isFileExists(path)
    }

    private fun currentTimeString(): String {
        // Uses NtpClient.now() rather than the device clock, formatted in the system time zone.
        // API 26 and later use java.time; older versions use SimpleDateFormat with Locale.US, so
        // the digits stay ASCII.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(NtpClient.now()), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmssSSS"))
        } else {
            SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date(NtpClient.now()))
        }
    }

    /**
     * Chosen by suffix, case-insensitively: png, then webp, else JPEG. Any other extension, such
     * as .heic, is written as JPEG.
     */
    private fun getCompressFormat(path: String): Bitmap.CompressFormat {
        if (path.endsWith("png", true)) {
            return Bitmap.CompressFormat.PNG
        }
        if (path.endsWith("webp", true)) {
            return Bitmap.CompressFormat.WEBP
        }
        return Bitmap.CompressFormat.JPEG
    }

    /**
     * 获取插入Media的ContentValues
     * @param path: 图片路径
     */
    private fun getImageContentValues(path: String): ContentValues {
        // SIZE is the length of the file at path at this moment. That is 0 if the file does not
        // exist yet, as in saveBitmapToDcim, where the bitmap is written after the insert.
        val photoFile = File(path)
        val values = ContentValues()
        val displayName = photoFile.name
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        // Only a .png suffix yields image/png; every other extension is labelled image/jpeg.
        val mimeType = if (path.endsWith(".png", ignoreCase = true)) {
            "image/png"
        } else {
            "image/jpeg"
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        values.put(MediaStore.Images.Media.SIZE, photoFile.length())
        if (isScopedStorage()) {
            // Keeps what follows the last "DCIM" in the parent folder:
            // "/storage/emulated/0/DCIM/Camera" gives "/Camera", and so "DCIM/Camera". A parent
            // without "DCIM" is kept whole by substringAfterLast and appended after DCIM.
            val relativePath = photoFile.parentFile?.absolutePath?.substringAfterLast(
                Environment.DIRECTORY_DCIM
            )
            TaggedLog.info(TAG, "getImageContentValues: relativePath $relativePath")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}$relativePath")
            if (isPendingAllowed().not()) {
                TaggedLog.info(TAG, "getImageContentValues: IS_PENDING 1")
                values.put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        } else {
            // Below Q the absolute path goes into DATA, which is the column queryExistingMediaUri
            // and deleteMedia match on.
            values.put(MediaStore.Images.Media.DATA, path)
        }
        return values
    }

    /**
     * 获取插入Media的ContentValues
     * @param path: 视频路径
     */
    private fun getVideoContentValues(path: String): ContentValues {
        // Mirrors getImageContentValues for videos, always with MIME type video/mp4; the same
        // RELATIVE_PATH, IS_PENDING and DATA rules apply.
        val photoFile = File(path)
        val values = ContentValues()
        val displayName = photoFile.name
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, displayName)
        val mimeType = "video/mp4"
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.Video.VideoColumns.SIZE, photoFile.length())
        if (isScopedStorage()) {
            val relativePath = photoFile.parentFile?.absolutePath?.substringAfterLast(
                Environment.DIRECTORY_DCIM
            )
            TaggedLog.info(TAG, "getVideoContentValues: relativePath $relativePath")
            values.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}$relativePath")
            if (isPendingAllowed().not()) {
                TaggedLog.info(TAG, "getVideoContentValues: IS_PENDING 1")
                values.put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
            }
        } else {
            values.put(MediaStore.Video.VideoColumns.DATA, path)
        }
        return values
    }

    /**
     * 是否同大小
     */
    private fun isSameFileSize(file: File, path: String): Boolean {
        // Two empty files do not count as equal, so an empty destination always fails the check.
        val fileLength = file.length()
        val injectLength: Long = File(path).length()
        return fileLength > 0 && injectLength > 0 && fileLength == injectLength
    }

    private fun isScopedStorage(): Boolean {
        // API 29 (Q) is where MediaStore RELATIVE_PATH and IS_PENDING exist; the choice between
        // DISPLAY_NAME and DATA matching throughout this object keys off this check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Always true below Q. From Q it returns config.isNotPending; when that is false, inserts set
     * IS_PENDING to 1 and updateMediaPending later sets it back to 0.
     */
    private fun isPendingAllowed(): Boolean {
        if (!isScopedStorage()) {
            return true
        }
        return CopyDCIMConfigManager.config.isNotPending
    }

    /**
     * Placeholders bind in order to buildMarkiMimeArgs. Video needs the MIME type, a name like
     * either of two patterns, and SIZE above a value. Images need one of five MIME types, plus a
     * name like the first pattern but not the second, or like the third but not the fourth.
     */
    internal fun buildMarkiSelection(isVideo: Boolean): String {
        val selection: String
        if (isVideo) {
            selection =
                MediaStore.MediaColumns.BUCKET_ID + " IS NOT NULL AND (" + videoProjection[4] + " = ? ) and (" + videoProjection[1] + " like ? or " + videoProjection[1] + " like ? ) and (" + videoProjection[5] + " > ?)"
        } else {
            selection =
                MediaStore.MediaColumns.BUCKET_ID + " IS NOT NULL AND (" + imageProjection[4] + " = ? or " + imageProjection[4] + " = ? or " + imageProjection[4] + " = ? or " + imageProjection[4] + " = ? or " + imageProjection[4] + " = ? ) and ((" + imageProjection[1] + " like ? and " + imageProjection[1] + " not like ? ) or (" + imageProjection[1] + " like ? and " + imageProjection[1] + " not like ? ))"
        }
        return selection
    }

    /**
     * In LIKE, % matches any run of characters and _ any single character, so "Marki_%" also
     * matches a name such as "MarkiX1.jpg". SQLite's LIKE ignores ASCII case by default, so
     * "Puzzle_%" also catches names starting with "puzzle", and the not-like on "puzzle_cache_%"
     * then drops those.
     */
    internal fun buildMarkiMimeArgs(isVideo: Boolean): Array<String> {
        var markiMimeArgs = mutableListOf<String>()
        //仅获取Marki拍摄的文件
        if (isVideo) {
            markiMimeArgs.add("video/mp4")
            //相机拍摄的视频
            markiMimeArgs.add("Marki_%")
            //拼图视频
            markiMimeArgs.add("Puzzle_%")
            markiMimeArgs.add("10240")
        } else {
            markiMimeArgs.add("image/jpg")
            markiMimeArgs.add("image/jpeg")
            markiMimeArgs.add("image/png")
            markiMimeArgs.add("image/heic")
            markiMimeArgs.add("image/x-adobe-dng")
            //相机拍摄的图片
            markiMimeArgs.add("Marki_%")
            // Used in the not-like half of the first image clause, since these names also match
            // "Marki_%".
            markiMimeArgs.add("Marki_mini_program%")
            //拼图图片
            markiMimeArgs.add("Puzzle_%")
            markiMimeArgs.add("puzzle_cache_%")
        }
        return markiMimeArgs.toTypedArray()
    }
}
