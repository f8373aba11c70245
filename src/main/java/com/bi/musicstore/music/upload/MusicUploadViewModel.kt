/*
 * Uploads a music file, then posts its metadata to the server, reporting progress and outcome
 * through postLoadStatus. uploadMusic checks the path and subscribes, via newCall, to the chain
 * built by postMusic. In that chain, uploadMusicFile emits upload results and each one becomes a
 * progress fraction. Only the last result is turned by music() into a Music and sent in a
 * PostMusicReq. The Cancelable is kept in postCancelable so cancelPost can stop the chain, and the
 * callback maps the response to a fail or SUCCESS status.
 */
package com.bi.musicstore.music.upload

import android.app.Application
import android.text.TextUtils
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.Music
import com.ai.marki.protobuf.PostMusicReq
import com.ai.marki.protobuf.PostMusicRsp
import com.bi.musicstore.music.MusicStoreInfoData
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.arch.viewmodel.ViewModelCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import k.a.a.k.h.ApiFactory
import k.a.a.k.k.UserManager
import k.a.a.k.l.MusicFileUploader
import k.r.a.f.ApiResult
import k.r.m.b.b.UploadResult
import tv.athena.klog.api.KLog

class MusicUploadViewModel constructor(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Built lazily, so the API object is created only when a post first runs.
     */
    private val postMusicApi by lazy { ApiFactory.create(ProtocolType.PB).create(PostMusicApi::class.java) }

    val postLoadStatus = MutableLiveData<LoadStatus>()

    private var postCancelable: Cancelable? = null

    private fun isPostLoading(): Boolean {
        // 1 means the post is still loading
        return postLoadStatus.value?.status == 1
    }

    /**
     * Returns null when there is no upload result; otherwise the URL comes from the upload and
     * every other field from data.
     */
    private fun music(uploadResult: UploadResult?, data: MusicStoreInfoData):Music? {
        uploadResult?.let {
            val music = Music.newBuilder().apply {
                duration = data.musicDuration
                musicUrl = it.url()
                size = data.musicSize
                name = data.name
                md5 = data.musicMd5
                singer = data.singer
                lyricUrl = data.lyricUrl
            }
            return music.build()
        }
        return null
    }

    private fun postMusic(musicStoreInfoData: MusicStoreInfoData, progressCallback: Consumer<Float>?): Observable<PostMusicRsp> {
        val musicPath = musicStoreInfoData.musicPath

        // Progress is computed on the main thread as uploadedBytes / totalBytes, e.g. 512 of 2048
        // bytes gives 0.25. The switch back to io keeps the post request off the main thread.
        // lastElement keeps only the final result, so if the upload emits nothing, no post request
        // is made.
        val uploadMusic = uploadMusicFile(musicPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { p1 ->
                    run {
                        KLog.d("上传", "postMusic() called. ${p1.uploadedBytes().toFloat() / p1.totalBytes()}")
                        progressCallback?.accept(p1.uploadedBytes().toFloat() / p1.totalBytes())
                    }
                }
                .observeOn(Schedulers.io())
                .lastElement()
                .toObservable()
                .flatMap { p1 ->
                     run {  postMusicApi.postMusic(PostMusicReq.newBuilder()
                             .setUser(UserManager.getUser(UserManager.getUid())) // 用户信息
                             .setMusic(music(p1, musicStoreInfoData)) // 音乐信息
                             .build()) }
                }

        return uploadMusic
    }

    private fun uploadMusicFile(path: String):Observable<UploadResult> {
        val uploadMusic: Observable<UploadResult> =
        if (TextUtils.isEmpty(path)) {
            Observable.just(UploadResult("", "", false, 0L, 1L))
        } else {
            MusicFileUploader.upload(path)
        }
        return uploadMusic
    }

    fun cancelPost() {
        // Cancels only a call that exists and is not yet canceled.
        postCancelable?.takeIf {
            !it.isCanceled()
        }?.cancel()
    }

    fun uploadMusic(musicStoreInfoData: MusicStoreInfoData) {
        // A call made while already loading still starts a new request and replaces
        // postCancelable, leaving the earlier one out of reach of cancelPost.
        if (!isPostLoading()) {
            postLoadStatus.postValue(LoadStatus.LOADING)
        }

        // An empty path fails before any upload starts, right after LOADING may have been posted.
        if (TextUtils.isEmpty(musicStoreInfoData.musicPath)) {
            postLoadStatus.postValue(LoadStatus.fail(Exception("upload fail", Throwable("invalid music path"))))
            return
        }

        // Each progress fraction is posted to observers as a progress status.
        postCancelable = newCall(postMusic(musicStoreInfoData, Consumer {
            run { postLoadStatus.postValue(LoadStatus.progress(it)) }
        }), object : ViewModelCallback<PostMusicRsp>() {
            override fun onCallback(result: ApiResult<PostMusicRsp>) {
                if (result.error != null) {
                    postLoadStatus.postValue(LoadStatus.fail(Exception("upload fail", result.error)))
                    return
                }
                // A response without data fails; data with a non-negative code falls through to
                // SUCCESS.
                result.data?.let {
                    // A negative code from the server counts as failure even though the request
                    // itself completed.
                    if (it.code < 0){
                        postLoadStatus.postValue(LoadStatus.fail(Exception(result.data?.msg?:"error code ${result.data?.code}")))
                        return
                    }
                }?: run {
                    postLoadStatus.postValue(LoadStatus.fail(Exception("PostMomentRsp is null")))
                    return
                }
                postLoadStatus.postValue(LoadStatus.SUCCESS)
            }
        })
    }

}
