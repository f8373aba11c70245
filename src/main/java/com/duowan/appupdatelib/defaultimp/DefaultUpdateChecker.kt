/*
 * Runs a version check through the helper's network service and turns the reply into a helper
 * callback. A successful body is parsed by the helper and vetted by a DefaultConfigXmlChecker, and
 * that path ends in findNewVersion. A network error or a failed check ends in noNewVersion. On
 * every path, onAfterCheck runs first inside a task posted through TaskScheduler.
 */
package com.duowan.appupdatelib.defaultimp

import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IConfigXmlChecker
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.listener.IUpdateChecker
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.duowan.appupdatelib.utils.TaskScheduler

class DefaultUpdateChecker : IUpdateChecker {

    /** 检查config.xml文件是否存在并且完整的工具  */
    val configChecker: IConfigXmlChecker = DefaultConfigXmlChecker()

    /**
     * 此方法执行检查版本的操作
     *
     * @param url     检测更新链接
     */
    override fun checkVersion(url: String, params: RequestEntity, updateHelper: IUpdateHelper) {
        // When the helper has no network service, the safe call skips the check, and no helper
        // callback ever fires.
        val networkService = updateHelper.networkService
        networkService?.checkForUpdate(url, params,object : INetWorkService.Callback {
            override fun onSuccess(result: String) {
                processCheckResult(result, updateHelper)
            }

            // Network errors do not reach the helper as errors: it only sees onAfterCheck followed
            // by noNewVersion, and the message is just logged.
            override fun onError(e: Throwable) {
                TaskScheduler.post(Runnable {
                    updateHelper.onAfterCheck()
                    updateHelper.noNewVersion(updateHelper)
                    LoggerProxy.i("DefaultChecker", "check error " + e.message)
                }, 0)
            }
        })
    }

    override fun processCheckResult(result: String, updateProxy: IUpdateHelper) {
        val updateInfo = updateProxy.parseJson(result)
        // configChecker alone decides between the two outcomes, and either way onAfterCheck runs
        // before the result method within the same posted task.
        configChecker.checkConfigPathXml(updateInfo, object : IConfigXmlChecker.Listener {
            override fun onSuccess(updateEntity: UpdateEntity) {
                TaskScheduler.post(Runnable {
                    LoggerProxy.i("DefaultChecker", " processCheckResult onSuccess")
                    updateProxy.onAfterCheck()
                    updateProxy.findNewVersion(updateEntity, updateProxy)
                }, 0)
            }

            override fun onError() {
                TaskScheduler.post(Runnable {
                    LoggerProxy.w("DefaultChecker", " processCheckResult onError")
                    updateProxy.onAfterCheck()
                    updateProxy.noNewVersion(updateProxy)
                }, 0)
            }
        })
    }

    companion object
}
