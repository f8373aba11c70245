/*
 * Serves as a start activity base that has no layout and no toolbar. It skips layout setup when
 * the launcher icon reopens the app into a task that already has other activities.
 */
package com.ai.marki.app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar

open class BaseStartActivity : BaseActivity() {

    companion object

    /**
     * 非Task根节点且由桌面图标启动
     */
    val isLauncherEntry: Boolean
        get() = !isTaskRoot && intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true &&
            Intent.ACTION_MAIN == intent?.action

    /**
     * When isLauncherEntry is true, the base activity is told not to set up its layout.
     */
    override fun shouldInitLayout(): Boolean {
        //从桌面重复启动时不初始化布局
        return !isLauncherEntry    
    }

    /**
     * The value -1 stands for no layout resource; it pairs with the null toolbar below.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
