/*
 * Parcelable transfer tasks and their constants: a download defaults to no resume and MIDDLE
 * priority, a larger Prioritylevel number ranks higher, and EXITED is the code for an already
 * queued URL.
 */
package tv.athena.filetransfer.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 下载任务: 地址、保存目录与文件名、是否断点续传、优先级(Prioritylevel)
 */
@Parcelize
data class DownloadInfo(
    val url: String,
    val filePath: String,
    val fileName: String,
    val isContinue: Boolean = false,
    val priority: Int = Prioritylevel.MIDDLE
) : Parcelable

/**
 * 上传任务: 上传地址
 */
@Parcelize
data class UploadInfo(val url: String) : Parcelable

/**
 * 任务优先级
 */
object Prioritylevel {
    val HIGH: Int = 2
    val MIDDLE: Int = 1
    val LOW: Int = 0
}

/**
 * 传输失败的错误码
 */
object ErrorCode {
    /**
     * 同一地址的任务已在队列中
     */
    const val EXITED: Int = 1001
}
