/*
 * Sends images and videos to Douyin through its open SDK, as one request per call. Both the single
 * and the list share methods funnel into shareMixedContents. That method sorts the contents into
 * image and video paths, ignores any other content type, and chooses a media object by what the
 * installed app supports. The SDK is initialised once, when the object is first used, so it is
 * ready before any share call creates an API instance. isAvailable accepts either the main app
 * package or its lite variant.
 */
package com.ai.marki.share

import android.content.pm.PackageManager
import com.bytedance.sdk.open.douyin.DouYinOpenConfig as DouyinClientKey
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory as DouyinOpenSdk
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.VideoShareContent
import com.bytedance.sdk.open.aweme.base.IMediaObject
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.MixObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import tv.athena.platform.components.AeFragmentActivity

object DouyinShareTarget : ShareTarget() {
    override fun isAvailable(): Boolean {
        return (PackageUtil2.hasPackage("com.ss.android.ugc.aweme", PackageManager.GET_CONFIGURATIONS)
                || PackageUtil2.hasPackage("com.ss.android.ugc.aweme.lite", PackageManager.GET_CONFIGURATIONS))
    }

    override fun getTargetInfo(): ShareTargetInfo? = ShareTargetInfo(getTargetId(), R.string.share_douyin, R.string.share_douyin, R.drawable.share_douyin_icon, isAvailable())

    override fun getTargetId() = ShareTargetId.Douyin

    override fun shareContent(activity: AeFragmentActivity, content: ShareContent): Boolean {
       // A single content is wrapped into a one-element list so both entry points share the same
       // logic.
       return shareMixedContents(activity, arrayListOf(content))
    }

    override fun shareContents(activity: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        return shareMixedContents(activity, contents)
    }

    init {
        // Runs once on first access to the object, before any share method can call create.
        DouyinOpenSdk.init(DouyinClientKey("YOUR_DOUYIN_CLIENT_KEY"))
    }

    private fun shareMixedContents(activity: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        // A new API instance is created for each share and bound to the calling activity.
        val douyinOpenApi = DouyinOpenSdk.create(activity)
        val isAppSupportMixShare = douyinOpenApi.isAppSupportMixShare
        val mediaContent = MediaContent()
        // allMediaPaths keeps images and videos interleaved in input order, which only the mixed
        // object uses.
        val allMediaPaths = ArrayList<String>()
        val videoPaths = ArrayList<String>()
        val imagePaths = ArrayList<String>()
        for (content in contents) {
            if (content is VideoShareContent) {
                val absolutePath = content.videoFile.absolutePath
                videoPaths.add(absolutePath)
                allMediaPaths.add(absolutePath)
            } else if (content is ImageShareContent) {
                val absolutePath = content.imageFile.absolutePath
                imagePaths.add(absolutePath)
                allMediaPaths.add(absolutePath)
            }
        }
        val hasVideo = videoPaths.isEmpty().not()
        val hasImage = imagePaths.isEmpty().not()

        /// 支持混合分享时使用 MixObject，否则优先图片，其次视频
        val mediaObject: IMediaObject? = when {
            // Mix support wins over the content: with it, every collected path goes into a
            // MixObject, even a lone image or an empty list, so the false return below is
            // reachable only without mix support.
            isAppSupportMixShare -> {
                MixObject().also { mixObject -> mixObject.mMediaPaths = allMediaPaths }
            }
            // Without mix support, videos are dropped whenever any image exists: 2 images plus 1
            // video yields an ImageObject holding just the 2 image paths.
            hasImage -> {
                ImageObject().also { imageObject -> imageObject.mImagePaths = imagePaths }
            }
            hasVideo -> {
                VideoObject().also { videoObject -> videoObject.mVideoPaths = videoPaths }
            }
            else -> null
        }
        if (mediaObject == null) {
            TaggedLog.error(
                "DouyinShare", "抖音不支持的分享类型，分享图片数量: ${imagePaths.size}，视频数量: ${videoPaths.size}"
            )
            // Nothing is sent when there is neither an image nor a video and mixing is
            // unsupported.
            return false
        }
        mediaContent.mMediaObject = mediaObject
        val request = Share.Request()
        request.mMediaContent = mediaContent
        douyinOpenApi.share(request)
        // True only means the request was handed to the SDK.
        return true
    }
}
