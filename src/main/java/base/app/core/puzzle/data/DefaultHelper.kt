package base.app.core.puzzle.data

import com.ai.marki.common.api.bean.GetTimestampRsp
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.ServerApi
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

/** The collage screens' requests to the app's server. */
class DefaultHelper private constructor() {
    private val api by lazy { NetCenter.getRetrofit(ProtocolType.JSON).create(ServerApi::class.java) }

    /** The server's current time (an empty reply when the server sends nothing). */
    fun fetchServerTime(): Observable<GetTimestampRsp> =
        Observable.fromCallable { runBlocking { api.getCurrTime() } ?: GetTimestampRsp() }

    companion object {
        @JvmStatic
        val instance by lazy { DefaultHelper() }
    }
}
