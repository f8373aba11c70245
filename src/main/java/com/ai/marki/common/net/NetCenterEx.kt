package com.ai.marki.common.net

import retrofit2.RetrofitEx

/** The shared Retrofit of a protocol (NetCenter.getRetrofit). */
fun retrofit(protocol: ProtocolType): RetrofitEx = NetCenter.getRetrofit(protocol)
