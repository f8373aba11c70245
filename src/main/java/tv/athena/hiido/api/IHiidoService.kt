/*
 * Declares the contract for a statistics service: set up from a HiidoConfig, then report return
 * codes, counters, timed events and raw statistic content, and read device identifiers or the
 * underlying HiidoSDK.
 */
package tv.athena.hiido.api

import android.content.Context

import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.hiidostatis.defs.obj.Property

interface IHiidoService {

    fun init(context: Context, config: HiidoConfig)

    /**
     * Same as the two-argument init, but also takes HiidoSDK.Options, which may be null.
     */
    fun init(context: Context, config: HiidoConfig, options: HiidoSDK.Options?)

    fun reportReturnCode(
        sCode: Int,
        uri: String,
        timeConsumption: Long,
        retCode: String
    )

    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long)
    /**
     * Adds a times argument to the counter report above.
     */
    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long, times: Int)

    fun reportTimesEvent(uid: Long, eventId: String)

    fun reportTimesEvent(uid: Long, eventId: String, label: String)

    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Property)

    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, *>)
    fun reportStatisticContent(act: String, content: StatisContent)
    fun getHdid(): String
    fun getDeviceId(): String
    fun getMac(): String
    fun getHiidoSdk(): HiidoSDK
}
