/*
 * Coordinates MultiDex installation below Lollipop; installMultiDex does nothing on Lollipop and
 * above. In the process whose name equals the package name, if the loader reports the context's
 * dex key as not loaded, waitForSyncLoadDex starts a LoadDexThread and blocks on the shared lock
 * until notified, then MultiDex is installed. In other processes whose name contains processName,
 * an ActivityLifecycleWatcher makes the creation of the given activity class trigger
 * loadDexInActivity. That method installs MultiDex in a task, sends an empty Message through the
 * Messenger from the intent, then finishes the activity and exits the process.
 */
package tv.athena.platform.multidex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDex
import base.lib.multidex.loader.LoadDexThread
import base.lib.util.DexContextHelper
import base.lib.util.dex.DexLoaderProvider
import base.lib.util.task.TaskCreator
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessorUtils
import tv.athena.util.taskexecutor.CoroutinesTask

class LoadDexHelper {

    companion object {
        private const val TAG = "LoadDexHelper"
        /**
         * Shared instance; ActivityLifecycleWatcher calls through it too.
         */
        val instance = LoadDexHelper()
        const val messageKey = "LOAD_DEX_MESSAGE"
        /**
         * Single lock shared by every waitForSyncLoadDex call and handed to LoadDexThread, so
         * waiter and notifier use one monitor.
         */
        private val mLoadDexLock = Object()
    }

    val messageKey = Companion.messageKey

    fun loadDexInActivity(activity: Activity) {
        // Null when the intent lacks the extra; the !! inside the task then throws after
        // MultiDex.install has already run.
        val messenger = activity.intent.getParcelableExtra<Messenger>(messageKey)
        val task = TaskCreator.create {
            MultiDex.install(activity.applicationContext)
            Log.e(TAG, "MultiDex.install success in process ${Process.myPid()}")
            val ide = Message()
            // An empty Message is sent only after a successful install.
            messenger!!.send(ide)
        }
        task.onError {
            Log.e(TAG, "MultiDex.install fail in process ${Process.myPid()}")
        }
        task.responseOn(CoroutinesTask.MAIN)
        task.onResponse {
            activity.finish()
            // System.exit(0) ends this whole process, not just the activity.
            System.exit(0)
        }
        task.run()
    }

    fun installMultiDex(application: Application, context: Context?, activityClass: Class<*>, processName: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // True only in the process named exactly like the package.
            if (TextUtils.equals(application.packageName, ProcessorUtils.instance.currentProcessName())) {
                DexLoaderProvider.instance.getLoader()?.let { loader ->
                    val ready = loader.isDexLoaded(DexContextHelper.getDexKey(context!!), false)
                    if (!ready) {
                        Log.e(TAG, "waitForSyncLoadDex in process ${Process.myPid()}")
                        // Blocks the calling thread until the lock is notified.
                        waitForSyncLoadDex(context, activityClass)
                    }
                }
                Log.e(TAG, "MultiDex.install in process ${Process.myPid()}")
                MultiDex.install(context)
            } else {
                // Excluded because LoadDexActivity.onCreate already calls loadDexInActivity, so a
                // watcher would run it a second time.
                if (isInProcess(processName) && activityClass != LoadDexActivity::class.java) {
                    application.registerActivityLifecycleCallbacks(
                        ActivityLifecycleWatcher(
                            activityClass
                        )
                    )
                }
                Log.e(TAG, "MultiDex.install in process ${Process.myPid()}")
                MultiDex.install(context)
            }
        }
    }

    /**
     * Starts the loader thread and blocks until it notifies the lock.
     */
    fun waitForSyncLoadDex(context: Context?, c: Class<*>) {
        val loadDexThread = LoadDexThread(context, c, mLoadDexLock)
        loadDexThread.start()
        synchronized(mLoadDexLock) {
            try {
                Log.e(TAG, "mLoadDexLock.wait() in process ${Process.myPid()}")
                // wait must be called while holding mLoadDexLock, hence the synchronized block.
                mLoadDexLock.wait()
            } catch (e: InterruptedException) {
                // On interruption the wait ends early and execution continues to release as if
                // notified.
                KLog.e(TAG, e.toString())
            }
        }
        Log.e(TAG, "mLoadDexLock notify in process ${Process.myPid()}")
        loadDexThread.release()
    }

    fun isInProcess(s: String): Boolean {
        val currentProccessName = ProcessorUtils.instance.currentProcessName()
        // Substring match: a processName of ":dex" matches "com.app:dex", and an empty string
        // matches any name; a null current name gives false.
        return (currentProccessName?.contains(s) == true)
    }

    class ActivityLifecycleWatcher(private val activityClass: Class<*>) :
        Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity?) {
        }

        override fun onActivityResumed(activity: Activity?) {
        }

        override fun onActivityStarted(activity: Activity?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity?) {
        }

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
            // Exact class comparison, so subclasses of activityClass do not trigger loading.
            if (activity != null && activity.javaClass == activityClass) {
                instance.loadDexInActivity(activity)
            }
        }
    }
}
