/*
 * Checks for a new version and downloads it. buildRequestUrl turns a RequestEntity into a signed
 * query string, and checkForUpdate sends that string asynchronously through the shared HttpClient.
 * CheckCallback reports timing, server IPs and outcome as stats, then passes the raw body on
 * through TaskScheduler. download picks one of three downloaders from UpdateConfig and keeps it in
 * currentDownload, which cancelDownload acts on, so cancelling only has an effect after download
 * has run.
 */
package com.duowan.appupdatelib.defaultimp

import android.text.TextUtils
import app.stats2.UpdateStats
import http.HttpClient
import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.download.BaseDownload
import com.duowan.appupdatelib.download.ContinueDownload
import com.duowan.appupdatelib.download.FileDownloader
import com.duowan.appupdatelib.download.MultiThreadDownload
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.utils.AesUtils
import com.duowan.appupdatelib.utils.TaskScheduler
import com.yy.hiidostatis.api.StatisContent
import com.yy.gslbsdk.HttpDnsService
import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.util.Calendar
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class DefaultNetworkService : INetWorkService {
    /** 当前进行的下载器  */
    var currentDownload: BaseDownload? = null

    /**
     * 构造请求url
     */
    fun buildRequestUrl(baseUrl: String, requestEntity: RequestEntity): String {
        val sbUrl = StringBuffer(baseUrl)
        sbUrl.append("?")
        val calendar = Calendar.getInstance()
        // The timestamp is formatted once and feeds both the timestamp parameter and the signature
        // below, so the two always agree.
        val dateFormat = TaskScheduler.dateFormat("yyyyMMddhhmmss")
        val timestamp = dateFormat.format(calendar.time)
        // The four fixed parameters come first, in this order, and each optional one below adds
        // its own leading '&', so the URL never ends with a separator; with only uid set, the tail
        // reads "...&manual=<manual>&uid=<uid>".
        sbUrl.append("timestamp=$timestamp&")
        sbUrl.append("sourceVersion=" + requestEntity.sourceVersion + "&")
        // The n parameter carries TaskScheduler.sign over appid, this timestamp and appKey, so
        // changing the timestamp format changes both values together.
        sbUrl.append("n=" + TaskScheduler.sign(requestEntity.appid, timestamp, requestEntity.appKey) + "&")
        sbUrl.append("manual=" + requestEntity.manual)
        // Each optional field is appended only when non-empty; TextUtils.isEmpty treats null and
        // "" alike, so an absent field leaves no key in the URL.
        if (!TextUtils.isEmpty(requestEntity.uid)) {
            sbUrl.append("&uid=" + requestEntity.uid)
        }
        if (!TextUtils.isEmpty(requestEntity.hdid)) {
            // hdid is never sent as given: it goes out AES-encrypted as hex, and yv=1 is appended
            // only together with it.
            sbUrl.append("&y9=" + AesUtils.encryptToHex(requestEntity.hdid) + "&yv=1")
        }
        if (!TextUtils.isEmpty(requestEntity.yyno)) {
            sbUrl.append("&yyno=" + requestEntity.yyno)
        }
        if (!TextUtils.isEmpty(requestEntity.channel)) {
            sbUrl.append("&channel=" + requestEntity.channel)
        }
        if (!TextUtils.isEmpty(requestEntity.ispType)) {
            sbUrl.append("&ispType=" + requestEntity.ispType)
        }
        if (!TextUtils.isEmpty(requestEntity.netType)) {
            sbUrl.append("&netType=" + requestEntity.netType)
        }
        if (!TextUtils.isEmpty(requestEntity.osVersion)) {
            sbUrl.append("&osVersion=" + requestEntity.osVersion)
        }
        if (!TextUtils.isEmpty(requestEntity.country)) {
            sbUrl.append("&country=" + requestEntity.country)
        }
        if (!TextUtils.isEmpty(requestEntity.flavor)) {
            // Only flavor passes through URLEncoder with UTF-8; every other value is appended
            // exactly as given.
            sbUrl.append("&flavor=" + URLEncoder.encode(requestEntity.flavor, "UTF-8"))
        }

        LoggerProxy.i("DefaultNetworkService", "request url = $sbUrl")

        return sbUrl.toString()
    }

    /**
     * 异步检查是否有新版本
     */
    override fun checkForUpdate(url: String, params: RequestEntity, callBack: INetWorkService.Callback) {

        val httpClient = HttpClient.getClient()
        val request = Request.Builder().url(buildRequestUrl(url, params)).build()
        LoggerProxy.i("DefaultNetworkService", "checkForUpdate " + buildRequestUrl(url, params))
        val call = httpClient.newCall(request)
        // The start time is taken just before enqueue and handed to CheckCallback, which subtracts
        // it to get reqconsume in milliseconds; enqueue returns at once and the reply is handled
        // on OkHttp's callback thread.
        val start = System.currentTimeMillis()
        call.enqueue(CheckCallback(start,url,callBack))
    }

    /**
     * 下载新版本
     */
    override fun download(updateEntity: UpdateEntity, callback: DownloadService.FileDownloadCallback) {
        val updateConfig = UpdateConfig
        // The branches are checked in priority order, so retryTimes above 1 wins even when
        // autoDownload is set. For example, retryTimes 3 gives a MultiThreadDownload with 3, while
        // retryTimes 1 with autoDownload true gives a ContinueDownload. Anything else gives the
        // plain FileDownloader.
        if (updateConfig.retryTimes > 1) {   //大于1，开启多线程下载
            currentDownload = MultiThreadDownload(updateEntity, updateConfig.retryTimes, callback)
            (currentDownload as MultiThreadDownload).startDownload()
        } else if (updateConfig.autoDownload) {   //开启断点续传下载
            currentDownload = ContinueDownload(updateEntity, callback)
            (currentDownload as ContinueDownload).startDownload()
        } else {   //原始下载
            currentDownload = FileDownloader(updateEntity, callback)
            (currentDownload as FileDownloader).startDownload()
        }
    }

    /**
     * 取消当前下载
     */
    override fun cancelDownload() {
        if (currentDownload != null) {
            // Cancels at the downloader's current progress; before any download has started, the
            // call does nothing.
            currentDownload!!.onCancel(currentDownload!!.curProgress.toLong())
        }
    }

    /**
     * Handles one check request and holds the start time and the base url, without its query, for
     * the stats.
     */
    class CheckCallback(val startTime : Long, val url : String, val callback: INetWorkService.Callback) : Callback {
        override fun onResponse(call: Call, response: Response) {
            val result = System.currentTimeMillis() - startTime
            // The body is read once; a null body makes the JSONObject parse below throw, which
            // skips the stats, but the callback below is still reached.
            val result1 = response.body?.string()
            LoggerProxy.i("DefaultNetworkService", "response = $result1")
            try {
                //上报成功
                if (JSONObject(result1).getInt("code") == 0) {
                    val data = JSONObject(result1).getJSONObject("data")
                    val statisContent = StatisContent()
                    statisContent.put("reqconsume",result)
                    statisContent.put("stage",0)
                    statisContent.put("url",url)
                    val url = URI(url)
                    statisContent.put("state",1)
                    // Server IPs come from the HTTP DNS service for the base url's host and are
                    // joined with commas, so two addresses give "a,b".
                    val mIps = HttpDnsService.getService().getIpsByHostAsync(url.host).mIps
                    statisContent.put("serverip",mIps.joinToString (","))
                    statisContent.put("ruleid",data.getInt("ruleId"))
                    statisContent.put("targetver",data.getString("targetVersion"))
                    statisContent.put("rspcode",response.code)
                    UpdateStats.reportContent(statisContent)
                }else{//上报失败
                    val statisContent = StatisContent()
                    val uri = URI(url)
                    val mIps = HttpDnsService.getService().getIpsByHostAsync(uri.host).mIps
                    statisContent.put("serverip",mIps.joinToString (","))
                    statisContent.put("state",0)
                    statisContent.put("rspcode",response.code)
                    statisContent.put("stage",0)
                    statisContent.put("url",url)
                    statisContent.put("reason",result1)
                    UpdateStats.reportContent(statisContent)
                }
            }catch (e: Exception) {
                // A failure while building stats is only logged, so reporting never keeps the
                // callback from running.
                LoggerProxy.e("DefaultNetworkService", e)
            }
            // An empty or null body is reported through onError.
            if(!TextUtils.isEmpty(result1)){
                // The body is passed on unparsed, so a reply with a non-zero code still arrives as
                // onSuccess; both outcomes are posted through TaskScheduler with zero delay rather
                // than called inline.
                TaskScheduler.post(Runnable { callback.onSuccess(result1!!) }, 0)
            } else {
                TaskScheduler.post(Runnable { callback.onError(IOException("empty response body, code = " + response.code)) }, 0)
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            try {
                val result = System.currentTimeMillis() - startTime
                val statisContent = StatisContent()
                statisContent.put("reqconsume",result)
                val uri = URI(url)
                val mIps = HttpDnsService.getService().getIpsByHostAsync(uri.host).mIps
                statisContent.put("serverip",mIps.joinToString (","))
                statisContent.put("state",0)
                statisContent.put("reason",e.message)
                statisContent.put("stage",0)
                statisContent.put("url",url)
                UpdateStats.reportContent(statisContent)
            }catch (e: Exception) {
                LoggerProxy.e("DefaultNetworkService", e)
            }
            // After reporting state 0 with the exception message, onError is called directly on
            // this thread, unlike onResponse, which posts through TaskScheduler.
            callback.onError(e)
        }
    }

    companion object
}
