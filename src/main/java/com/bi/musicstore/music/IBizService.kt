package com.bi.musicstore.music

import android.app.Activity

/**
 * Desc: 业务服务接口
 */
interface IBizService {

    /**
     * 判断用户是否已登录
     *
     * @return true 表示已登录，false 表示未登录
     */
    fun isLogin(): Boolean

    /**
     * 跳转到意见反馈界面
     *
     * @param activity 当前界面Activity
     * @param item 音乐数据
     */
    fun gotoFeedbackActivity(activity: Activity, item: MusicItem)

    /**
     * 跳转登录页
     */
    fun gotoLoginPage(activity: Activity)
}
