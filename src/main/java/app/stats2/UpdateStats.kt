package app.stats2

import android.content.Context
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.StatisContent

/**
 * 升级流程的统计上报(检查、下载、合并、安装各阶段), 经 HiidoSDK 上报
 */
object UpdateStats {
    private const val ACT = "appupdate"

    @JvmField
    val instance: UpdateStats = this

    @JvmStatic
    fun initSdk(context: Context) {
        HiidoSDK.instance().getHdid(context)
    }

    @JvmStatic
    fun reportContent(content: StatisContent) {
        HiidoSDK.instance().reportStatisticContentTemporary(ACT, content)
    }
}
