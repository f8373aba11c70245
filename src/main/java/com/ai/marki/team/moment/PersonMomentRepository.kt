/*
 * Holds a Retrofit client for PersonMomentServiceApi using the JSON protocol, built lazily on
 * first access.
 */
package com.ai.marki.team.moment

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import repository.BaseRepository

object PersonMomentRepository : BaseRepository() {

    private val personMomentServiceApi: PersonMomentServiceApi by lazy {
        NetCenter.getRetrofit(ProtocolType.JSON).create(PersonMomentServiceApi::class.java)
    }

}
