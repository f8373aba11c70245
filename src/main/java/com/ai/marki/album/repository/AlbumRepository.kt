/*
 * Builds the edit config request for the current session user and sends it through a lazily
 * created Retrofit service bound to the PB protocol type.
 */
package com.ai.marki.album.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetHomeEditConfigReq
import com.ai.marki.protobuf.GetHomeEditConfigRsp
import session.UserSession
import repository.BaseRepository

/**
 * 文件描述：相册模块需要的网络请求存放这里
 */

object AlbumRepository : BaseRepository() {


    /**
     * Created on first access, so NetCenter is not consulted until the first request.
     */
    val api: AlbumApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(AlbumApi::class.java)
    }

    // 获取相册首页编辑功能的配置
    suspend fun fetchAlbumEditConfig(): GetHomeEditConfigRsp {
        val req = GetHomeEditConfigReq.newBuilder()
            .setUser(UserSession.getUser()).build()
        return api.getAlbumEditConfig(req)
    }
}
