/*
 * Declares what a host supplies: a Retrofit instance and an app identity.
 */
package com.dralavo.common

import uploader.AppIdentity
import retrofit2.Retrofit

interface AppHostInfoCallback {

    fun getRetrofit(): Retrofit

    val appIdentity: AppIdentity
}
