/*
 * A debug entry screen whose buttons each trigger one feature of the app: login and logout,
 * location checks, camera, album, settings, permissions, file upload, team pages, watermark pages,
 * upgrade checks and feedback. Nearly every handler looks up a service interface through
 * Axis.getService and calls it with `?.`, so a button does nothing when no implementation is
 * returned. Reusable listeners and observers are declared as singleton objects, and the rest as
 * anonymous objects in initListener. The user-info line is refreshed on resume, two seconds after
 * the listeners are set up, and on every LoginStatusChangeEvent delivered to the @MessageBinding
 * method. The Sly.subscribe call at the end of initListener is paired with Sly.unSubscribe in
 * onDestroy.
 */
package com.ai.marki.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.ai.marki.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.main.api.TeamDetailTab
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.upgrade.api.UpgradeService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.storage.upload.aliyun.AliyunUploader

import core.base.common.util.device.DeviceChecker
import session.UserSession

import app.upload.UploadResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.app_test_activity.*

import tv.athena.util.toast.ToastUtils

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * getLayoutId, initView and initListener override BaseStartActivity, and the views they touch come
 * from the synthetic import of app_test_activity.
 */
class TestActivity : BaseStartActivity() {

    // Demo点击事件的processor
    object LogoutClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            Axis.getService(UserService::class.java)?.logout()
        }
    }

    // 展示最近定位的地址
    object LocationObserver : Observer<LocationResult?> {
        override fun onChanged(locationInfo: LocationResult?) {

            // If the result, its location or its address is null, the toast shows an empty string
            // rather than failing.
            val address = locationInfo?.location?.address ?: ""

            ToastUtils.showToast(address)
        }
    }

    // 动态发布的点击事件，不做处理
    object PostMomentClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    object LogSuccessConsumer : Consumer<UploadResult> {
        override fun accept(t: UploadResult?) {
            // Results whose complete flag is false are dropped. A completed upload without a url
            // is logged as an empty line.
            if (t != null && t.complete) {
                Log.i("TestActivity", t.url ?: "")
            }
        }
    }

    object UploadErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // A throwable without a message is logged as an empty string.
            Log.i("TestActivity", t.message ?: "")
        }
    }

    object TeamListClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Prints null to standard output when TeamMainService is not returned.
            val teamInfo = Axis.getService(TeamMainService::class.java)?.getTeamList()
            println(teamInfo)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.app_test_activity
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        // The same label goes into the toolbar title and appInfoTv, so both always show the same
        // edition.
        val info = if (DeviceChecker.isOverseas(RuntimeInfo.getAppContext())) "海外版" else "国内版"
        toolbar?.setTitle("测试入口-$info")
        toolbar?.setNavigationIcon(null)

        appInfoTv.text = "测试入口-$info"
    }

    override fun initListener(toolbar: Toolbar?) {

        // 登录
        loginBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                // Builds the route for "team_main/main" first so it can be passed as jumpUri. If
                // TeamFlutterService is absent, arrivalPath is null and the login call gets a null
                // jumpUri.
                val arrivalPath = teamFlutterService?.getTeamMainRouterPath(this@TestActivity, teamFlutterService.getCommonRouteConfig("team_main/main"))
                val userService = Axis.getService(UserService::class.java)
                userService?.toLoginOrFillUserInfo(context = this@TestActivity, jumpUri = arrivalPath)
            }
        })


        // 登出
        logoutBtn.setOnClickListener(LogoutClickListener)

        // 定位
        locateBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Each click first requests a location, passing 2000L and null, then attaches
                // LocationObserver to the service's observable with this activity as lifecycle
                // owner. The toast appears only when that observable delivers a result.
                Axis.getService(LocationService::class.java)?.locate(2000L, null)

                Axis.getService(LocationService::class.java)?.observable()?.observe(this@TestActivity, LocationObserver)
            }
        })

        sysLocateSettingBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the system-wide location source settings, not this app's page.
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                this@TestActivity.startActivity(intent)
            }
        })

        appLocateSettingBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package:" scheme with this app's package name makes the details-settings
                // intent open this app's own page.
                val uri = Uri.parse("package:${this@TestActivity.packageName}")
                intent.data = uri
                this@TestActivity.startActivity(intent)
            }
        })

        locatePermissionBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Shows both checks in one toast: whether GPS or network location is switched on,
                // and whether the app holds both location permissions.
                val temp = "系统定位开关 ${isSystemLocationEnabled(this@TestActivity)} 应用定位权限 ${checkLocationPermission()}"
                ToastUtils.showToast(temp)
            }
        })

        // 拍照
        cameraBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(CameraService::class.java)?.toCameraActivity(context = this@TestActivity, action = "")
            }
        })

        // 相册
        albumBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(AlbumService::class.java)?.toAlbumActivity(activity = this@TestActivity, showNotify = false)
            }
        })

        // 设置
        settingBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(SettingService::class.java)?.toSettingActivity(context = this@TestActivity)
            }
        })

        // 权限请示
        permissionBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Requests CAMERA and WRITE_EXTERNAL_STORAGE together. PermissionResultObserver
                // treats the delivered list as the denied ones, so an empty list means both were
                // granted.
                val observer = Axis.getService(CommonService::class.java)?.requestPermissions(this@TestActivity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))

                observer?.observe(this@TestActivity, PermissionResultObserver)
            }
        })

        // 动态发布
        postMomentBtn.setOnClickListener(PostMomentClickListener)

        uploadBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Expects a file named cat.jpeg in the app's external cache directory.
                val destPath = "${externalCacheDir?.absolutePath}/cat.jpeg"
                // The upload runs on the io scheduler and both consumers run on the main thread.
                // Completed results are logged by LogSuccessConsumer, and errors by
                // UploadErrorConsumer.
                AliyunUploader.uploadFile(destPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(LogSuccessConsumer, UploadErrorConsumer)
            }
        })

        // Refreshes the user line once, 2000 ms after listeners are set up, in addition to the
        // refreshes in onResume and on login-status events.
        TaskExecutor.getMainHandler().postDelayed(object: Runnable {
            override fun run() {
                // 刷新用户信息
                updateUserInfo()
            }
        }, 2000L)

        inviteBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Uses a fixed team name and id for the invite.
                Axis.getService(com.ai.marki.team.api.TeamMainService::class.java)?.invite(this@TestActivity, "团队名", 1234556)
            }
        })

        // 团队列表
        teamListBtn.setOnClickListener(TeamListClickListener)

        watermarkBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(TeamFlutterService::class.java)?.toWatermarkMain(this@TestActivity, WatermarkCommon())
            }
        })

        // 检查更新
        upgradeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The two upgrade buttons differ only in the second argument, false here and true
                // below. Both pass from = 0.
                Axis.getService(UpgradeService::class.java)?.check(this@TestActivity, false, from = 0)
            }
        })

        // 检查更新
        upgrade2Btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(UpgradeService::class.java)?.check(this@TestActivity, true, from = 0)
            }
        })

        // 品牌图库
        watermarkBrandImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the brand logo list page with 0 and WatermarkCell.NONE, and passes this
                // activity's supportFragmentManager and a FlutterLifeRecycleImp created with
                // false.
                Axis.getService(TeamFlutterService::class.java)?.toWatermarkBrandLogoListPage(this@TestActivity, 0, WatermarkCell.NONE,
                    supportFragmentManager, FlutterLifeRecycleImp(this@TestActivity, false))
            }

        })

        weather.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 天气Demo
            }

        })

        // 团队详情，动态
        momentBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The tab is sent as the enum ordinal in string form, e.g. "0" if MOMENT is the
                // first constant. Reordering TeamDetailTab therefore changes which tab each of
                // these buttons opens.
                Axis.getService(TeamFlutterService::class.java)
                    ?.toTeamMainTabFlutter(this@TestActivity, "1", TeamDetailTab.MOMENT.ordinal.toString())
            }
        })

        // 团队详情，成员
        teamMemberBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The member, attendance and setting buttons use team id "10001", while the moment
                // button uses "1".
                Axis.getService(TeamFlutterService::class.java)
                    ?.toTeamMainTabFlutter(this@TestActivity, "10001", TeamDetailTab.MEMBER.ordinal.toString())
            }
        })

        // 团队详情，考勤
        attendanceBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(TeamFlutterService::class.java)
                        ?.toTeamMainTabFlutter(this@TestActivity, "10001", TeamDetailTab.ATTENDANCE.ordinal.toString())
            }
        })

        // 团队详情，设置
        teamSettingBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(TeamFlutterService::class.java)
                        ?.toTeamMainTabFlutter(this@TestActivity, "10001", TeamDetailTab.SETTING.ordinal.toString())
            }
        })

        feedbackBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(FeedbackService::class.java)
                    ?.toFeedback(this@TestActivity)
            }
        })

        myTeamBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Axis.getService(TeamFlutterService::class.java)
                    ?.toTeamFlutter(this@TestActivity)
            }
        })

        // Registers this instance with Sly after all listeners are set. The unSubscribe call in
        // onDestroy is its only counterpart.
        Sly.subscribe(this)
    }

    private object PermissionResultObserver : Observer<List<String>> {
        override fun onChanged(t: List<String>) {
            // An empty list means no permission was denied. Otherwise the denied names are shown
            // through the list's toString.
            if (t.isEmpty()) {
                ToastUtils.showToast("权限请求都通过了")
            } else {
                val temp = "这些权限被拒绝了:" + t.toString()
                ToastUtils.showToast(temp)
            }
        }
    }

    /**
     * LoginStatusChangeEvent消息
     */
    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // 刷新用户信息
        updateUserInfo()
    }


    /**
     * Refreshes on every resume, so the line also updates after returning from the login or
     * settings screens.
     */
    override fun onResume() {
        super.onResume()

        // 刷新用户信息
        updateUserInfo()
    }

    private fun updateUserInfo() {
        // Reads login state, nickname and uid from UserSession at call time, so the text reflects
        // only the moment of the last refresh.
        val content = "isLogin=" + UserSession.isLogin() + " name=" + UserSession.getUserInfo().nickname + " uid=" + UserSession.getUid()
        userInfoTv.text = content
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 11 with a non-null Intent is handled. A missing extra logs the key
        // name itself.
        if (requestCode == 11 && data != null) {
            val result = data.getStringExtra("ext_result_path") ?: "ext_result_path"
            Log.e("TestActivity", result)
        }
    }

    fun onPermissionsResult(requestCode: Int, permissions: Array<String>) {

    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy so no event arrives during or after teardown.
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    /**
     * Spreads the two location permissions into hasPermissions' varargs.
     */
    private fun checkLocationPermission() = hasPermissions(
        *arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    private fun isSystemLocationEnabled(context: Context): Boolean {
        var enabled = false

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The result is true when either provider is on; for example, GPS off and network on gives
        // true, and both off gives false.
        enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (networkEnabled) {
            enabled = true
        }

        return enabled
    }

    companion object
}
