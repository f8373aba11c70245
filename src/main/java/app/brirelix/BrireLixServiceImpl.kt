/*
 * Implements BrireLixService, registered through ServiceRegister, mostly by delegation and with no
 * state of its own. The intent checks read the "brirelix" extra directly. URL checks, route
 * rewriting and navigation go to MiniProgramRouter, and WeChat launches go to
 * WeChatMiniProgramLauncher.
 */
package app.brirelix

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ai.marki.brirelix.api.BrireLixService
import tv.athena.annotation.ServiceRegister

/**
 * Class: BrireLixServiceImpl
 */
@ServiceRegister(serviceInterface = BrireLixService::class)
class BrireLixServiceImpl : BrireLixService {

    override fun isFromBrireLix(intent: Intent): Boolean {
        val action = intent.extras?.getString("brirelix")
        // True only when the extra is present and non-empty; a missing extras bundle gives null
        // and so false.
        return !action.isNullOrEmpty()
    }

    override fun isFromBrireLix(url: String?): Boolean {
        return MiniProgramRouter.isMiniProgramUrl(url)
    }

    override fun getAction(intent: Intent): String {
        // Never returns null; a missing extra or a missing bundle both give an empty string.
        return intent.extras?.getString("brirelix") ?: ""
    }

    override fun jumpMiniProgPage(context: Context, page: String) {
        WeChatMiniProgramLauncher.openMiniProgram(context, page)
    }

    override fun toMiniProg(context: Context, originalId: String, path: String) {
        WeChatMiniProgramLauncher.openMiniProgramWithOriginalId(context, originalId, path)
    }


    override fun parseRoute(url: String?) = MiniProgramRouter.rewriteLoginUrl(url)

    override fun navigation(activity: FragmentActivity, url: String?) {
        MiniProgramRouter.navigate(activity, url)

    }


}
