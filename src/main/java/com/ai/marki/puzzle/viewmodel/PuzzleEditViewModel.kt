/*
 * Drives the puzzle editor. composeImages and composeImagesAt ask PuzzleManager for a load plan on
 * an io thread and publish the resulting PuzzleEditState. composePic renders the final collage
 * into a cache file, copies it to DCIM through AlbumService and publishes the cache path.
 * loadServerTime formats the server timestamp for display. Each result reaches the UI through one
 * of three LiveData fields exposed by the getters, and each compose subscription is stored in
 * disposable and also added to disposables for disposal in onCleared.
 */
package com.ai.marki.puzzle.viewmodel

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.api.bean.GetTimestampRsp
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.utils.PuzzleManager
import com.ai.marki.puzzle.widget.PuzzleEditFooter
import com.ai.marki.puzzle.widget.PuzzleEditHeader
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.commonutil.util.AppCacheFileUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import com.ai.marki.puzzle.bean.PuzzleEditState
import base.app.core.puzzle.data.DefaultHelper
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.arch.viewmodel.ViewModelResult

import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class PuzzleEditViewModel(application: Application) : BaseAndroidViewModel(application) {
    private val defaultHelper = DefaultHelper.instance

    /**
     * Holds either the saved cache file path or, on failure, the error message; both are plain
     * strings, so observers cannot tell them apart by type.
     */
    private val resultPath = MutableLiveData<String>()
    /**
     * Holds the server time formatted with the puzzle_report_data pattern; it is posted only after
     * a successful response with a positive timestamp.
     */
    private val reportTime: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the latest load plan from composeImages or composeImagesAt. Failures are posted here
     * as a fallback path list with the limited flag set to true, not as errors.
     */
    private val composeResult = MutableLiveData<PuzzleEditState>()

    /**
     * Each compose call overwrites this field; every subscription is also kept in disposables,
     * so onCleared disposes all of them.
     */
    private lateinit var disposable: Disposable
    private val disposables = CompositeDisposable()

    fun loadServerTime() {
        loadObservable(defaultHelper.fetchServerTime(), object : ViewModelCallback<GetTimestampRsp> {
            override fun onCallback(response: ViewModelResult<GetTimestampRsp>?) {
                // A null result is ignored, leaving reportTime unchanged.
                response ?: return
                if (response.data?.isSuccess == true) {
                    val calendar = Calendar.getInstance()
                    val responseServerTime = response.data?.data?.timestamp ?: 0L
                    calendar.timeInMillis = responseServerTime
                    val date = calendar.time
                    // A missing timestamp defaults to 0L, which this check filters out, so nothing
                    // is posted for it.
                    if (date.time > 0L) {
                        val format = SimpleDateFormat(getApplication<Application>().getString(R.string.puzzle_report_data), Locale.getDefault())
                        reportTime.postValue(format.format(calendar.time.time))
                    }
                }
            }
        })
    }

    /**
     * Millisecond-resolution pattern for output file names, giving
     * Puzzle_<yyyyMMdd_HHmmssSSS>.jpg; no locale is passed, so the default locale applies.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")

    private fun isLowMemory(): Boolean {
        val activityManager: ActivityManager = getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(outInfo)
        // Returns true when the system reports a low-memory state; it is read again on each
        // compose call.
        return outInfo.lowMemory

    }

    override fun onCleared() {
        // The lateinit field is set only after a compose call, so it is checked before use. It is
        // also held in disposables, and disposing it a second time has no further effect.
        if (::disposable.isInitialized) disposable.dispose()
        disposables.dispose()
        super.onCleared()
    }

    fun getComposeResultLiveData(): MutableLiveData<PuzzleEditState> {
        return composeResult
    }

    fun getResultPathLiveData(): MutableLiveData<String> {
        return resultPath
    }

    fun getReportTimeLiveData(): MutableLiveData<String> {
        return reportTime
    }

    fun composePic(layoutType: Int, imagePaths: List<String>, header: PuzzleEditHeader, footer: PuzzleEditFooter) {
        disposable = Observable.create(ObservableOnSubscribe<String> { emitter ->
            try {
                // Composition writes into the app cache temp dir first; a missing dir fails the
                // stream before any rendering starts.
                val dir = AppCacheFileUtil.getCacheDir("temp")
                if (null == dir || !dir.exists()) {
                    emitter.onError(Exception("create save dir fail"))
                } else {
                    // The timestamped name keeps successive saves from colliding unless two of
                    // them land in the same millisecond.
                    val fileName = dir.absoluteFile.toString() + File.separator +
                            "Puzzle_" + dateFormat.format(System.currentTimeMillis()) + JPG
                    PuzzleManager.instance.createAndSavePuzzle(layoutType, imagePaths,
                            getApplication<Application>().resources.getDrawable(R.drawable.puzzle_edit_bg),
                            header, footer,
                            getApplication<Application>().resources.getDrawable(R.drawable.puzzle_edit_item_normal_bg),
                            fileName)
                    // Success requires both the cache file and a DCIM copy whose returned location
                    // exists. The emitted value is still the cache path, not the DCIM one.
                    if (File(fileName).exists()) {
                        val albumService = Axis.getService(AlbumService::class.java)
                        val fileUri = albumService?.savePuzzleToDCIM(getApplication<Application>(), fileName)
                        if (null != fileUri && File(fileUri).exists()) {
                            emitter.onNext(fileName)
                        } else {
                            emitter.onError(Exception("save DCIM fail"))
                        }
                    } else {
                        emitter.onError(Exception("save pic not exist"))
                    }
                }
            } catch (e: Exception) {
                // Any exception is rewrapped with only its message kept, so the error consumer
                // receives a plain message.
                emitter.onError(Exception(e.message ?: "composePic fail"))
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<String> {
                    if (null != it) {
                        getResultPathLiveData().postValue(it)
                    }
                    // Each successful compose reports layoutType with key2 set to 1; the error
                    // branch puts the error message in key2 instead.
                    StatisticManager.instance.reportResult("30204",
                            mapOf("key1" to layoutType.toString(),
                                    "key2" to "1"))
                }, Consumer<Throwable> {
                    getResultPathLiveData().postValue(it?.message)
                    KLog.e("PuzzleEditViewModel", it?.message ?: "throwable error")
                    StatisticManager.instance.reportResult("30204",
                            mapOf("key1" to layoutType.toString(),
                                    "key2" to (it?.message ?: "throwable error")))
                })
        disposables.add(disposable)
    }

    fun composeImages(layoutType: Int, imagePaths: List<String>) {
        disposable = Observable.create(ObservableOnSubscribe<PuzzleEditState> { emitter ->
            try {
                // The low-memory flag is computed on the io thread for each call. An exception
                // becomes a fallback state of the input paths flagged true, rather than a stream
                // error.
                emitter.onNext(PuzzleManager.instance.chooseLoadPlan(layoutType, imagePaths, isLowMemory()))
            } catch (e: Exception) {
                emitter.onNext(PuzzleEditState(imagePaths, true))
            }
            emitter.onComplete()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<PuzzleEditState> {
                    if (null != it) {
                        getComposeResultLiveData().postValue(it)
                    }
                }, Consumer<Throwable> {
                    getComposeResultLiveData().postValue(PuzzleEditState(imagePaths, true))
                })
        disposables.add(disposable)
    }

    fun composeImagesAt(layoutType: Int, imagePaths: List<String>, index: Int) {
        disposable = Observable.create(ObservableOnSubscribe<PuzzleEditState> { emitter ->
            try {
                // Every fallback below drops the first input path, treating it as the extra image
                // added for this call.
                val oldState = PuzzleManager.instance.chooseLoadPlan(layoutType, imagePaths, isLowMemory())
                val result: List<String>? = oldState.paths
                if (result.isNullOrEmpty()) {
                    emitter.onNext(PuzzleEditState(imagePaths.drop(1), true))
                } else {
                    // Worked example: inputs [new, a, b] and result [new', a', b'] with index 1
                    // give tempList [a', b'], which becomes [a', new']. So index must be below the
                    // path count minus one.
                    if (imagePaths.size == result.size) {
                        // 首张为新合成的图片，放回到指定位置
                        val successImagePath = result.first()
                        val tempList = ArrayList(result.drop(1))
                        tempList[index] = successImagePath
                        emitter.onNext(PuzzleEditState(tempList, oldState.isLimited))
                    } else {
                        emitter.onNext(PuzzleEditState(imagePaths.drop(1), true))
                    }
                }
            } catch (e: Exception) {
                emitter.onNext(PuzzleEditState(imagePaths.drop(1), true))
            }
            emitter.onComplete()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<PuzzleEditState> {
                    if (null != it) {
                        getComposeResultLiveData().postValue(it)
                    }
                }, Consumer<Throwable> {
                    // Stream errors fall back to the input list without its first entry, matching
                    // the fallbacks inside the emitter.
                    getComposeResultLiveData().postValue(PuzzleEditState(imagePaths.drop(1), true))
                })
        disposables.add(disposable)
    }

    companion object {
        /**
         * Extension appended to composed file names.
         */
        const val JPG = ".jpg"
    }

}
