/*
 * Turns a ShareMediaContent into an Android share intent by matching the concrete type of its
 * media. Link and text become plain text. Photo, video and file are attached as EXTRA_STREAM.
 * Mixed content is sent as an image or as text, depending on its image and mode. Each branch can
 * pin the intent to one package, adds FLAG_ACTIVITY_NEW_TASK, sets the title as EXTRA_SUBJECT and
 * logs what it built to KLog. The caller decides whether to wrap the result in a chooser or send
 * it straight to one app.
 */
package tv.athena.share.impl

import android.content.Intent
import tv.athena.klog.api.KLog
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.api.model.ShareVideoContent

/**
 * Builds ACTION_SEND or ACTION_SEND_MULTIPLE intents from ShareMediaContent. It returns null when media is null or of an
 * unsupported type.
 */
object ShareIntentFactory {

    /**
     * Log tag for every KLog line below; it is a var, so assigning it changes the tag for all
     * later calls.
     */
    var TAG = "ShareIntents"

    @JvmStatic
    @JvmOverloads
    fun createShareIntent(content: ShareMediaContent, intentPackage: String, supportMulti: Boolean = false): Intent? {
        // Stays null unless one of the known media types matches, which is how null or unknown
        // media yield a null result.
        var shareIntent: Intent? = null
        content.media?.let {
            when (content.media) {
                is ShareLinkContent -> {
                    val linkMedia = content.media as ShareLinkContent
                    shareIntent = Intent().apply {
                        // An empty intentPackage leaves the intent unbound, so any app that
                        // handles the action can receive it; a non-empty one limits delivery to
                        // that package.
                        if (intentPackage.isNotEmpty()) {
                            setPackage(intentPackage)
                        }
                        // 指定动作
                        action = Intent.ACTION_SEND
                        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity
                        // context as well.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        //配置标题
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // 配置内容
                        putExtra(Intent.EXTRA_TEXT, linkMedia.contentUrl.toString())
                        //文件类型
                        type = "text/plain"
                    }
                    // The log line names the package only when one was given.
                    if (intentPackage.isEmpty()) {
                        KLog.d(TAG, "ShareLinkContent title: ${content.title},link: ${linkMedia.contentUrl}")
                    } else {
                        KLog.d(TAG, "ShareLinkContent pkg: $intentPackage,title: ${content.title},link: ${linkMedia.contentUrl}")
                    }
                }
                is ShareTextContent -> {
                    val textMedia = content.media as ShareTextContent
                    shareIntent = Intent().apply {
                        if (intentPackage.isNotEmpty()) {
                            setPackage(intentPackage)
                        }
                        // 指定动作
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        //配置标题
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // 配置内容
                        putExtra(Intent.EXTRA_TEXT, textMedia.content)
                        //文件类型
                        type = "text/plain"
                    }
                    if (intentPackage.isEmpty()) {
                        KLog.d(TAG, "ShareTextContent title: ${content.title},text: ${textMedia.content}")
                    } else {
                        KLog.d(TAG, "ShareTextContent pkg: $intentPackage,title: ${content.title},text: ${textMedia.content}")
                    }
                }
                is SharePhotoContent -> {
                    val photoMedia = content.media as SharePhotoContent
                    shareIntent = Intent().apply {
                        if (intentPackage.isNotEmpty()) {
                            setPackage(intentPackage)
                        }
                        addCategory(Intent.CATEGORY_DEFAULT)
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Grants the receiving app read access to the photo URIs placed in
                        // EXTRA_STREAM.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // With supportMulti, the action is switched to ACTION_SEND_MULTIPLE and
                        // the whole photos list is sent; otherwise only photos[0] goes out, so
                        // photos must hold at least one entry. Example: three photos with
                        // supportMulti false share just the first.
                        if (supportMulti) {
                            action = Intent.ACTION_SEND_MULTIPLE
                            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            putParcelableArrayListExtra(Intent.EXTRA_STREAM, photoMedia.photos)
                        } else {
                            putExtra(Intent.EXTRA_STREAM, photoMedia.photos[0])
                        }
                        type = "image/*"
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // Photo, video and file content carry descprition as their text, while
                        // link and text content carry their own payload in EXTRA_TEXT.
                        putExtra(Intent.EXTRA_TEXT, content.descprition)
                    }
                    if (intentPackage.isEmpty()) {
                        KLog.d(TAG, "SharePhotoContent title: ${content.title},text: ${content.descprition},photo: ${photoMedia.photos}")
                    } else {
                        KLog.d(TAG, "SharePhotoContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},photo: ${photoMedia.photos}")
                    }
                }
                is ShareVideoContent -> {
                    val videoMedia = content.media as ShareVideoContent
                    shareIntent = Intent().apply {
                        if (intentPackage.isNotEmpty()) {
                            setPackage(intentPackage)
                        }
                        // 指定动作
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        //指定媒体为外部文件媒体
                        putExtra(Intent.EXTRA_STREAM, videoMedia.video)
                        //配置标题
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // 配置内容
                        putExtra(Intent.EXTRA_TEXT, content.descprition)
                        //文件类型
                        type = "video/*"
                    }
                    if (intentPackage.isEmpty()) {
                        KLog.d(TAG, "ShareVideoContent title: ${content.title},text: ${content.descprition},video: ${videoMedia.video}")
                    } else {
                        KLog.d(TAG, "ShareVideoContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},video: ${videoMedia.video}")
                    }
                }
                is ShareMixContent -> {
                    val mixMedia = content.media as ShareMixContent
                    shareIntent = Intent().apply {
                        if (intentPackage.isNotEmpty()) {
                            setPackage(intentPackage)
                        }
                        // 指定动作
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        //配置标题
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // 配置内容
                        putExtra(Intent.EXTRA_TEXT, mixMedia.text)

                        // The image is judged by its string form, so an image whose string is
                        // blank counts as no image.
                        val imagePathString = mixMedia.image.toString()
                        //图片类型或者本地图片类型，尝试以图文方式分享 否则以文字方式分享
                        if (imagePathString.isNotBlank() && mixMedia.mixMode != ShareMixContent.MixMode.Uri) {
                            putExtra(Intent.EXTRA_STREAM, mixMedia.image)
                            type = "image/*"
                        } else {
                            type = "text/plain"
                        }
                    }
                    if (intentPackage.isEmpty()) {
                        KLog.d(TAG, "ShareMixContent title: ${content.title},text: ${mixMedia.text},image: ${mixMedia.image}")
                    } else {
                        KLog.d(TAG, "ShareMixContent pkg: $intentPackage,title: ${content.title},text: ${mixMedia.text},image: ${mixMedia.image}")
                    }
                }
                is ShareFileContent -> {
                    val fileMedia = content.media as ShareFileContent

                    shareIntent = Intent().apply {
                        if (intentPackage.isNotEmpty()) {
                            setPackage(intentPackage)
                        }
                        // 指定动作
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        //配置标题
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // 配置内容
                        putExtra(Intent.EXTRA_TEXT, content.descprition)
                        //指定媒体为外部文件媒体 （注意这里要设置好类型）
                        putExtra(Intent.EXTRA_STREAM, fileMedia.fileUri)
                        type = if (fileMedia.fileType.isNotBlank()) fileMedia.fileType else "*/*"
                    }
                    if (intentPackage.isEmpty()) {
                        KLog.d(TAG, "ShareFileContent title: ${content.title},text: ${content.descprition},file: ${fileMedia.fileUri}")
                    } else {
                        KLog.d(TAG, "ShareFileContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},file: ${fileMedia.fileUri}")
                    }
                }
                else -> {
                    // Any other media subtype gives null, which SystemShareHandler reports as an
                    // unsupported share type.
                    shareIntent = null
                }
            }
        }
        return shareIntent
    }

}
