/*
 * Checks whether a package is installed by asking PackageUtil2.hasPackage with the
 * GET_CONFIGURATIONS flag; the two map helpers only pass fixed package names.
 */
package com.ai.marki.common.util

import android.content.Context
import android.content.pm.PackageManager
import com.dralavo.commonutil.util.PackageUtil2

object AppInstallChecker {

  /**
   * 判断是否安装某个APP
   */
  fun isPackageInstalled(context: Context, packageName: String): Boolean {
    return PackageUtil2.hasPackage(packageName, PackageManager.GET_CONFIGURATIONS)
  }

  fun isBaiduMapInstalled(context: Context): Boolean {
    return isPackageInstalled(context, "com.baidu.BaiduMap")
  }

  fun isTencentMapInstalled(context: Context): Boolean {
    return isPackageInstalled(context, "com.tencent.map")
  }
}
