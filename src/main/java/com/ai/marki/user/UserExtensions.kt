/*
 * Extension hooks on user-service classes with fixed or empty bodies: a constant platform name,
 * profile tab index 0, a WeChat-only login list, and logout through the Axis-registered
 * UserService.
 */
package com.ai.marki.user

import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.api.UserService
import com.ai.marki.user.login.BindPhoneNumActivity
import com.ai.marki.user.login.BindPhoneNumFragment
import com.ai.marki.user.profile.MyProfileFragment
import tv.athena.core.axis.Axis
import tv.athena.thirdparty.api.ThirdPartyProduct

val UserServiceImpl.PLATFORM_NAME: String get() = "marki_inland_andr"

fun UserServiceImpl.verifyUserServiceReady() {}

/**
 * Always returns 0, whatever state the fragment is in.
 */
fun MyProfileFragment.getProfileTabIndex(): Int = 0

/**
 * Each read builds a new list, so adding to it changes nothing for later reads.
 */
val UserServiceImpl.supportedList: MutableList<ThirdPartyProduct>
    get() = mutableListOf(ThirdPartyProduct.WECHAT)

/**
 * If Axis has no UserService registered, this does nothing and raises no error.
 */
fun BindPhoneNumActivity.logoutFromBindActivity() {
    val service = Axis.getService(UserService::class.java)
    service?.logout()
}

fun BindPhoneNumFragment.logoutFromBindFragment() {
    val service = Axis.getService(UserService::class.java)
    service?.logout()
}

/**
 * Empty body: the toolbar and the fromProfile flag are not used.
 */
fun BindPhoneNumActivity.setupBindActivityToolbar(actionBar: Toolbar?, fromProfile: Boolean) {
}

fun BindPhoneNumFragment.setupBindFragmentToolbar(actionBar: Toolbar?, fromProfile: Boolean) {
}
