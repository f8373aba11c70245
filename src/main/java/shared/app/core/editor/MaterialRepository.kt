package shared.app.core.editor

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetMaterialListReq
import com.ai.marki.protobuf.GetMaterialListRsp
import com.ai.marki.videoeditor.ServerApi
import com.dralavo.arch.repository.DataFrom
import com.dralavo.arch.repository.RepoResult
import io.reactivex.Observable
import session.UserSession

/** The template editor's materials, from the server. */
object MaterialRepository {
    private val api by lazy { NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java) }

    /** The material list as one network result (an error becomes the result's error). */
    fun getMaterialList(): Observable<RepoResult<GetMaterialListRsp>> {
        val req = GetMaterialListReq.newBuilder().setUser(UserSession.currentUserId()).build()
        return api.getMaterialList(req).toObservable()
            .map { RepoResult(it, null, DataFrom.NET) }
            .onErrorReturn { RepoResult(null, it, DataFrom.NET) }
    }
}
