/*
 * Adds process-wide runtime values to RuntimeInfo as extension properties backed by private
 * top-level fields. The version code, Application, area, session id and SystemUI version are plain
 * settable fields. Readers see their defaults (0, "oversea", empty strings) until something
 * assigns them. The business, Hiido and mini-program environment flags are lazy. They read stored
 * preferences only when the version name ends in SNAPSHOT; otherwise they are fixed to release or
 * false. They are resolved on first access and nothing here changes them afterwards.
 */
package com.ai.marki.common.app

import android.app.Application
import android.os.Build
import com.ai.marki.common.R
import com.ai.marki.common.api.bean.BizEnvType
import com.dralavo.commonutil.util.PreferenceUtil
import tv.athena.util.RuntimeInfo
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 版本代码, 等价于 versionCode
 */
var RuntimeInfo.sVersionCode: Int
    get() = _versionCode
    set(value) {
        _versionCode = value
    }

private var _versionCode: Int = 0

/**
 * Application 实例
 */
var RuntimeInfo.sApplication: Application
    get() = application
    set(value) {
        application = value
    }

/**
 * Reading sApplication before it has been assigned throws UninitializedPropertyAccessException.
 */
private lateinit var application: Application

/**
 * 区域代码
 */
var RuntimeInfo.sArea: String
    get() = _area
    set(value) {
        _area = value
    }

/**
 * isOversea compares against this field, so the default counts as oversea until sArea is assigned.
 */
private var _area = "oversea"

/** A string resource of the app. */
fun RuntimeInfo.getString3(resId: Int): String = RuntimeInfo.getAppContext().getString(resId)

fun RuntimeInfo.getResString(resId: Int): String {
    return RuntimeInfo.sAppContext.getString(resId)
}

/** 默认的环境类型 */
val defaultBizEnv: Int = BizEnvType.RELEASE.value

/** 获取正式/测试环境类型 */
val RuntimeInfo.bizEnvType: Int
    get() {
        return bizEnvTypeHolder.get()
    }

/**
 * 是否为 Android 11 及以上
 */
val RuntimeInfo.isAndroid11OrAbove: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * The preference fallback for the Hiido and mini-program test flags, so both are false when
 * nothing is stored.
 */
val isDebugMode: Boolean = false

/** 获取正式/测试环境类型 */
private val bizEnvTypeHolder: AtomicInteger by lazy {
    // In a SNAPSHOT build the stored value is used, falling back to defaultBizEnv, which is
    // RELEASE.
    if (RuntimeInfo.isSnapshotVersion) {
        AtomicInteger(PreferenceUtil.getIntByResIdOr(R.string.common_sp_biz_env2, defaultBizEnv))
    } else {
        AtomicInteger(BizEnvType.RELEASE.value)
    }
}

/** 当前是否在使用非正式环境 */
fun RuntimeInfo.isTestBizEnv(): Boolean = bizEnvTypeHolder.get() > (BizEnvType.RELEASE.value)

/** 获取 Hiido 是否使用测试环境，只用于 SNAPSHOT 设置生效 */
private val hiidoEnvTestHolder: AtomicBoolean by lazy {
    if (RuntimeInfo.isSnapshotVersion) {
        return@lazy AtomicBoolean(PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_hiido_env, isDebugMode))
    } else {
        return@lazy AtomicBoolean(false)
    }
}

/**
 * 获取 Hiido 是否使用测试环境，只用于 SNAPSHOT 设置生效
 */
val RuntimeInfo.isHiidoEnvTest: Boolean
    get() {
        return hiidoEnvTestHolder.get()
    }

/**
 * 获取小程序是否允许用非正式环境，只用于 SNAPSHOT 设置生效
 */
private val miniProgramEnvTestHolder: AtomicBoolean by lazy {
    if (RuntimeInfo.isSnapshotVersion) {
        return@lazy AtomicBoolean(PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_mini_program_env, isDebugMode))
    } else {
        return@lazy AtomicBoolean(false)
    }
}

val RuntimeInfo.isMiniProgramEnvTest: Boolean
    get() {
        return miniProgramEnvTestHolder.get()
    }

/**
 * 是否海外版本
 */
val RuntimeInfo.isOversea: Boolean get() = "oversea" == _area

/**
 * 是否快照版本
 */
val RuntimeInfo.isSnapshotVersion: Boolean
    get() = (sVersionName?.endsWith("SNAPSHOT") == true)

/**
 * 应用进程的 session 唯一标识
 */
var RuntimeInfo.sAppSessionId: String
    get() = _appSessionId
    set(value) {
        _appSessionId = value
    }

/**
 * Stays empty until sAppSessionId is assigned, so getAppSessionId returns an empty string before
 * then.
 */
private var _appSessionId = ""

fun RuntimeInfo.getAppSessionId(): String = sAppSessionId

/**
 * SystemUI组件版本号
 */
var RuntimeInfo.sSystemUIVersion: String
    get() = _systemUIVersion
    set(value) {
        _systemUIVersion = value
    }

private var _systemUIVersion = ""

/** The forms of the values above that callers use. */
fun RuntimeInfo.getArea(): String = sArea
fun RuntimeInfo.getSystemUIVersion(): String = sSystemUIVersion
fun RuntimeInfo.getVersionCode(): Int = sVersionCode
fun RuntimeInfo.getApplication(): Application = sApplication
