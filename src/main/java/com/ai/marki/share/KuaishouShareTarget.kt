/*
 * Shares images and videos to Kuaishou through the Kwai open SDK. The object's initialiser builds
 * one KwaiOpenAPI from the application context, configures it and registers onKwaiResponse, which
 * only logs each response. That instance is kept in kwaiApi and reused by every share. Both share
 * methods pass their contents to shareKuaishouContents, which collects image and video paths,
 * ignores other content types and picks one of three request kinds from the counts. Each request
 * receives the session id and the target platform list from applyRequestCommon before it is sent.
 */
package com.ai.marki.share

import android.app.Application
import android.content.pm.PackageManager
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.VideoShareContent
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import com.kwai.opensdk.sdk.model.base.BaseReq
import com.kwai.opensdk.sdk.model.base.BaseResp
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.model.postshare.MultiMediaClip
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SinglePictureEdit
import com.kwai.opensdk.sdk.model.postshare.SingleVideoClip
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import tv.athena.platform.components.AeFragmentActivity

object KuaishouShareTarget : ShareTarget() {
    private val SHARE_TAG = "KuaishouShare"
    /**
     * These are SDK platform keys passed with every request in this order, distinct from the
     * package names checked in isAvailable.
     */
    private val APP_PACKAGES = arrayOf(
        "kwai_app", // 快手主APP
        "nebula_app" // 极速版
    )
    private var kwaiApi: IKwaiOpenAPI? = null
    init {
        // RuntimeContext must hold the Application at first access, since the cast throws for any
        // other context.
        val kwaiOpenAPI = KwaiOpenAPI(RuntimeContext.getContext() as Application)
        // If the app is missing or too old the SDK is set to go to the market; it launches with
        // new-task and clear-task flags and shows no default loading view.
        kwaiOpenAPI.setOpenSdkConfig(OpenSdkConfig.Builder().setGoToMargetAppNotInstall(true).setGoToMargetAppVersionNotSupport(true).setSetNewTaskFlag(true).setSetClearTaskFlag(true).setShowDefaultLoading(false).build())
        // The listener only logs responses, so share results never reach the caller of the share
        // methods.
        kwaiOpenAPI.addKwaiAPIEventListerer {
            onKwaiResponse(it)
        }
        kwaiApi = kwaiOpenAPI
    }
    fun onKwaiResponse(resp: BaseResp) {
        TaggedLog.info(
            SHARE_TAG, "kuaishou resp.code: ${resp.errorCode}\nmsg: ${resp.errorMsg}\ncmd: ${resp.command}\nplatform: ${resp.platform}"
        )
    }

    override fun isAvailable(): Boolean {
        return PackageUtil2.hasPackage("com.smile.gifmaker", PackageManager.GET_CONFIGURATIONS)
                || PackageUtil2.hasPackage("com.kuaishou.nebula", PackageManager.GET_CONFIGURATIONS)
    }

    override fun getTargetInfo(): ShareTargetInfo? = ShareTargetInfo(getTargetId(), R.string.share_kuaishou, R.string.share_kuaishou, R.drawable.share_kuaishou_icon, isAvailable())

    override fun getTargetId(): ShareTargetId = ShareTargetId.KuaiShou

    override fun shareContent(activity: AeFragmentActivity, content: ShareContent): Boolean {
        return shareKuaishouContents(activity, arrayListOf(content))
    }

    override fun shareContents(activity: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        return shareKuaishouContents(activity, contents)
    }

    private fun BaseReq.applyRequestCommon() {
        // Assumes kwaiApi is set; it is called only after shareKuaishouContents has checked it for
        // null.
        sessionId = kwaiApi!!.openAPISessionId
        setPlatformArray(APP_PACKAGES)
    }

    /**
     * 分享图片、视频到快手
     */
    private fun shareKuaishouContents(activity: AeFragmentActivity, contents: List<ShareContent>): Boolean {
        // Guards the later non-null assertions on kwaiApi; returning false here means no request
        // was built.
        if (null == kwaiApi) {
            TaggedLog.error(SHARE_TAG, "快手分享组件未初始化")
            return false
        }
        // 按类型收集媒体路径
        val allMediaPaths = arrayListOf<String>()
        val imagePaths = arrayListOf<String>()
        val videoPaths = ArrayList<String>()
        // Contents that are neither images nor videos, such as text or links, add no path and are
        // skipped.
        for (content in contents) {
            if (content is ImageShareContent) {
                content.imageFile.absolutePath.also {
                    allMediaPaths.add(it)
                    imagePaths.add(it)
                }
            } else if (content is VideoShareContent) {
                content.videoFile.absolutePath.also {
                    allMediaPaths.add(it)
                    videoPaths.add(it)
                }
            }
        }
        val postShareMediaInfo = PostShareMediaInfo()
        // && binds tighter than ||, so this reads as (images and videos) or more than one image
        // or more than one video. For example, 1 image and 1 video send both through
        // MultiMediaClip, and 0 images and 3 videos also send all videos through MultiMediaClip.
        if (imagePaths.isNotEmpty() && videoPaths.isNotEmpty() || imagePaths.size > 1 || videoPaths.size > 1) {
            // 图片视频混合，或者多张图片、多个视频，都使用多媒体编辑接口
            MultiMediaClip.Req().apply {
                applyRequestCommon()
                transaction = "MultiMediaClip"
                mediaInfo = postShareMediaInfo
                postShareMediaInfo.mMultiMediaAssets = allMediaPaths
            }.also {
                kwaiApi!!.sendReq(it, activity)
            }
        } else if (imagePaths.isNotEmpty()) {
            // 单张图片
            val mediaPaths = arrayListOf(imagePaths[0])
            // Reached only with exactly one image and no videos, so index 0 is the only path.
            SinglePictureEdit.Req().apply {
                applyRequestCommon()
                transaction = "SinglePictureEdit"
                mediaInfo = postShareMediaInfo
                postShareMediaInfo.mMultiMediaAssets = mediaPaths
            }.also {
                kwaiApi!!.sendReq(it, activity)
            }
        } else if (videoPaths.isNotEmpty()) {
            // 单个视频
            val mediaPaths = arrayListOf(videoPaths[0])
            // Reached only with exactly one video and no images, so index 0 is the only path.
            SingleVideoClip.Req().apply {
                applyRequestCommon()
                transaction = "SingleVideoClip"
                mediaInfo = postShareMediaInfo
                postShareMediaInfo.mMultiMediaAssets = mediaPaths
            }.also {
                kwaiApi!!.sendReq(it, activity)
            }
        } else {
            // For example, a list holding only text or link contents gives counts 0 and 0 and ends
            // here with false.
            TaggedLog.error(SHARE_TAG, "快手不支持的分享类型, 图片数量: ${imagePaths.size}, 视频数量: ${videoPaths.size}")
            return false
        }
        // True means a request was sent; the reply arrives later through onKwaiResponse.
        return true
    }
}
