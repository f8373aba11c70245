/*
 * Fetches an update config XML from a list of CDN config paths and fills an UpdateEntity with its
 * version, APK url and hash. checkConfigPathXml requests the path for the current retryCount
 * through the shared OkHttp client without blocking. A network failure or a non-200 code goes to
 * retryNextServer, which raises the count and calls checkConfigPathXml again until the CDN list
 * runs out. A 200 body goes to parseXmlResponse, which ends with onSuccess and the updated entity,
 * or with onError. Outcomes after a request is sent arrive on OkHttp's callback threads.
 */
package com.duowan.appupdatelib.defaultimp

import android.text.TextUtils
import http.HttpClient
import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IConfigXmlChecker
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

class DefaultConfigXmlChecker : IConfigXmlChecker {
    /**
     * Each call makes one attempt, against the config path chosen by retryCount. Retries come from
     * retryNextServer calling back in here, so one check may send several requests in sequence.
     */
    override fun checkConfigPathXml(updateEntity: UpdateEntity?, listener: IConfigXmlChecker.Listener) {
        // A null entity ends the check at once and leaves retryCount untouched.
        if (updateEntity == null) {
            LoggerProxy.i("DefaultConfigXmlChecker", "updateEntity is null, return")
            listener.onError()
            return
        }
        // retryCount lives on the instance and is reset when a check ends, so a reused checker
        // starts at the first CDN.
        val configPath = updateEntity.getCdnConfigPath(retryCount)

        if (!TextUtils.isEmpty(configPath)) {
            val okHttpClient = HttpClient.getClient()

            // configPath cannot be null here, because TextUtils.isEmpty returns true for null.
            val request = Request.Builder().url(configPath!!).build()

            LoggerProxy.i("DefaultConfigXmlChecker", "request:$request")

            okHttpClient.newCall(request).enqueue(object : Callback{
                override fun onFailure(call: Call, e: IOException) {
                    retryNextServer(updateEntity, listener)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only status 200 is parsed. Any other code, including other 2xx codes, closes
                    // the response and moves on to the next server.
                    if (response.code == 200) {
                        retryCount = 0
                        // The count is reset before parsing, so a bad or incomplete body ends the
                        // check with onError and does not try another CDN.
                        parseXmlResponse(response.body?.string(), updateEntity, listener)
                    } else {
                        response.close()
                        retryNextServer(updateEntity, listener)
                    }
                }
            })
        } else {
            LoggerProxy.w("DefaultConfigXmlChecker", "configPath is empty!")
            retryCount = 0
            listener.onError()
        }
    }

    /**
     * Index of the config path being tried. It is raised only in retryNextServer and set back to 0
     * after a 200 response, an empty path or the last failed server.
     */
    private var retryCount = 0

    private fun parseXmlResponse(responseStr: String?, updateEntity: UpdateEntity, listener: IConfigXmlChecker.Listener) {
        if (TextUtils.isEmpty(responseStr)) {
            listener.onError()
            return
        }
        val dbf = DocumentBuilderFactory.newInstance()
        // Keep external entities out of the downloaded config
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false)
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        } catch (e: ParserConfigurationException) {
            // parser does not know these features
        }
        try {
            val db = dbf.newDocumentBuilder()
            val sr = StringReader(responseStr)
            val isn = InputSource(sr)
            val document = db.parse(isn)

            val root = document.documentElement
            val ver = root.getAttribute("version")
            LoggerProxy.i("DefaultConfigXmlChecker", "xml parse ver = $ver")
            // The version is stored even when no apk element follows and the check then fails.
            updateEntity.setVer(ver)

            // getElementsByTagName searches all descendants in document order, so the first apk
            // element anywhere under the root is used and any later ones are ignored.
            val nodes: NodeList = root.getElementsByTagName("apk")
            if (nodes.length > 0) {
                val node: Element = nodes.item(0) as Element
                val apkUrl = node.getAttribute("url").toString()
                val apkHash = node.getAttribute("hash").toString()
                updateEntity.setMd5(parseHash(apkHash))
                updateEntity.setApkUrl(apkUrl)
                LoggerProxy.i("DefaultConfigXmlChecker", "xml parse apk_url = $apkUrl, apk_hash =$apkHash")
                listener.onSuccess(updateEntity)
            } else {
                LoggerProxy.w("DefaultConfigXmlChecker", "xml parse apk node is null")
                listener.onError()
            }
        } catch (e: Exception) {
            LoggerProxy.e("DefaultConfigXmlChecker", "", e)
            listener.onError()
        }

    }

    /**
     * Returns the text after the first closing brace, up to any second one. "{x}abc" splits to
     * ["{x", "abc"] and gives "abc". "abc" and "{x}" leave a single piece and give an empty
     * string.
     */
    private fun parseHash(apkHash: String): String {
        val hashArr = apkHash.split("\\}".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (hashArr.size > 1) {
            hashArr[1]
        } else {
            ""
        }
    }

    /**
     * Called after a failed request; retryTimes is the size of the CDN list. With zero or one CDN,
     * retryTimes - 1 is at most 0, so the first failure goes straight to onError with the count
     * reset.
     */
    private fun retryNextServer(updateEntity: UpdateEntity, listener: IConfigXmlChecker.Listener) {
        // A null CDN list counts as no servers.
        val retryTimes = updateEntity.getCdnList()?.size ?: 0
        LoggerProxy.w("DefaultConfigXmlChecker", "retry witchServer:$retryCount retryTimes:$retryTimes")
        // With 3 CDNs, config paths for counts 0 to 2 are requested, three attempts in all, before
        // onError.
        if (retryCount < retryTimes - 1) {
            // The raised count selects the next config path in the re-entrant checkConfigPathXml
            // call.
            retryCount++
            checkConfigPathXml(updateEntity, listener)
        } else {
            retryCount = 0
            listener.onError()
        }
    }

    companion object


}
