/*
 * Implements IHiidoService by forwarding setup, identifier lookups and event reports to the
 * HiidoSDK singleton. init builds SDK options and a StatisOption from the StatisConfig, then
 * initializes and starts the SDK with RuntimeInfo.sAppContext. Most members wrap their SDK call in
 * a catch on Throwable, so a failure is logged through KLog and not passed to the caller. The
 * map-based reportTimesEvent converts its values to a Property and reaches the SDK through
 * sendStatistic.
 */
package app.stats

import android.content.Context
import android.text.TextUtils

import com.ai.marki.markihiido.api.IHiidoService
import com.dralavo.log.TaggedLog
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.hiidostatis.api.StatisLogWriter
import com.yy.hiidostatis.api.StatisOption
import com.yy.hiidostatis.defs.obj.Property

import stat.settings.StatisConfig

import tv.athena.annotation.ServiceRegister
import tv.athena.klog.api.KLog
import tv.athena.util.ChannelProvider
import tv.athena.util.FP
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = IHiidoService::class)
class HiidoServiceImpl : IHiidoService {

    private val TAG = "MarkiHiidoImpl"

    fun getTagName(): String {
        return TAG
    }

    /**
     * sendStatistic is the only caller; with a property, the log line also carries
     * property.connectedPropertys.
     */
    fun describeEvent(id: String, label: String, property: Property?): String {
        return if (property != null) {
            String.format(
                "event id: %s >> label id: %s >> property: %s",
                id,
                label,
                property.connectedPropertys
            )
        } else {
            String.format("event id: %s >> label id: %s", id, label)
        }
    }

    /**
     * Both the log call and the SDK call sit inside the try, so a Throwable from either is logged
     * and swallowed.
     */
    fun sendStatistic(
        uid: Long,
        id: String,
        label: String,
        property: Property?
    ) {
        try {
            KLog.i(TAG, describeEvent(id, label, property))
            HiidoSDK.instance().reportTimesEvent(uid, id, label, property)
        } catch (t: Throwable) {
            KLog.e(TAG, "_sendStatistic", t)
        }
    }

    /**
     * A null app context and a thrown error both fall through to the empty-string result.
     */
    override val hdid: String get() {
        try {
            if (RuntimeInfo.sAppContext != null) {
                return HiidoSDK.instance().getHdid(RuntimeInfo.sAppContext)
            }
        } catch (e: Throwable) {
            KLog.e(TAG, "getHdid", e)
        }
        return ""
    }

    /**
     * Uses the same fallback as hdid, returning an empty string on a null context or any
     * Throwable.
     */
    override val mac: String get() {
        return try {
            if (RuntimeInfo.sAppContext != null) {
                HiidoSDK.instance().getMac(RuntimeInfo.sAppContext)
            } else ""
        } catch (e: Throwable) {
            KLog.e(TAG, "HiidoSDK getMac ", e)
            ""
        }
    }

    /**
     * Passes null options so the overload below creates a fresh HiidoSDK.Options.
     */
    override  fun init(context: Context, config: StatisConfig) {
        init(context, config, null)
    }

    override  fun init(
        context: Context,
        config: StatisConfig,
        hiidoOptions: HiidoSDK.Options?
    ) {
        try {
            // Options supplied by the caller are changed in place before being handed to the SDK.
            var options = hiidoOptions
            if (options == null) {

                options = HiidoSDK.Options()
            }

            // Mode and source tag are set only when the config has a non-empty source tag;
            // otherwise the options keep their existing values.
            if (!TextUtils.isEmpty(config.sourceTag)) {
                options.mode = 0
                options.setSourceTag(config.sourceTag)
            }
            options.setHost("data-report.example", null)
            options.enabled = config.enabled
            HiidoSDK.instance().setOptions(options)

            val op = StatisOption()
            op.setChannel(config.channel)
            op.setAppKey(config.appKey)
            // When FP.empty reports the config user ID as empty, the channel from ChannelProvider
            // is used as the user ID.
            op.setUserId(
                if (FP.empty(config.userId)) ChannelProvider.getChannel(
                    context
                ) else config.userId
            )
            op.setDeviceId(config.deviceId)
            // Only version names ending in SNAPSHOT get a log writer, which sends every SDK
            // message to TaggedLog at error level with debug output turned on.
            if (RuntimeInfo.sVersionName?.endsWith("SNAPSHOT") == true) {
                HiidoSDK.instance().setLogWriter(object : StatisLogWriter {
                    override fun write(type: Int, message: String?) {
                        TaggedLog.e(getTagName(), "message: $message\ntype: $type")
                    }

                    override fun outputDebug(): Boolean {
                        return true
                    }
                })
            }
            // The SDK is initialized with RuntimeInfo.sAppContext; the context parameter is used
            // only for the channel lookup above.
            HiidoSDK.instance().init(RuntimeInfo.sAppContext, op, config.statisListener)

            if (config.actAdditionListener != null) {
                HiidoSDK.instance().addActAdditionListener(config.actAdditionListener)
            }
            HiidoSDK.instance().start(RuntimeInfo.sAppContext)
        } catch (t: Throwable) {
            KLog.e(TAG, "init", t)
        }
    }

