/*
 * Names the app launch timing points as string constants and lets a String parameter or field
 * annotated with @AppLaunchPoint accept only those names under Android lint. The points cover the
 * application attach and create steps, the start and camera fragments, and the second-round
 * delayed, synchronous and asynchronous init phases. Each ad provider also gets an _init, a _load
 * and a _show stage. Values are lower-case copies of the constant names, e.g. AD_KS_INIT is
 * "ad_ks_init". Nothing here records times; it only fixes the set of names.
 */
package com.ai.marki.common.app

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** app 启动节点定义 */
@StringDef(
    AppLaunchPoint.LAUNCH_SUM,
    AppLaunchPoint.APP_ATTACH,
    AppLaunchPoint.APP_CREATE,
    AppLaunchPoint.START_FRAG,
    AppLaunchPoint.CAMERA_FRAG,
    AppLaunchPoint.APP_INIT_DELAY1,
    AppLaunchPoint.APP_INIT_DELAY2,
    AppLaunchPoint.APP_INIT_SYNC1,
    AppLaunchPoint.APP_INIT_SYNC2,
    AppLaunchPoint.APP_INIT_ASYNC1,
    AppLaunchPoint.APP_INIT_ASYNC2,
    AppLaunchPoint.AD_KS_INIT,
    AppLaunchPoint.AD_LOCAL_INIT,
    AppLaunchPoint.AD_CSJ_INIT,
    AppLaunchPoint.AD_GRM_INIT,
    AppLaunchPoint.AD_KS_LOAD,
    AppLaunchPoint.AD_LOCAL_LOAD,
    AppLaunchPoint.AD_CSJ_LOAD,
    AppLaunchPoint.AD_GRM_LOAD,
    AppLaunchPoint.AD_TAKU_INIT,
    AppLaunchPoint.AD_TAKU_LOAD,
    AppLaunchPoint.AD_TAKU_SHOW,
    AppLaunchPoint.AD_KS_SHOW,
    AppLaunchPoint.AD_LOCAL_SHOW,
    AppLaunchPoint.AD_CSJ_SHOW,
    AppLaunchPoint.AD_GRM_SHOW,
    AppLaunchPoint.AD_PANGLE_INIT,
    AppLaunchPoint.AD_PANGLE_LOAD,
    AppLaunchPoint.AD_PANGLE_SHOW,
    AppLaunchPoint.AD_BEIZI_INIT,
    AppLaunchPoint.AD_BEIZI_LOAD,
    AppLaunchPoint.AD_BEIZI_SHOW,
    AppLaunchPoint.AD_YLH_INIT,
    AppLaunchPoint.AD_YLH_LOAD,
    AppLaunchPoint.AD_YLH_SHOW,
    AppLaunchPoint.AD_BAYE_INIT,
    AppLaunchPoint.AD_BAYE_LOAD,
    AppLaunchPoint.AD_BAYE_SHOW,
    AppLaunchPoint.AD_BAIDU_INIT,
    AppLaunchPoint.AD_BAIDU_LOAD,
    AppLaunchPoint.AD_BAIDU_SHOW,

    )
@Retention(AnnotationRetention.SOURCE) annotation class AppLaunchPoint {
    /**
     * The constants sit in the annotation's companion, so both the StringDef list and callers
     * write them as AppLaunchPoint.NAME. A new ad provider follows the same pattern, adding its
     * _init, _load and _show values here and in the list.
     */
    companion object {

        /** 启动总时长 */ const val LAUNCH_SUM = "launch_sum"

        /** 开始执行attach方法 */ const val APP_ATTACH = "app_attach"

        /** 开始执行onCreate方法 */ const val APP_CREATE = "app_create"

        /** Fragment开始创建 */ const val START_FRAG = "start_frag"

        /** Fragment结束创建 */ const val CAMERA_FRAG = "camera_frag"

        /** 快手广告 初始化开始 */ const val AD_KS_INIT = "ad_ks_init"

        /** 自己广告 初始化开始 */ const val AD_LOCAL_INIT = "ad_local_init"

        /** 穿山甲 广告 初始化开始 */ const val AD_CSJ_INIT = "ad_csj_init"

        /** GRM广告 初始化开始 */ const val AD_GRM_INIT = "ad_grm_init"

        /** 快手广告 加载开始 */ const val AD_KS_LOAD = "ad_ks_load"

        /** 自己广告 加载开始 */ const val AD_LOCAL_LOAD = "ad_local_load"

        /** 穿山甲广告 加载开始 */ const val AD_CSJ_LOAD = "ad_csj_load"

        /** GRM广告 加载开始 */ const val AD_GRM_LOAD = "ad_grm_load"

        /** 第二轮第一段初始化延时 */ const val APP_INIT_DELAY1 = "app_init_delay1"

        /** 第二轮第二段初始化延时 */ const val APP_INIT_DELAY2 = "app_init_delay2"

        /** 第二轮第一段同步初始化 */ const val APP_INIT_SYNC1 = "app_init_sync1"

        /** 第二轮第二段同步初始化 */ const val APP_INIT_SYNC2 = "app_init_sync2"

        /** 第二轮异步初始化 */ const val APP_INIT_ASYNC1 = "app_init_async1"

        /** 第二轮异步初始化 */ const val APP_INIT_ASYNC2 = "app_init_async2"

        /** TAKU广告 初始化开始*/ const val AD_TAKU_INIT = "ad_taku_init"

        /** TAKU广告 加载开始*/const val AD_TAKU_LOAD = "ad_taku_load"

        /** TAKU广告 展示 */const val AD_TAKU_SHOW = "ad_taku_show"

        /** 快手广告 展示 */const val AD_KS_SHOW = "ad_ks_show"

        /** 自己广告 展示 */const val AD_LOCAL_SHOW = "ad_local_show"

        /** 穿山甲广告 展示 */const val AD_CSJ_SHOW = "ad_csj_show"

        /** GRM广告 展示 */const val AD_GRM_SHOW = "ad_grm_show"


        /** 穿山甲PANGLE广告 初始化开始*/ const val AD_PANGLE_INIT = "ad_pangle_init"

        /** 穿山甲PANGLE广告 加载开始*/const val AD_PANGLE_LOAD = "ad_pangle_load"

        /** 穿山甲PANGLE广告 展示 */const val AD_PANGLE_SHOW = "ad_pangle_show"

        /** BEIZI广告 初始化开始*/ const val AD_BEIZI_INIT = "ad_beizi_init"

        /** BEIZI广告 加载开始*/const val AD_BEIZI_LOAD = "ad_beizi_load"

        /** BEIZI广告 展示 */const val AD_BEIZI_SHOW = "ad_beizi_show"

        /** TENCENT_YLH广告 初始化开始*/ const val AD_YLH_INIT = "ad_ylh_init"

        /** TENCENT_YLH广告 加载开始*/const val AD_YLH_LOAD = "ad_ylh_load"

        /** TENCENT_YLH广告 展示 */const val AD_YLH_SHOW = "ad_ylh_show"

        /** BAYE广告 初始化开始*/ const val AD_BAYE_INIT = "ad_baye_init"

        /** BAYE广告 加载开始*/const val AD_BAYE_LOAD = "ad_baye_load"

        /** BAYE广告 展示 */const val AD_BAYE_SHOW = "ad_baye_show"

        /** BAIDU广告 初始化开始*/ const val AD_BAIDU_INIT = "ad_baidu_init"

        /** BAIDU广告 加载开始*/const val AD_BAIDU_LOAD = "ad_baidu_load"

        /** BAIDU广告 展示 */const val AD_BAIDU_SHOW = "ad_baidu_show"


    }
}
