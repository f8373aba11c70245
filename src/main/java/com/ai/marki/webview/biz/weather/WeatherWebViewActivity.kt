/*
 * Shows the weather web page in a WebView with a transparent background, together with a spinner,
 * a network-error overlay, a location-permission prompt, screenshot sharing and one banner ad
 * slot. WeatherWebViewModel drives the content: its url LiveData feeds loadWeatherUrl, its remind
 * LiveData sets the reminder button text, and prepareLoadUrl reports the entry channel and, when
 * the route carried no usable coordinates, either asks for location weather or shows the
 * permission prompt. Banner ads come from BannerAdViewModel LiveData keyed by adPosition. The
 * server switch starts a load, ready ad views are posted into mAdView with an ad-free badge, and a
 * show failure retries while the switch is on. The close-ad dialog either leads to the VIP page,
 * deferred through waitingVipLogin until onResume sees a logged-in user with a nickname, or
 * destroys the ad. A VIP status on resume or an AdFreeActiveSuccessEvent arriving through Sly
 * empties the ad container.
 */
package com.ai.marki.webview.biz.weather

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.gromore.bannerad.BannerAdManager
import com.ai.marki.common.gromore.bannerad.BannerAdViewModel
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.dialog.CloseAdDialog
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.AdFreeActiveSuccessEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.webview.R
import com.ai.marki.webview.activity.BaseWebViewActivity
import com.ai.marki.webview.activity.WebViewLoadStatus
import com.ai.marki.webview.biz.config.StatisticsWeatherWebViewKey
import com.ai.marki.webview.viewmodel.WeatherWebViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import ad.AdWrapper
import weather.toWeatherWebViewKey
import common.permission.NotificationSettingsHelper
import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File
import java.io.IOException

class WeatherWebViewActivity : BaseWebViewActivity() {
    private val logTag = "Weather WebView"
    /**
     * Set only by loadWeatherUrl once a non-empty url arrives; while it stays null or empty, every
     * onResume runs prepareLoadUrl again.
     */
    private var currentUrl: String? = null
    private val adTag: String = "BannerAdManager_Weather"

    /**
     * 当前纬度, 从路由中接收
     */
    @Autowired(name = "lat") @JvmField var latitude: String? = ""

    /**
     * 当前经度, 从路由中接收
     */
    @Autowired(name = "lng") @JvmField var longitude: String? = ""

    /**
     * 入口渠道, 不同渠道上报不同的数据
     */
    @Autowired(name = "channel") @JvmField var channel: String? = null

    private val weatherViewModel: WeatherWebViewModel by viewModels()
    /**
     * Every banner call in this class passes adPosition, so each LiveData observed here belongs to
     * this page's slot.
     */
    private val bannerAdViewModel: BannerAdViewModel by viewModels()

    // 当前页面的广告位
    private val adPosition = 1001

    /**
     * 表示当前用户正在等待登录, 登录成功之后自动跳转开会员页面
     */
    private var waitingVipLogin = false

    companion object

    /**
     * Connects the view model's remind and url LiveData and the layout's click handlers; both
     * observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    override fun p(actionBar: Toolbar?) {
        super.p(actionBar)

        weatherViewModel.run {
            remindLiveData.observe(this@WeatherWebViewActivity) { isReminded ->
                updateRemindText(isReminded)
            }
            // A null or empty url from the view model closes the page instead of loading, see
            // loadWeatherUrl.
            urlLiveData.observe(this@WeatherWebViewActivity) { url ->
                loadWeatherUrl(url)
            }
        }

        findViewById<ImageView?>(R.id.iv_back)?.setOnClickListener {
            onBackPressed()
        }

        // 设置
        findViewById<TextView?>(R.id.tv_weather_remind)?.setOnClickListener {
            openSettings()
        }

        // 分享
        findViewById<Button?>(R.id.btn_share)?.setOnClickListener {
            shareScreenshot()
        }

        // 前往设置
        findViewById<TextView?>(R.id.tv_go_to_set)?.setOnClickListener {
            NotificationSettingsHelper.goToSettings(this)
        }

        // 忽略
        findViewById<TextView?>(R.id.tv_ignore)?.setOnClickListener {
            // Ignoring only hides the prompt for now; the next prepareLoadUrl without coordinates
            // and without permission shows it again.
            findViewById<Group?>(R.id.group_location_permission)?.visibility = View.GONE
        }

        // 重新加载
        findViewById<View?>(R.id.v_network_error_block)?.setOnClickListener {
            // Retrying reruns the channel report and the location step, so each tap on the error
            // block also reports a show channel again.
            prepareLoadUrl()

            // 显示进度条
            showProgress()
        }
    }

    /**
     * Subscribes to Sly, tints the status and navigation bars, makes the WebView background
     * transparent so the layout behind it shows through, installs the WebView clients, starts the
     * spinner and sets up the ad observers.
     */
    override fun q(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.q(actionBar, savedInstanceState)
        // Paired with Sly.unSubscribe in onDestroy; AdFreeActiveSuccessEvent reaches
        // onMessageEvent through the SlyBinder.
        Sly.subscribe(this)

        ImmersionBar.with(this)
            .statusBarColor(R.color.webview_weather_title_color)
            .barColor(R.color.webview_weather_title_color)
            .fitsSystemWindows(true)
            .init()
        findViewById<WebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT) // 背景透明

