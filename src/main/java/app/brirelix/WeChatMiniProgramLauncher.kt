/*
 * Launches a WeChat mini program through the WeChat Open SDK. Both entry points follow the same
 * steps: check that WeChat is installed, build an IWXAPI with the value ResourceUtils gives for
 * com.tencent.mm.CONSUMER_KEY, fill a WXLaunchMiniProgram request and send it.
 * RuntimeInfo.isMiniProgramEnvTest picks the miniprogramType. The two differ in where userName
 * comes from: a fixed value in openMiniProgram, the caller's originalId in
 * openMiniProgramWithOriginalId.
 */
package app.brirelix

import android.content.Context
import com.ai.marki.common.app.isMiniProgramEnvTest
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.brirelix.R
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.resource.ResourceUtils
import tv.athena.util.RuntimeInfo

/**
 * Class: WeChatMiniProgramLauncher
 * Description:打开微信小程序实现类:
 */
object WeChatMiniProgramLauncher {

    fun openMiniProgram(context: Context, page: String) {
        try {
            // Without WeChat only a toast is shown and no request is built.
            if (isWeChatInstalled()) {
                val iwxapi: IWXAPI =
                    WXAPIFactory.createWXAPI(
                        context,
                        ResourceUtils.getStringOrDefault(context, "com.tencent.mm.CONSUMER_KEY", ""),
                        false
                    )
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"// 小程序替换原始id
                req.path = page // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                if (RuntimeInfo.isMiniProgramEnvTest) {
                    req.miniprogramType = 2
                } else {
                    req.miniprogramType = 0
                }
                // 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req)
            } else {
                ToastUtil.showToastRes(R.string.brirelix_wx_no_install)
            }
        } catch (e: Exception) { // 打开失败给提示
            ToastUtil.showToastRes(R.string.brirelix_open_fail)
            TaggedLog.error("JumpBrireLix", e.message.toString())
        }
    }

    fun openMiniProgramWithOriginalId(context: Context, originalId: String, path: String) {
        try {
            if (isWeChatInstalled()) {
                // Unlike openMiniProgram, this uses the three-argument createWXAPI overload.
                val iwxapi: IWXAPI =
                    WXAPIFactory.createWXAPI(
                        context,
                        ResourceUtils.getStringOrDefault(context, "com.tencent.mm.CONSUMER_KEY", "")
                    )
                val req = WXLaunchMiniProgram.Req()
                req.userName = originalId // 小程序替换原始id
                req.path = path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                if (RuntimeInfo.isMiniProgramEnvTest) {
                    req.miniprogramType = 2
                } else {
                    req.miniprogramType = 0
                }
                // 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req)
            } else {
                ToastUtil.showToastRes(R.string.brirelix_wx_no_install)
            }
        } catch (e: Exception) { // 打开失败给提示
            ToastUtil.showToastRes(R.string.open_brirelix_fail)
            TaggedLog.error("JumpBrireLix", e.message.toString())
        }
    }

    /** 判断用户手机上是否安装微信 */
    fun isWeChatInstalled(): Boolean {
        // Both launchers call this check before touching the SDK.
        return PackageUtil2.hasPackage("com.tencent.mm", 16384)
    }
}
