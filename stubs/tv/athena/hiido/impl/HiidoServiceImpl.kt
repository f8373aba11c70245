// Stand-in for the athena statistics module (tv.athena.hiido.impl): the IHiidoService over the HiidoSDK stand-in, whose reports go to the log.
package tv.athena.hiido.impl

import android.content.Context
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.hiidostatis.defs.obj.Property
import tv.athena.hiido.api.HiidoConfig
import tv.athena.hiido.api.IHiidoService
import tv.athena.util.RuntimeInfo

class HiidoServiceImpl : IHiidoService {

    override fun init(context: Context, config: HiidoConfig) = init(context, config, null)

    override fun init(context: Context, config: HiidoConfig, options: HiidoSDK.Options?) {
        HiidoSDK.instance().init(context, config.statisListener)
    }

    override fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, retCode: String) =
        HiidoSDK.instance().reportReturnCode(sCode, uri, timeConsumption, retCode)

    override fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long) =
        HiidoSDK.instance().reportCount(sCode, uri, countName, count)

    override fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long, times: Int) =
        HiidoSDK.instance().reportCount(sCode, uri, countName, count, times)

    override fun reportTimesEvent(uid: Long, eventId: String) = reportTimesEvent(uid, eventId, "")

    override fun reportTimesEvent(uid: Long, eventId: String, label: String) =
        HiidoSDK.instance().reportTimesEvent(uid, eventId, label, null)

    override fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Property) =
        HiidoSDK.instance().reportTimesEvent(uid, eventId, label, properties)

    override fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, *>) =
        HiidoSDK.instance().reportStatisticContentTemporary(eventId, StatisContent().apply {
            put("uid", uid)
            put("label", label)
            properties.forEach { (k, v) -> put(k, v.toString()) }
        })

    override fun reportStatisticContent(act: String, content: StatisContent) =
        HiidoSDK.instance().reportStatisticContentTemporary(act, content)

    override fun getHdid(): String = HiidoSDK.instance().getHdid(RuntimeInfo.sAppContext)

    override fun getDeviceId(): String = getHdid()

    override fun getMac(): String = HiidoSDK.instance().getMac(RuntimeInfo.sAppContext)

    override fun getHiidoSdk(): HiidoSDK = HiidoSDK.instance()
}
