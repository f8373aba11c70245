/*
 * Application base that, in attachBaseContext, sets up runtime info, starts launch tracing and
 * gives WebView a data directory suffix for each process. The suffix comes from the process name.
 * If the WebView lock file in that directory is held by another live process of this package, the
 * current pid is appended so the two processes do not share a directory. initRuntimeInfo runs
 * before AppLaunchTrace.init because init reads RuntimeInfo.processName.
 */
package com.ai.marki.common.app

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.ai.marki.common.util.LogManager
import com.dralavo.commonutil.system.RuntimeContext
import tv.athena.util.RuntimeInfo
import java.io.File

open class BaseApplication : Application() {

  /**
   * The suffix must be set before any WebView is created in the process; a failure is only logged.
   */
  fun initWebViewDataDirectory() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      try {
        // 以进程名作为 WebView 数据目录的 suffix
        val processName = getProcessName(this)
        // For example, "com.ai.marki:remote" becomes "com_ai_marki_remote".
        val suffix = processName.replace(".", "_").replace(":", "_")
        WebView.setDataDirectorySuffix(resolveWebViewSuffix(suffix))
      } catch (e: Exception) {
        Log.e("BaseApplication", "setDataDirectorySuffix failed", e)
      }
    }
  }

  /**
   * 检查锁定目录中拥有数据锁的进程是否仍然存活。
   * 如果已死亡则删除陈旧锁文件并返回 baseSuffix；
   * 如果存活且不是自己则返回 baseSuffix+"_"+当前进程 pid 作为 fallback。
   */
  fun resolveWebViewSuffix(baseSuffix: String): String {
    try {
      val dataDir = applicationInfo.dataDir
      val lockFile = File(dataDir, "app_webview_$baseSuffix/webview_data.lock")
      if (!lockFile.exists()) return baseSuffix

      // Trailing NULs, spaces and line breaks are stripped. Content that is not a positive number
      // is treated as a stale lock and deleted.
      val pidStr = lockFile.readText().trimEnd('\u0000', ' ', '\n', '\r').toIntOrNull()
      if (pidStr == null || pidStr <= 0) {
        lockFile.delete()
        return baseSuffix
      }

      val ourPid = android.os.Process.myPid()
      if (pidStr == ourPid) return baseSuffix

      // If the check cannot read /proc, it reports the process as alive, so the pid fallback is
      // used.
      val isAlive = isProcessOfPackage(pidStr)
      return if (isAlive) {
        // 锁被另一个存活进程持有，返回带 pid 的 fallback
        Log.w("BaseApplication", "WebView lock held by live process pid=$pidStr, using fallback suffix with current pid=${android.os.Process.myPid()}")
        "${baseSuffix}_${android.os.Process.myPid()}"
      } else {
        // 持有锁的进程已死亡，删除陈旧锁文件后返回原 suffix
        lockFile.delete()
        Log.w("BaseApplication", "Cleaned stale WebView lock file: dead owner pid=$pidStr")
        baseSuffix
      }
    } catch (e: Exception) {
      // Any error here leaves the plain base suffix.
      Log.e("BaseApplication", "resolveWebViewSuffix failed, fallback to baseSuffix", e)
      return baseSuffix
    }
  }

  /** 判断给定 pid 是否存活且属于本应用包，读取失败时视为存活。 */
  fun isProcessOfPackage(pid: Int): Boolean {
    // /proc/<pid>/cmdline holds the process name first. A prefix match also accepts this package's
    // ":"-suffixed processes, and a missing file means the pid is not running.
    return try {
      val cmdline = File("/proc/$pid/cmdline")
      if (!cmdline.exists()) return false
      val content = cmdline.readBytes()
      if (content.isEmpty()) return false
      val procName = String(content).trimEnd('\u0000')
      procName.startsWith(packageName)
    } catch (e: Exception) {
      true
    }
  }

  public override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(base)
    // Runs first so that AppLaunchTrace.init and isMainProcess see the process name.
    initRuntimeInfo()
    AppLaunchTrace.init(this, true)
    // launch_sum stays open through the launch; shouldReport refuses to report without it.
    AppLaunchTrace.recordPoints("launch_sum")

    AppLaunchTrace.recordPoints("app_attach")
    TimeTracer.init(this, false)
    TimeTracer.begin("startup", "base.attachBaseContext")
    initWebViewDataDirectory()
    TimeTracer.middle("base.attachBaseContext", "initPieWebView")
    LogManager.registerLoggers()
    TimeTracer.end("base.attachBaseContext")
    AppLaunchTrace.endPoint("app_attach")
  }

  fun initRuntimeInfo() {
    RuntimeContext.init(this)

    val processName = getProcessName(this)
    val runtimeInfo = RuntimeInfo.appContext(this)
    runtimeInfo.packageName(packageName)
    runtimeInfo.processName(processName)
    runtimeInfo.debuggable(false)
    // Compares the names that were just set, so it must come after both calls above.
    runtimeInfo.mainProcess(RuntimeInfo.packageName == RuntimeInfo.processName)
  }
}
