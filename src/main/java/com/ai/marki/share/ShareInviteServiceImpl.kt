/*
 * Builds WeChat invitation shares in the background. Each invite method renders a mini-program
 * cover as bytes on an IO thread, then combines it with the request data into a share payload. On
 * the main thread, that payload goes to the registered ShareService for the given activity. Errors
 * anywhere in the chain are only logged. The subscription is tied to the activity's lifecycle, so
 * it is disposed when the activity is destroyed.
 */
package com.ai.marki.share

import android.app.Activity
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.share.api.InviteDownloadAppData
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.share.api.ShareInviteService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import share.miniprogram.MiniProgramCoverUtils
import app.share2.RealInviteDownloadAppData
import app.share2.RealInviteJoinGroupData
import app.share2.toRealInviteDownloadAppData
import app.share2.toRealInviteJoinGroupData
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis

@ServiceRegister(serviceInterface = ShareInviteService::class)
class ShareInviteServiceImpl : ShareInviteService {

    companion object {
        private const val TAG = "ShareInviteServiceImpl"
    }

    /**
     * T must be both an Activity and a LifecycleOwner. share receives it as an Activity, and
     * lifecycleAware needs its lifecycle. The emitter only calls onNext and never onComplete, so
     * the chain ends only through an error or disposal.
     */
    override fun <T> inviteDownloadApp(activity: T, content: InviteDownloadAppData) where T : Activity, T : LifecycleOwner {
        Observable
            .create<ByteArray> { emitter ->
                // 生成小程序cover
                emitter.onNext(
                    MiniProgramCoverUtils.createInviteCoverBytes(content.inviteCode)
                )
            }
            .map { coverData ->
                content.toRealInviteDownloadAppData(coverData)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { shareData: RealInviteDownloadAppData ->
                    TaggedLog.info(TAG, "inviteDownloadApp success $shareData")
                    // If no ShareService is registered, the built payload is dropped without any
                    // log beyond the success line.
                    Axis.getService(ShareService::class.java)?.share(
                        activity,
                        ShareTargetId.WeChat,
                        shareData
                    )
                },
                { throwable: Throwable ->
                    TaggedLog.error(
                        TAG,
                        "inviteDownloadApp error ${Log.getStackTraceString(throwable)}"
                    )
                }
            )
            .lifecycleAware(activity, "inviteDownloadApp")
    }

    /**
     * Uses the same pipeline as inviteDownloadApp. Here the cover is drawn from the team id, team
     * name and invite code, and the activity is used as a Context on the IO thread.
     */
    override fun <T> inviteJoinGroup(activity: T, content: InviteJoinGroupData) where T : Activity,T: LifecycleOwner {
        Observable
            .create<ByteArray> { emitter ->
                // 生成小程序cover
                emitter.onNext(
                    MiniProgramCoverUtils.createTeamCoverBytes(
                        context = activity,
                        teamId = content.teamId,
                        teamName = content.teamName,
                        inviteCode = content.inviteCode
                    )
                )
            }
            .map { coverData ->
                content.toRealInviteJoinGroupData(coverData)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { shareData: RealInviteJoinGroupData ->
                    TaggedLog.info(TAG, "inviteJoinGroup success $shareData")
                    Axis.getService(ShareService::class.java)?.share(
                        activity,
                        ShareTargetId.WeChat,
                        shareData
                    )
                },
                { throwable: Throwable ->
                    TaggedLog.error(
                        TAG,
                        "inviteJoinGroup error ${Log.getStackTraceString(throwable)}"
                    )
                }
            )
            .lifecycleAware(activity, "inviteJoinGroup")

    }

    /**
     * Adds a new observer on every call and never removes it. The observer therefore stays
     * attached after the share has finished, until ON_DESTROY arrives.
     */
    private fun Disposable.lifecycleAware(owner: LifecycleOwner, tag: String) {
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                TaggedLog.info(TAG, "$tag onDestroy")
                // If the cover is still being built at this point, disposing stops the result from
                // reaching share for a destroyed activity. After the chain has ended, disposing
                // has no effect.
                dispose()
            }
        })
    }
}
