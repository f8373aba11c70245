// A stand-in for the members of the newer Tencent location SDK that the served 7.2.8 lacks, mapped onto 7.2.8's own data.
package com.tencent.map.geolocation

/** 7.2.8 tells only whether the fix is mocked: 1.0 when it is, 0.0 when not. */
val TencentLocation.fakeProbability: Float get() = if (isMockGps() == 1) 1f else 0f

val TencentLocation.fakeReason: String get() = if (isMockGps() == 1) "mock_gps" else ""

/** 7.2.8 names the source in getProvider() ("gps" or "network"). */
val TencentLocation.sourceProvider: String? get() = provider

fun TencentLocation.getadCode(): String? = extra?.getString("adcode")

val TencentLocation.nationCode: String? get() = extra?.getString("nation_code")

private val mockEnabled = java.util.Collections.synchronizedMap(java.util.WeakHashMap<TencentLocationManager, Boolean>())

/** Kept per manager; 7.2.8 has no switch for it. */
fun TencentLocationManager.setMockEnable(enable: Boolean) { mockEnabled[this] = enable }

/** 7.2.8 has no such settings; the request keeps its own defaults. */
fun TencentLocationRequest.setLocMode(mode: Int): TencentLocationRequest = this
fun TencentLocationRequest.setAllowCache(allow: Boolean): TencentLocationRequest = this
fun TencentLocationRequest.setGpsFirstTimeOut(timeout: Int): TencentLocationRequest = this
fun TencentLocationRequest.setGpsFirst(first: Boolean): TencentLocationRequest = setAllowGPS(true)

/** The privacy consent the newer SDK asks for before getInstance; 7.2.8 asks none. */
object TencentLocationPrivacy {
    @Volatile var agreed = false
    fun setUserAgreePrivacy(agree: Boolean) { agreed = agree }
}
