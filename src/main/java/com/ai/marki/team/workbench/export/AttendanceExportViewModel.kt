/*
 * Runs a time sheet export in two steps. export sends the day range, team and the phone's
 * language, then posts the server's reply, from which the caller takes a code. exportWithCode then
 * polls the server with that code until a file address appears and streams the file to disk. The
 * download reports its percent in progress and its outcome in dataState. Only one download job
 * runs at a time, and cancelExport stops it without posting a result.
 */
package com.ai.marki.team.workbench.export

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.api.wup.MK.ExportTimeSheetReq
import com.ai.marki.common.api.wup.MK.ExportTimeSheetRsp
import com.ai.marki.common.api.wup.MK.GetTimeSheetReq
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.workbench.export.bean.DataState
import com.ai.marki.team.workbench.export.bean.State
import com.ai.marki.team.workbench.export.repository.AttendanceExportServerApi
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.net.wup.converter.WupResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.Locale

/**
 * A team's time sheet over a range of days: the server makes it under a code (export), then, once it is ready, the
 * file is downloaded into the app's download folder with its progress (exportWithCode).
 */
class AttendanceExportViewModel : BaseViewModel() {

    val startDay = MutableLiveData<Int>()
    val endDay = MutableLiveData<Int>()
    val exportResult = MutableLiveData<WupResponse<ExportTimeSheetRsp>?>()
    val progress = MutableLiveData<Int>()
    val dataState = MutableLiveData<DataState>()

    private var teamId = 0L
    private var filePath: String? = null
    private var job: Job? = null

    private val api: AttendanceExportServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.WUP).create(AttendanceExportServerApi::class.java)
    }

    fun setStartDay(day: Int) {
        startDay.value = day
    }

    fun setEndDay(day: Int) {
        endDay.value = day
    }

    fun setTeamId(teamId: Long) {
        this.teamId = teamId
    }

    fun exportedFilePath(): String? = filePath

    /** Asks the server to make the sheet; the answer (with its code) comes in exportResult. */
    fun export() {
        val req = ExportTimeSheetReq().apply {
            tId = NetCenter.createUserId()
            // An unset start or end day is sent as -1.
            iStartDay = startDay.value ?: -1
            iEndDay = endDay.value ?: -1
            lTeamId = teamId
            sLang = Locale.getDefault().language
        }
        newCall(api.exportTimeSheet(req), object : ViewModelCallback<WupResponse<ExportTimeSheetRsp>> {
            override fun onCallback(result: ViewModelResult<WupResponse<ExportTimeSheetRsp>>) {
                exportResult.postValue(result.data)
            }
        })
    }

    /** Waits until the sheet of this code is made, then downloads it. */
    fun exportWithCode(code: String) {
        // The earlier job is cancelled first, so a second call replaces the running download
        // instead of running beside it.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val state = try {
                val url = sheetUrl(code)
                // If no address arrives within the polling limit, the result is a failure with an
                // empty message. Any exception, including a failed download, becomes a failure
                // that carries its message.
                if (url == null) DataState(State.FAIL, "") else download(url)
            } catch (e: Exception) {
                DataState(State.FAIL, e.message ?: "")
            }
            // A job that was cancelled while working posts nothing, even though its cancellation
            // was caught above as an exception.
            if (isActive) dataState.postValue(state)
        }
    }

    fun cancelExport() {
        job?.cancel()
        job = null
    }

    private suspend fun sheetUrl(code: String): String? {
        // Asks at most 30 times, one second apart, so the server has about 30 seconds to finish
        // the sheet.
        repeat(POLLS) {
            val rsp = api.getTimeSheet(GetTimeSheetReq().apply { tId = NetCenter.createUserId(); sCode = code }).blockingFirst()
            // An error code or an empty reply ends the wait at once with null instead of asking
            // again.
            if (rsp.code != 0 || rsp.data == null) return null
            if (rsp.data.iOK == 1 && !rsp.data.sExcelUrl.isNullOrEmpty()) return rsp.data.sExcelUrl
            delay(POLL_MS)
        }
        return null
    }

    private suspend fun download(url: String): DataState {
        // If there is no app folder on external storage, falls back to a downloads folder in
        // internal storage.
        val dir = RuntimeInfo.sAppContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(RuntimeInfo.sAppContext.filesDir, Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        // The file name is the address's last path segment without its query:
        // .../sheets/week.xlsx?sig=1 saves as week.xlsx and overwrites any file of that name.
        val file = File(dir, url.substringAfterLast('/').substringBefore('?'))
        NetCenter.getOkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return DataState(State.FAIL, "HTTP ${response.code}")
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Progress is posted only when the server gives a length; 4096 of 16384
                        // bytes posts 25. Multiplying by 100 before dividing keeps the
                        // whole-number percent from rounding down to 0.
                        if (total > 0) progress.postValue((done * 100 / total).toInt())
                    }
                }
            }
        }
        // 100 is posted at the end even when no length was known; the path is then stored for
        // exportedFilePath.
        progress.postValue(100)
        filePath = file.absolutePath
        return DataState(State.SUCCESS, "")
    }

    companion object {
        private const val POLLS = 30
        private const val POLL_MS = 1000L
    }
}