        // 初始化 webview 设置
        initWebView()

        // 显示进度条
        showProgress()

        // 初始化广告
        initAd()
    }

    @Throws(IOException::class)
    override fun n(savedInstanceState: Bundle?) {
        super.n(savedInstanceState)
        // Calls loadUrl with an empty string before any weather url is known; the real url arrives
        // later through urlLiveData.
        loadUrl("")
        // 记录天气红点时间
        AppCoroutineScope.launch(Dispatchers.Default) {
            // Runs on a background dispatcher of the app-wide scope rather than lifecycleScope, so
            // finishing this activity does not cancel the write.
            PreferenceUtil.putLong2("weather_red_dot", System.currentTimeMillis())
        }
    }

    /**
     * Returns no Toolbar; back navigation goes through the iv_back button wired in p.
     */
    override fun t(inflater: LayoutInflater): Toolbar? {
        return null
    }

    /**
     * Returns the weather layout, whose ids (webView, mAdView, progressBar2, the error and
     * location groups) are looked up throughout this class.
     */
    override fun h(): Int {
        return R.layout.webview_weather_activity
    }

    /**
     * 显示添加的 bannerAd
     */
    private fun addBannerAdView(bannerAd: View) {
        // 自渲染判断
        var isSelfRendering: Boolean = false
        // Only a ViewGroup can hold a self-rendered ad, so any other view is treated as an express
        // ad.
        if (bannerAd is ViewGroup) {
            isSelfRendering = bannerAdViewModel.hasSelfRenderingAd(bannerAd)
        }

        // 广告添加之前，先清空 mAdView 容器，避免重复添加
        findViewById<FrameLayout>(R.id.mAdView).removeAllViews()

        // 在指定容器中显示广告内容
        findViewById<FrameLayout>(R.id.mAdView).addView(bannerAd)
        TaggedLog.info(adTag, "把Banner广告add到页面中")

        // 设置广告布局参数, 居中
        val layoutParams = (bannerAd.layoutParams as FrameLayout.LayoutParams).apply {
            // The cast only holds because it runs after addView: when a child is added,
            // FrameLayout replaces missing or foreign layout params with its own. Express ads get
            // WRAP_CONTENT width so CENTER_HORIZONTAL can centre them, while self-rendered ads
            // keep their width.
            if (!isSelfRendering) {
                width = FrameLayout.LayoutParams.WRAP_CONTENT
            }
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // 为广告视图设置布局参数
        bannerAd.layoutParams = layoutParams

        // 添加免广告小黑条
        val tv = TextView(this)
        // The badge is added after the ad in the same FrameLayout, so it is drawn over the ad. The
        // removeAllViews at the start of this method drops the previous badge along with the
        // previous ad, leaving one badge at a time.
        tv.textSize = 14f
        tv.gravity = Gravity.CENTER
        tv.background = tv.resources.getDrawable(R.drawable.common_bg_full_radius_black30)

        // 小黑条布局参数, 右上角
        val layoutParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Places the badge in the top-end corner, 2dp below the top and 35dp in from the end edge.
        layoutParam.gravity = Gravity.END or Gravity.TOP
        layoutParam.topMargin = AutoSizeUtils.dp2px(this, 2f)

        layoutParam.marginEnd = AutoSizeUtils.dp2px(this, 35f)
        tv.layoutParams = layoutParam
        // 小黑条文字距离小黑条的 上下左右 间距
        tv.setPadding(
            AutoSizeUtils.dp2px(this, 2f),
            AutoSizeUtils.dp2px(this, 1f),
            AutoSizeUtils.dp2px(this, 2f),
            AutoSizeUtils.dp2px(this, 1f)
        )

        tv.setText(R.string.webview_ad_free)
        tv.setTextColor(RuntimeInfo.getAppContext().resources.getColor(R.color.white))
        tv.textSize = 12f
        // Tapping the badge opens the ad-free detail page.
        tv.setOnClickListener {
            openAdFreeDetail(it)
        }
        findViewById<FrameLayout>(R.id.mAdView).addView(tv)
    }

    /**
     * 开通免广告
     */
    private fun openAdFreeDetail(it: View) {
        // Opens the Flutter ad-free detail page with source argument "4"; if TeamFlutterService is
        // not registered, the safe call does nothing.
        Axis.getService(TeamFlutterService::class.java)
            ?.toOneYuanAdRemovalDetailPage(this, "4")
        return
    }

    private fun openVipPage() {
        // Clears the pending flag first, so onResume does not open the VIP page a second time.
        waitingVipLogin = false
        Axis.getService(TeamFlutterService::class.java)?.toVipFlutter(this, "28")
    }

    /**
     * 初始化广告
     */
    private fun initAd() {
        // ad 系列
        try {
            // All ad setup sits in one try block. If any step throws, the observers after it are
            // never registered and the page runs without ads.
            TaggedLog.warn(
                adTag,
                "WeatherWebViewActivity 页面 onCreate initAd,广告sdk初始化成功:${BannerAdManager.instance.isAdSdkInitLoadSuccess()}"
            )

            BannerAdManager.instance.needPostStickData = true

            // 删除广告的点击事件监听
            findViewById<ImageView>(R.id.removeAd).apply {
                setOnClickListener {
                    onRemoveAdClick(it)
                }
            }

            bannerAdViewModel.fetchSplashAdConfig()

            val successLiveData =
                bannerAdViewModel.getSuccessLiveData(adPosition)

            // A true value means the ad was closed. The views are removed and the value reset to
            // false, so a later true is seen as a new close.
            successLiveData.observe(this) {
                if (it) {
                    // 已经关闭了广告,应该要删除广告视图
                    findViewById<FrameLayout>(R.id.mAdView).removeAllViews()
                    bannerAdViewModel.getSuccessLiveData(adPosition).postValue(false)
                }
            }

            // 监听服务端的某个配置信息是否打开
            bannerAdViewModel.posSwitchLiveData.observe(this) { hasADConfig ->
                try {
                    TaggedLog.error(
                        "BannerAdManager",
                        "服务端配置监听收到通知 bizBannerAdConfigObservable $hasADConfig,${Thread.currentThread().name}",
                    )

                    // Config callbacks can arrive while the page is finishing; a dead activity
                    // must not start a load.
                    if (!this.isActivityAlive()) {
                        return@observe
                    }

                    // The switch map is keyed by BannerPos. A null map or a missing or false entry
                    // counts as off and removes any ad already shown.
                    if (hasADConfig?.get(BannerPos.fromPosition(adPosition)) == true) {
                        bannerAdViewModel.loadBannerAd(this, adPosition)
                    } else {
                        // 把广告删除掉
                        findViewById<FrameLayout>(R.id.mAdView).removeAllViews()
                    }
                } catch (exception: Exception) {
                    TaggedLog.error(
                        "BannerAdManager",
                        "服务端配置监听收到通知 bizBannerAdConfigObservable Exception ${exception.message}",
                    )
                }
            }
            // Express ads arrive as an AdWrapper and other ads as ready views; both paths end in
            // addBannerAdView.
            bannerAdViewModel.getSlotLiveData(adPosition).observe(this) { ad: AdWrapper? ->
                onBannerAdReceived(ad)
            }

            bannerAdViewModel.getViewLiveData(adPosition).observe(this) { view: View? ->
                onBannerViewReady(view)
            }

            bannerAdViewModel.getMessageLiveData(adPosition).observe(this) { status: String? ->
                onAdStatusChanged(status)
            }

            // Every click-count update opens the close-ad dialog.
            bannerAdViewModel.getClickCountLiveData(adPosition)
                .observe(this) { newValue: Int? ->
                    showCloseAdDialog(newValue)
                }
        } catch (ignore: Exception) {
            TaggedLog.error("BannerAdManager", "initListener Exception ${ignore.message}")
        }
    }

    // 添加广告视图
    private fun onBannerAdReceived(ad: AdWrapper?) {
        TaggedLog.info(
            "BannerAdManager",
            "广告加载监听收到通知 mBannerAdLiveData ad=$ad,gmBannerAd.isReady ${ad?.isReady2}",
        )
        // Only a ready wrapper whose ad object is a TTNativeExpressAd is shown; anything else is
        // only logged.
        if (ad?.ad != null && ad.isReady2 == true) {
            val adObj: Any? = ad.ad
            if (adObj is TTNativeExpressAd) {
                val ttNativeExpressAd = adObj
                // Posted to the container so the view is added on the main thread after the
                // current layout pass; if mAdView is absent, nothing is posted.
                findViewById<FrameLayout?>(R.id.mAdView)?.post {
                    showExpressAd(ttNativeExpressAd)
                }
            }
        }
    }

    private fun showExpressAd(ttNativeExpressAd: Any) {
        // 获取广告 view
        val expressView = (ttNativeExpressAd as TTNativeExpressAd).expressAdView
        // A null express view leaves the container as it was.
        if (expressView != null) {
            addBannerAdView(expressView)
            // Once an express ad is shown, the removeAd icon is hidden.
            findViewById<ImageView>(R.id.removeAd).visibility = View.GONE
        }
    }

    private fun onBannerViewReady(view: View?) {
        findViewById<FrameLayout?>(R.id.mAdView)?.post {
            // A null view is ignored, leaving any ad already shown in place.
            if (view != null) {
                // 可以添加到容器中
                addBannerAdView(view)
            }
        }
    }

    // 收到最新的广告状态通知
    private fun onAdStatusChanged(status: String?) {
        TaggedLog.error("BannerAdManager", "广告状态监听收到通知 mSplashAdStatusLiveData $status")
        // Only a show failure triggers a retry, and only while this position's server switch is on
        // and the activity is alive; each failure starts one new loadBannerAd.
        if (status == "AD_SHOW_FAIL_STATUS") {
            // 当前位置的广告,没有打开的不处理
            if (bannerAdViewModel.posSwitchLiveData.value?.get(BannerPos.fromPosition(adPosition)) == true) {
                // Activity 存活才处理
                if (this.isActivityAlive()) {
                    bannerAdViewModel.loadBannerAd(this, adPosition)
                }
            }
        }
    }

    // 显示关闭广告的弹窗
    private fun showCloseAdDialog(newValue: Int?) {
        CloseAdDialog.newInstance().apply {
            // For true, it tries to log in or fill in user info. If that call returns true, the
            // VIP page waits for onResume; otherwise it opens now. For false, the ad is torn down.
            resultCallback = { newUser ->
                if (newUser) {
                    if (Axis.getService(UserService::class.java)
                            ?.toLoginOrFillUserInfo(this@WeatherWebViewActivity, null, LoginFrom.FROM_VIP) == true
                    ) {
                        // 显示登录
                        waitingVipLogin = true
                    } else {
                        openVipPage()
                    }
                } else {
                    destroyAd()
                }
            }
        }.show(this)
    }

    private fun onRemoveAdClick(view: View) {
        // 点击不做处理
    }

    private fun updateRemindText(isReminded: Boolean?) {
        // A null value leaves the text unchanged; true shows the turn-off text and false the
        // turn-on text.
        isReminded ?: return
        findViewById<TextView?>(R.id.tv_weather_remind)?.also {
            it.setText(
                if (isReminded) R.string.webview_turn_off_weather_remind else R.string.webview_turn_on_weather_remind
            )
        }
    }

    private fun loadWeatherUrl(url: String?) {
        // A null or empty url ends the activity instead of loading a blank page.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        // Recording the url stops later onResume calls from rerunning prepareLoadUrl.
        currentUrl = url
        TaggedLog.info(logTag, "加载的 url: $url")
        loadUrl(url)
    }

    private fun openSettings() {
        Axis.getService(SettingService::class.java)?.toSettingActivity(this)

        // statics
        StatisticHolder.instance.toWeatherWebViewKey()
        StatisticManager.instance.reportClick("110061")
    }

    private fun shareScreenshot() {
        // Runs in lifecycleScope, so leaving the page cancels the capture; the loading indicator
        // covers only the capture, not the share dialog.
        lifecycleScope.launch {
            showLoading()
            val imagePath = captureScreenshot()
            hideLoading()
            // A null path means the capture failed, so no share dialog opens.
            imagePath?.let {
                Axis.getService(ShareService::class.java)?.run {
                    // The dialog's LiveData reports the chosen channel, which is forwarded to the
                    // view model while this activity is alive.
                    showShareDialog(
                        this@WeatherWebViewActivity,
                        ImageShareContent(File(it))
                    )?.observe(this@WeatherWebViewActivity) { shareChannel ->
                        weatherViewModel.shareTo(shareChannel)
                    }
                }
            }
        }
    }

    private fun initWebView() {
        findViewById<WebView?>(R.id.webView)?.webChromeClient = WeatherChromeClient()

        findViewById<WebView?>(R.id.webView)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.error("WeatherWebViewActivity", "onPageFinished url=$url")
                // Finishing about:blank does not count as the weather page, so the spinner stays
                // up.
                if (url == "about:blank") return

                onPageLoaded()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Any new page start hides the network error overlay left by an earlier failure.
                TaggedLog.error("WeatherWebViewActivity", "onPageStarted url=$url")
                // 隐藏网络异常页面
                if (findViewById<View?>(R.id.group_network_error)?.visibility == View.VISIBLE) {
                    findViewById<Group?>(R.id.group_network_error)?.visibility = View.GONE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // Only failing urls starting with http (which includes https) count. The M() check
                // skips the status change, the NETWORK report and the overlay while the status is
                // already ERROR.
                TaggedLog.error(
                    "WeatherWebViewActivity",
                    "onReceivedError errorCode=$errorCode description=$description"
                )
                // 网络异常统计
                if (failingUrl?.startsWith("http") == true
                    && M() != WebViewLoadStatus.ERROR
                ) {
                    Y(WebViewLoadStatus.ERROR)
                    weatherViewModel.reportShowBlank(StatisticsWeatherWebViewKey.WeatherShowBlank.NETWORK)

                    // 显示网络异常页面
                    findViewById<Group?>(R.id.group_network_error)?.visibility = View.VISIBLE
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                TaggedLog.error("WeatherWebViewActivity", "shouldOverrideUrlLoading url=$url")
                // A null url is swallowed. Every other url goes through this activity's loadUrl,
                // and returning true keeps the WebView from navigating on its own.
                url ?: return true
                loadUrl(url)

                return true
            }
        }
    }

    private fun destroyAd() {
        // 直接删除广告容器
        findViewById<FrameLayout?>(R.id.mAdView)?.removeAllViews()
        // Besides removing the views, clears this position's slot and resets the manager's banner
        // LiveData.
        bannerAdViewModel.clearAdSlot(adPosition)
        BannerAdManager.instance.resetBannerAdLiveData()
        TaggedLog.info(adTag, "销毁Banner广告destroyAd")
    }

    override fun onResume() {
        super.onResume()

        // Weather is refreshed on every resume, including the first.
        weatherViewModel.refreshWeather()

        if (currentUrl.isNullOrEmpty()) {
            // 之前不存在 url, 重新加载
            prepareLoadUrl()
        }

        // Set by the close-ad dialog when login started. The VIP page opens only once the user is
        // logged in and has a nickname; otherwise the flag stays set for the next resume.
        if (waitingVipLogin) {
            val session: UserSession = UserSession
            if (session.isLogin() && session.userInfo.hasFillNickname()) {
                openVipPage()
            }
        }

        // A logged-in VIP user gets the ad container emptied on every resume.
        if (UserSession.getVipStatus() == VipStatus.LOGIN_VIP) {
            //广告容器移除
            findViewById<FrameLayout>(R.id.mAdView).removeAllViews()
        }
    }

    /**
     * 准备加载的 url
     */
    private fun prepareLoadUrl() {
        // For the entry channel, null or empty maps to PUSH, exactly home_page maps to HOME_PAGE,
        // and any other value maps to OTHER.
        when {
            channel.isNullOrEmpty() -> {
                // 从 push 打开
                weatherViewModel.reportShowChannel(StatisticsWeatherWebViewKey.WeatherShowChannel.PUSH)
            }
            channel == "home_page" -> {
                // 首页
                weatherViewModel.reportShowChannel(StatisticsWeatherWebViewKey.WeatherShowChannel.HOME_PAGE)
            }
            else -> {
                // 其他
                weatherViewModel.reportShowChannel(StatisticsWeatherWebViewKey.WeatherShowChannel.OTHER)
            }
        }

        // Coordinates are passed as longitude then latitude; when they are usable, this step only
        // logs.
        if (weatherViewModel.isLocationAvailable(longitude, latitude)) {
            TaggedLog.info(logTag, "当前解析到的经纬度, lat: $latitude lng: $longitude")
        } else {
            TaggedLog.info(logTag, "当前没有携带任何经纬度信息，手动定位")
            // Runs once the lifecycle reaches CREATED. With permission, it asks the view model for
            // location weather and hides both prompt groups; without it, it shows the groups and
            // reports a LOCATION blank.
            lifecycleScope.launchWhenCreated {
                if (LocationPermissionUtil.hasLocationPermission()) {
                    weatherViewModel.loadLocationWeather()

                    // 隐藏定位权限开启弹窗
                    findViewById<Group?>(R.id.group_location_permission)?.visibility = View.GONE
                    findViewById<Group?>(R.id.group_location)?.visibility = View.GONE
                } else {
                    // 显示定位权限开启弹窗
                    findViewById<Group?>(R.id.group_location_permission)?.visibility = View.VISIBLE
                    findViewById<Group?>(R.id.group_location)?.visibility = View.VISIBLE

                    // 未定位上报
                    weatherViewModel.reportShowBlank(StatisticsWeatherWebViewKey.WeatherShowBlank.LOCATION)
                }
            }
        }
    }

    /**
     * Created lazily and set back to null when cancelled, so a spinner shown after a stop builds a
     * fresh animation.
     */
    private var progressAnimation: RotateAnimation? = null
    private fun startProgressAnimation() {
        if (progressAnimation == null) {
            // Makes one full turn around the image centre every 2000 ms, repeated forever
            // (repeatCount -1), restarting from 0 degrees each time.
            progressAnimation = RotateAnimation(
                0.0f, 360.0f, 
                Animation.RELATIVE_TO_SELF, 0.5f, 
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 2000
                repeatCount = -1
                repeatMode = Animation.RESTART
            }
            findViewById<ImageView>(R.id.progressImg).animation = progressAnimation
        }
        // Avoids restarting an animation that is already running when showProgress is called
        // twice.
        if (!progressAnimation!!.hasStarted()) {
            findViewById<ImageView>(R.id.progressImg).startAnimation(progressAnimation)
        }
    }

    private fun showProgress() {
        // progressBar2 and the block view are switched together; the spinner start below runs in
        // either case.
        if (findViewById<LinearLayout>(R.id.progressBar2).visibility != View.VISIBLE) {
            findViewById<LinearLayout>(R.id.progressBar2).visibility = View.VISIBLE
            findViewById<View?>(R.id.v_weather_progress_block)?.visibility = View.VISIBLE
        }
        startProgressAnimation()
    }

    /**
     * Runs for every finished load except about:blank: hides the spinner and its block, shows the
     * share button and its area, and stops the animation.
     */
    private fun onPageLoaded() {
        // 关闭进度条
        findViewById<LinearLayout?>(R.id.progressBar2)?.visibility = View.GONE
        findViewById<View?>(R.id.v_weather_progress_block)?.visibility = View.GONE

        // 显示分享
        findViewById<Button?>(R.id.btn_share)?.visibility = View.VISIBLE
        findViewById<View?>(R.id.share_area)?.visibility = View.VISIBLE
        stopProgressAnimation()
    }

    private fun stopProgressAnimation() {
        progressAnimation?.run {
            // An animation that never started is kept, so the next start reuses it.
            if (hasStarted()) {
                cancel()
                progressAnimation = null
            }
        }
    }

    /**
     * 截图保存
     */
    private suspend fun captureScreenshot(): String? = withContext(Dispatchers.Default) {
        // Runs on Dispatchers.Default, but the WebView is measured and drawn on the main thread
        // through nested withContext calls.
        try {
            val width = withContext(Dispatchers.Main) { findViewById<WebView?>(R.id.webView)?.measuredWidth ?: 0 }
            val height = withContext(Dispatchers.Main) { findViewById<WebView?>(R.id.webView)?.measuredHeight ?: 0 }

            // Rejects an unmeasured WebView and a landscape one (width greater than height),
            // showing the share-fail toast and returning null.
            if (width == 0 || height == 0 || width > height) {
                TaggedLog.error(logTag, "webview 显示异常，无法截图")

                withContext(Dispatchers.Main) {
                    ToastUtil.showToastRes(R.string.webview_weather_share_fail)
                }
                return@withContext null
            }

            // 水印的图片
            val footer = BitmapFactory.decodeResource(
                resources,
                R.drawable.webview_share_qrcode
            )

            // Scales the footer to the WebView width while keeping its aspect ratio: a 540 x 200
            // image on a 1080-wide view gives 200 x 2.0 = 400 rows. The Int cast truncates any
            // fraction.
            val footerNewHeight = (footer.height * (width.toFloat() / footer.width)).toInt()
            val bodyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val bodyCanvas = Canvas(bodyBitmap)
            withContext(Dispatchers.Main) { findViewById<WebView?>(R.id.webView)?.draw(bodyCanvas) }

            // 添加水印
            val finalBitmap =
                Bitmap.createBitmap(width, height + footerNewHeight, Bitmap.Config.RGB_565)
            val finalCanvas = Canvas(finalBitmap)
            // The scaled footer image fills the top footerNewHeight rows and the page capture is
            // drawn below it, so the result is width x (height + footerNewHeight).
            finalCanvas.drawBitmap(
                footer, Rect(0, 0, footer.width, footer.height),
                RectF(0f, 0f, width.toFloat(), footerNewHeight.toFloat()), null
            )
            finalCanvas.drawBitmap(
                bodyBitmap,
                Rect(0, 0, width, height),
                RectF(0f, footerNewHeight.toFloat(), width.toFloat(), (height + footerNewHeight).toFloat()),
                null
            )

            // 写入图片
            val imagePath = File(
                FileUtil2.getCachePath(this@WeatherWebViewActivity),
                "weather/weather_screenshot.jpg"
            ).also {
                // Uses a fixed name in the cache's weather folder. The folder is created if
                // missing and an older screenshot deleted, so each share overwrites the previous
                // file.
                it.parentFile?.apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }

                if (it.exists()) {
                    it.delete()
                }
            }.absolutePath

            // Saved as JPEG at quality 95 before the path is returned.
            FileUtil2.saveBitmap(finalBitmap, imagePath, Bitmap.CompressFormat.JPEG, 95)
            return@withContext imagePath
        } catch (e: Exception) {
            // Any exception, including decode or write errors, is logged and yields null.
            TaggedLog.error(logTag, e)
            return@withContext null
        }
    }

    /**
     * Unsubscribes from Sly, stops the spinner and tears down the ad, which also resets the banner
     * state held by BannerAdManager.
     */
    override fun onDestroy() {
        super.onDestroy()

        Sly.unSubscribe(this)
        stopProgressAnimation()
        destroyAd()
    }

    class WeatherChromeClient : WebChromeClient()

    /**
     * 免广告布局消息
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: AdFreeActiveSuccessEvent) {
        // 隐藏广告
        try {
            // Unlike the other removals, this also hides the container, and no code here makes it
            // visible again, so later ads stay hidden on this page.
            findViewById<FrameLayout>(R.id.mAdView).removeAllViews()
            findViewById<FrameLayout>(R.id.mAdView).visibility = View.GONE
        } catch (ignore: Exception) {
            TaggedLog.error(adTag, "onMessageEvent Exception ${ignore.message}")
        }
    }
}
