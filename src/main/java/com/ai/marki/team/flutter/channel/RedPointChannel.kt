/*
 * Exposes the Dart side's "hasRedPoint" answer from the "com.ai.marki/redPoint" method channel as
 * an RxJava Single<Boolean>. redPoint builds the Single, and the companion's emitRedPoint makes
 * the channel call and feeds the emitter. setBinaryMessenger must run before anything subscribes,
 * since channel is lateinit.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * 红点提示器
 */
class RedPointChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/redPoint")
    }

    lateinit var channel: MethodChannel

    /**
     * Single.create is cold, so each subscription makes a new channel call. Here this is the
     * RedPointChannel, passed along with the emitter.
     */
    fun redPoint(): Single<Boolean> = Single.create {
        emitRedPoint(this, it)
    }

    companion object {
        private const val TAG = "RedPointMethodChannel"

        fun emitRedPoint(channel: RedPointChannel, emitter: SingleEmitter<Boolean>) {
            channel.channel.invokeMethod("hasRedPoint", null, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    TaggedLog.info(TAG, "hasRedPoint: $result")
                    emitter.onSuccess(result as Boolean)
                }

                // Error and notImplemented emit false rather than onError, so subscribers see no
                // red point instead of a failure.
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    TaggedLog.info(TAG, "onError: $errorDetails")
                    emitter.onSuccess(false)
                }

                override fun notImplemented() {
                    TaggedLog.info(TAG, "notImplemented")
                    emitter.onSuccess(false)
                }

            })
        }
    }
}
