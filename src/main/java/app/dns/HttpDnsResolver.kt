/*
 * Provides one OkHttp Dns that resolves host names through the GSLB HttpDnsService and falls back
 * to the system resolver. The service is created and configured once, during object
 * initialisation, from a JSON config kept in preferences. Each lookup first checks privacy
 * consent. It then queries the service under a shared fair lock and converts the returned IP
 * strings with parseDnsResult and ipToBytes. Dns.SYSTEM is used whenever that list comes out
 * empty.
 */
package app.dns

import com.ai.marki.common.R
import com.ai.marki.common.gslb.GslbConfig
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.GsonUtils
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.yy.gslbsdk.DnsResultInfo
import com.yy.gslbsdk.HttpDnsService
import com.yy.gslbsdk.cache.ServerIPMgr
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Dns
import tv.athena.util.RuntimeInfo

object HttpDnsResolver {

    /**
     * This fair lock is shared by every lookup, so threads that call lookup at the same time query
     * the service one at a time, in arrival order.
     */
    val lock = ReentrantLock(true)
    val DOT_REGEX = Regex("\\.")

    var dns : Dns

    init {
        val httpDnsService = initHttpDns()
        dns = object: Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                //先判断隐私协议是否已经同意
                return if (!StatisticManager.needShowPrivacyDialog()) {
                    TaggedLog.i("OkHttpDns", "hostname begin = $hostname")
                    val addresses = try {
                        // The lock is released in finally, so an exception from the service cannot
                        // leave it held. The system fallback below runs outside the lock.
                        lock.lock()
                        //先查询httpDns，再查询系统DNS
                        //查询httpDns
                        var result = httpDnsService.getIpsByHostAsync(hostname, true, false)
                        // If the first query returns no IPs, getIpsByHost is tried once. When both
                        // come back empty, the lookup ends in the system DNS fallback.
                        if (result.mIps.isEmpty()) {
                            //如果为空
                            TaggedLog.i("OkHttpDns", "getIpsByHostAsync isEmpty")
                            result = httpDnsService.getIpsByHost(hostname)
                        }

                        parseDnsResult(hostname, result)
                    }finally {
                        lock.unlock()
                    }
                    //httpDns 没有结果时调用系统的DNS服务
                    addresses.ifEmpty { Dns.SYSTEM.lookup(hostname) }
                } else {
                    TaggedLog.e("OkHttpDns", "未同意隐私协议，使用默认项")
                    Dns.SYSTEM.lookup(hostname)
                }
            }

        }
    }

    fun initHttpDns(): HttpDnsService {
        // A missing preference yields an empty string. Because the result is used with ?.,
        // fromJson can return null here, and then null IP lists are passed to ServerIPMgr.
        val gson = PreferenceUtil.getString(R.string.common_sp_gslb_config, "")
        val gslbConfig = GsonUtils.fromJson(gson, GslbConfig::class.java)
        ServerIPMgr.getInstance().setTelecomIps(RuntimeInfo.getAppContext(), gslbConfig?.ctlIps)
        ServerIPMgr.getInstance().setUnicomIps(RuntimeInfo.getAppContext(), gslbConfig?.cncIps)
        ServerIPMgr.getInstance().setMobileIps(RuntimeInfo.getAppContext(), gslbConfig?.cmcIps)
        TaggedLog.i("ServerIPMgr", "initHttpDns config=$gslbConfig")

        val instance = HttpDnsService.getService(
            RuntimeInfo.getAppContext(), "YOUR_GSLB_APP_ID",
            null, AboutApp.getVersionName(), Locale.getDefault().country)
        instance.setPreResolveAfterNetworkChanged(true)
        instance.setPreResolveHosts(arrayListOf<String>("api.example"))
        instance.setLogEnabled(RuntimeInfo.isDebuggable)
        instance.setCacheMaxExpired(60 * 60 * 24 * 7) //默认缓存一个星期
        instance.setGslbEventMessager { onGslbMessage(it) }
        return instance
    }

    /**
     * A null or empty mIps gives an empty list. Each IP string is converted on its own, and one
     * that fails is logged and dropped, so the list can be shorter than mIps. getByAddress
     * attaches hostname to the raw bytes without doing any lookup.
     */
    fun parseDnsResult(hostname: String, info: DnsResultInfo): List<InetAddress> {
        TaggedLog.i("OkHttpDns", "parseDnsResult host=$hostname " +
                "errorCode=${info.mErrorCode} dataSource=${info.mDataSource} " +
                "ips=${info.mIps?.joinToString() ?: ""}")
        return info.mIps?.let { ips ->
            if (ips.isEmpty()) {
                emptyList<InetAddress>()
            } else {
                val addressList = ArrayList<InetAddress>()
                for (address in ips) {
                    try {
                        val inetAddress = InetAddress.getByAddress(hostname, ipToBytes(address))
                        addressList.add(inetAddress)
                    } catch (t: Throwable) {
                        TaggedLog.e("OkHttpDns", t, "Parse ip address fail! ip=$address")
                    }
                }
                addressList
            }
        } ?: emptyList()
    }

    fun ipToBytes(ips: String): ByteArray {
        val ret = ByteArray(4)
        val ipList = ips.split(DOT_REGEX)
        ret[0] = ipList[0].toInt().toByte()
        ret[1] = ipList[1].toInt().toByte()
        ret[2] = ipList[2].toInt().toByte()
        ret[3] = ipList[3].toInt().toByte()
        return ret
    }

    /**
     * Only logs the messages the service sends.
     */
    private fun onGslbMessage(s: String) {
        TaggedLog.i("OkHttpDns", "onMessage $s")
    }

}