    /**
     * This overload logs all its arguments before reporting, while the overload with times reports
     * without logging.
     */
    override fun reportMatrixCount(
        sCode: Int,
        uri: String,
        countName: String,
        count: Long
    ) {
        KLog.i(
            TAG,
            "reportMatrixCount() called with: sCode = [$sCode], uri = [$uri], countName = [$countName], count = [$count]"
        )
        try {
            HiidoSDK.instance().reportMatrixCount(sCode, uri, countName, count)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportMatrixCount", t)
        }
    }

    override  fun reportMatrixCount(
        sCode: Int,
        uri: String,
        countName: String,
        count: Long,
        times: Int
    ) {
        try {
            HiidoSDK.instance().reportMatrixCount(sCode, uri, countName, count, times)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportMatrixCount", t)
        }
    }

    override  fun reportPushToken(token: String?) {
        KLog.i(TAG, "reportPushToken() called with: token = [$token]")

        try {
            HiidoSDK.instance().reportPushToken(token)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportPushToken", t)
        }
    }

    override  fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, retCode: String) {
        KLog.i(
            TAG,
            "reportMatrixReturnCode() called with: sCode = [$sCode], uri = [$uri], timeConsumption = [$timeConsumption], retCode = [$retCode]"
        )
        try {
            HiidoSDK.instance().reportReturnCode(sCode, uri, timeConsumption, retCode)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportMatrixReturnCode", t)
        }
    }

    override  fun reportStatisticContent(act: String, content: StatisContent) {
        try {
            HiidoSDK.instance().reportStatisticContent(act, content)
        } catch (t: Throwable) {
            KLog.e(TAG, "sendStatisticContent", t)
        }
    }

    override  fun reportTimesEvent(uid: Long, eventId: String, label: String) {
        KLog.i(TAG, "eventId = %s, label = %s ", eventId, label)
        try {
            HiidoSDK.instance().reportTimesEvent(uid, eventId, label)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportTimesEvent", t)
        }
    }

    override  fun reportTimesEvent(
        uid: Long,
        eventId: String,
        label: String,
        properties: Map<String, *>
    ) {
        val property = Property()

        // Entries with an empty key or a null value are skipped. Strings are stored as strings,
        // while Doubles and other Numbers are stored as doubles, so {"a": "x", "n": 3, "b": true}
        // yields a="x" and n=3.0, and the Boolean is dropped.
        for ((key, value) in properties) {
            if (!TextUtils.isEmpty(key) && value != null) {
                if (value is String) {
                    property.putString(key, value)
                } else if (value is Double) {
                    property.putDouble(key, value)
                } else if (value is Number) {
                    property.putDouble(key, value.toDouble())
                }
            }
        }
        // The conversion runs outside any try block; only the report itself goes through
        // sendStatistic's catch.
        reportTimesEvent(uid, eventId, label, property)
    }

    override  fun reportTimesEvent(
        uid: Long,
        eventId: String,
        label: String,
        properties: Property
    ) {
        sendStatistic(uid, eventId, label, properties)
    }

    /**
     * The SDK receives a null label here.
     */
    override  fun reportTimesEvent(uid: Long, eventId: String) {
        KLog.i(TAG, "eventId = $eventId")
        try {
            HiidoSDK.instance().reportTimesEvent(uid, eventId, null)
        } catch (t: Throwable) {
            KLog.e(TAG, "sendEventStatistic", t)
        }
    }

    /**
     * Returns the SDK singleton directly, without the Throwable catch used by the other members.
     */
    override val hiidoSdk: HiidoSDK get() {
        return HiidoSDK.instance()
    }

    /**
     * Always returns an empty string, whatever device ID init passed to the SDK.
     */
    override val deviceId: String get() {
        return ""
    }
}
