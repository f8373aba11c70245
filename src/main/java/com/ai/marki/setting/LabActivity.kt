/*
 * Builds a developer lab screen that reads and writes debug switches and shows live diagnostics.
 * The switches cover server, Hiido and mini program environments, location provider and custom
 * coordinates, engine type, mock location, Camera2, ad toasts and auto test. Radio taps and
 * spinner choices push values into LabViewModel or preferences, while LiveData observers
 * registered in initToolbarExtras check the matching radio buttons, so the view model is the state
 * both sides share. initData asks the view model to load each setting and prints device info. A
 * pressure listener registered in onResume and removed in onPause turns barometer readings into an
 * estimated altitude, shown beside the altitude from LocationService.
 */
package com.ai.marki.setting

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ai.marki.autotest.api.AutoTestService
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.common.api.bean.BizEnvType
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DeviceUiInfoProvider
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.setting.viewmodel.LabViewModel
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.WhichClient
import com.galvolia.prirolia.model.EngineType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import kotlin.math.abs
import kotlin.math.pow

/**
 * 测试、开发工具等界面展示类
 */
class LabActivity : BaseActivity() {

    private val viewModel by viewModels<LabViewModel>()

    /**
     * Resolved once on first access; if the service is absent or not a SensorManager, the value is
     * null and logged, and every later use goes through a null-safe call.
     */
    private val sensorManager: SensorManager? by lazy {
        (getSystemService(SENSOR_SERVICE) as? SensorManager).also {
            if (it == null) {
                TaggedLog.error(TAG, "没有传感器")
            }
        }
    }

    /**
     * Null when there is no SensorManager or the device has no barometer; initData, onPause and
     * onResume all test this value, so on such devices the listener is never registered or
     * unregistered.
     */
    private val pressureSensor: Sensor? by lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE).also {
            if (it == null) {
                TaggedLog.error("AltitudeDataSource", "没有气压传感器")
            }
        }
    }

    /**
     * Stateful listener: lastPressure persists across events and acts as a 1-unit hysteresis, so
     * the label does not flicker on small fluctuations.
     */
    private val sensorListener = object : SensorEventListener {
        // Starts at 0, so the first real reading differs by at least 1 and is always shown.
        var lastPressure = 0f

        @SuppressLint("SetTextI18n")
        override fun onSensorChanged(event: SensorEvent?) {
            event?.values?.firstOrNull()?.also {
                // Example: after showing 1005.3, a reading of 1005.9 is ignored, while 1006.4
                // updates the text and becomes the new reference.
                if (abs(lastPressure - it) >= 1) {
                    lastPressure = it
                    // Both values are rounded to one decimal for display only; lastPressure keeps
                    // the unrounded reading.
                    val pressureText = String.format("%.1f", it)
                    val altitudeText =
                        String.format("%.1f", pressureToAltitude(it))
                    findViewById<TextView>(R.id.altitudeByPressureTv).text =
                        "气压=$pressureText 估算海拔=$altitudeText"
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        /**
         * 气压到海拔的转换
         */
        fun pressureToAltitude(pressure: Float): Double {
            // Barometric approximation using the standard sea-level pressure of 1013.25 hPa, the
            // unit Android reports for TYPE_PRESSURE. A reading of 1013.25 gives 0 m, and 900
            // gives about 44300 * (1 - 0.9777) ≈ 988 m. Pressures above 1013.25 give negative
            // altitudes.
            return 44300 * (1 - (pressure / 1013.25).pow(1 / 5.256))
        }
    }

    override fun getLayoutId() = R.layout.setting_lab_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        setupLocationOptions()
    }

    /**
     * Each load call asks the view model for one stored setting; the observers registered in
     * initToolbarExtras are what turn those values into checked radio buttons.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadBizEnv()
        viewModel.loadHiidoEnv()
        viewModel.loadMiniProgramEnv()
        viewModel.loadLocationFrom()
        viewModel.loadAutoTestState()
        viewModel.loadEngineType()
        viewModel.loadMockLocation()
        viewModel.loadLocateMode()
        viewModel.loadCamera2Enabled()
        viewModel.loadAdToast()
        // Without a barometer the listener is never registered, so this text stays where the
        // pressure reading would be.
        if (pressureSensor == null) {
            findViewById<TextView>(R.id.altitudeByPressureTv).text = "没有气压传感器"
        }

        showDeviceInfo()
    }

    /**
     * Unregistering before super.onPause stops sensor callbacks while the screen is hidden; it
     * mirrors the registration in onResume.
     */
    override fun onPause() {
        if (pressureSensor != null) {
            sensorManager?.unregisterListener(sensorListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registration runs on every resume, so readings restart after returning to the screen;
        // SENSOR_DELAY_NORMAL sets the sampling rate.
        pressureSensor?.also {
            sensorManager?.registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * Wires the screen's controls. Besides the toolbar, it sets click listeners, fills three
     * spinners, starts the wide-focal check and registers the LiveData observers. Every view is
     * looked up by id, so the layout from getLayoutId must already be inflated.
     */
    @SuppressLint("SetTextI18n")
    override fun initToolbarExtras(actionBar: Toolbar?) {
        // The biz environment buttons use per-button click listeners, which fire only on user
        // taps, not when an observer calls check() on the group.
        findViewById<RadioButton>(R.id.bizEnvDev).setOnClickListener {
            viewModel.setBizEnv(BizEnvType.DEV.value)
        }
        findViewById<RadioButton>(R.id.bizEnvTest).setOnClickListener {
            viewModel.setBizEnv(BizEnvType.TEST.value)
        }
        findViewById<RadioButton>(R.id.bizEnvProduct).setOnClickListener {
            viewModel.setBizEnv(BizEnvType.RELEASE.value)
        }
        // Unlike per-button click listeners, an OnCheckedChangeListener also fires when the
        // hiidoTestEnv observer calls check(), so the observed value is written back to the view
        // model.
        findViewById<RadioGroup>(R.id.hiidoEnvLayout).setOnCheckedChangeListener { _, checkedId ->
            val isTestEnv = checkedId == R.id.hiidoEnvTest
            viewModel.setHiidoTestEnv(isTestEnv)
        }
        // Any id other than the three known buttons, including the -1 sent when the group is
        // cleared, maps to EngineType.NONE; the engineType observer's check() also triggers this
        // listener.
        findViewById<RadioGroup>(R.id.engineTypeLayout).setOnCheckedChangeListener { _, checkedId ->
            val engType = when (checkedId) {
                R.id.engineTypeNone -> EngineType.NONE
                R.id.engineTypeCPP -> EngineType.CPP
                R.id.engineTypeLua -> EngineType.LUA
                else -> EngineType.NONE
            }
            viewModel.setEngineType(engType)
        }

        findViewById<RadioButton>(R.id.miniProgramTest).setOnClickListener {
            viewModel.setMiniProgramTestEnv(true)
        }
        findViewById<RadioButton>(R.id.miniProgramProduct).setOnClickListener {
            viewModel.setMiniProgramTestEnv(false)
        }
        findViewById<RadioButton>(R.id.ad_toast_on).setOnClickListener {
            viewModel.setAdToastEnabled(true)
        }
        findViewById<RadioButton>(R.id.ad_toast_off).setOnClickListener {
            viewModel.setAdToastEnabled(false)
        }
        // Gaode, Baidu, Tencent and Google select a provider and drop any custom coordinates; the
        // custom button passes null, which opens the coordinate panel instead.
        findViewById<RadioButton>(R.id.locationGaode).setOnClickListener {
            onLocationFromSelected(LocationFrom.GAODE)
        }
        findViewById<RadioButton>(R.id.locationBaidu).setOnClickListener {
            onLocationFromSelected(LocationFrom.BAIDU)
        }
        findViewById<RadioButton>(R.id.locationTencent).setOnClickListener {
            onLocationFromSelected(LocationFrom.TENCENT)
        }
        findViewById<RadioButton>(R.id.locationGoogle).setOnClickListener {
            onLocationFromSelected(LocationFrom.GOOGLE)
        }
        findViewById<RadioButton>(R.id.locationCustom).setOnClickListener {
            onLocationFromSelected(null)
        }
        // Parses both fields as floats. Blank or non-numeric input throws NumberFormatException,
        // which is logged; in that case nothing is saved and no toast appears.
        findViewById<TextView>(R.id.tv_set_location).setOnClickListener {
            try {
                val latitude =
                    findViewById<AppCompatEditText>(R.id.tv_latitude).text.toString().toFloat()
                val longitude =
                    findViewById<AppCompatEditText>(R.id.tv_longitude).text.toString().toFloat()
                TaggedLog.d(TAG, "location:$latitude,$longitude")
                // The flag and both coordinates are written together; the locationFrom observer
                // reads these three keys to decide whether the custom option is checked.
                PreferenceUtil.putBooleanByResId(R.string.key_is_custom_location, true)
                PreferenceUtil.putFloatByResId(R.string.key_location_latitude, latitude)
                PreferenceUtil.putFloatByResId(R.string.key_location_longitude, longitude)
                ToastUtil.showText("自定义位置设置成功")
            } catch (e: Exception) {
                TaggedLog.e(TAG, e)
            }
        }
        // Only empties the two fields and focuses latitude; the stored custom coordinates stay as
        // they were.
        findViewById<TextView>(R.id.tv_clear_location).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.tv_latitude).setText("", TextView.BufferType.EDITABLE)
            findViewById<AppCompatEditText>(R.id.tv_longitude).setText("", TextView.BufferType.EDITABLE)
            findViewById<AppCompatEditText>(R.id.tv_latitude).requestFocus()
        }
        // Does nothing when AutoTestService is not registered; when a test is already running, it
        // only shows a toast instead of starting a second one.
        findViewById<RadioButton>(R.id.autoTestStart).setOnClickListener {
            val autoTestService = Axis.getService(AutoTestService::class.java)
            if (autoTestService?.isAutoTesting() == true) {
                ToastUtil.showText("正在测试")
                return@setOnClickListener
            }
            autoTestService?.startTest(this)

        }
        // The toast appears on every tap, but stop() is called only while a test is running.
        findViewById<RadioButton>(R.id.autoTestStop).setOnClickListener {
            val autoTestService = Axis.getService(AutoTestService::class.java)
            ToastUtil.showText("停止测试")
            if (autoTestService?.isAutoTesting() == true) {
                autoTestService.stop()
            }
        }
        findViewById<RadioButton>(R.id.allowMockLocation).setOnClickListener {
            viewModel.setMockLocationAllowed(true)
        }
        findViewById<RadioButton>(R.id.forbidMockLocation).setOnClickListener {
            viewModel.setMockLocationAllowed(false)
        }
        findViewById<RadioButton>(R.id.allowCamera2).setOnClickListener {
            viewModel.setCamera2Enabled(true)
        }
        findViewById<RadioButton>(R.id.forbidCamera2).setOnClickListener {
            viewModel.setCamera2Enabled(false)
        }
        // Locate modes are stored as plain ints 1, 2 and 3; the locateMode observer maps the same
        // numbers back to these buttons.
        findViewById<RadioButton>(R.id.locateOnDemandBtn).setOnClickListener {
            viewModel.setLocateMode(1)
        }
        findViewById<RadioButton>(R.id.locateBizContinuousBtn).setOnClickListener {
            viewModel.setLocateMode(2)
        }
        findViewById<RadioButton>(R.id.locateSdkContinuousBtn).setOnClickListener {
            viewModel.setLocateMode(3)
        }
        // Throws on the main thread inside the click handler, so the app crashes right after the
        // log line is written.
        findViewById<Button>(R.id.makeCrash).setOnClickListener {
            TaggedLog.error(TAG, "制造一个崩溃")
            throw Exception("制造一个崩溃")
        }

        findViewById<Button>(R.id.token_601_error)?.setOnClickListener {
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            }
        }

        findViewById<Button>(R.id.token_611_error)?.setOnClickListener {
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            }
        }

        findViewById<Button>(R.id.token_612_error)?.setOnClickListener {
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            }
        }

        // Spinner positions follow this list's order: the stored engine name becomes a position
        // through indexOf, and the same list is handed to CameraEngineSpinnerListener.
        val cameraEngineSpinnerList = ArrayList<String>()
        cameraEngineSpinnerList.add(CameraEngineType.Configured.name)
        cameraEngineSpinnerList.add(CameraEngineType.ExoCamera.name)

        val cameraEngineSpinner = findViewById<Spinner>(R.id.cameraEngineSpinner)
        val spinnerAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            cameraEngineSpinnerList
        )
        cameraEngineSpinner.adapter = spinnerAdapter

        // Falls back to Configured when no engine name has been stored.
        val defaultEngineName =
            PreferenceUtil.getStringByResIdOr(R.string.common_sp_camera_engine, CameraEngineType.Configured.name)
        TaggedLog.i(TAG, "CameraEngine : $defaultEngineName")
        val defaultIndex = cameraEngineSpinnerList.indexOf(defaultEngineName)
        cameraEngineSpinner.setSelection(defaultIndex)
        // Called once here with the stored name, so the ExoCamera and camera SDK rows match the
        // selection before any user change.
        updateCameraEngineUi(defaultEngineName)

        cameraEngineSpinner.onItemSelectedListener =
            CameraEngineSpinnerListener(cameraEngineSpinnerList, this)

        // Built in the same order and length as ExoCamera.clientList, with WhichClient.Default
        // shown as "推荐"; this lets a position in one list be used directly in the other.
        val allClientList = ArrayList<String>()
        val exoCameraClientList = ExoCamera.clientList
        exoCameraClientList.forEach {
            TaggedLog.i(TAG, "ExoCamera Client List : ${it.name}")
            if (it == WhichClient.Default) {
                allClientList.add("推荐")
            } else {
                allClientList.add(it.name)
            }
        }

        val exoCameraSpinner = findViewById<Spinner>(R.id.exoCameraSpinner)
        val exoCameraSpinnerAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            allClientList
        )
        exoCameraSpinner.adapter = exoCameraSpinnerAdapter

        val defaultClientName =
            PreferenceUtil.getStringByResIdOr(R.string.common_sp_exocamera_client, WhichClient.Default.name)

        // The stored name is matched against client names, not display strings, so a Default
        // choice is found even though it is displayed as "推荐".
        val defaultClientIndex = exoCameraClientList.indexOfFirst { defaultClientName == it.name }
        TaggedLog.i(TAG, "ExoCamera Client : $defaultClientName")
        exoCameraSpinner.setSelection(defaultClientIndex)

        exoCameraSpinner.onItemSelectedListener = ExoClientSpinnerListener(exoCameraClientList, allClientList)

        // The stored key_env_camera_sdk int is a position in this list, so 0 means Default and 3
        // means Camera1; reordering the entries changes the meaning of saved values.
        val cameraSdkList = ArrayList<String>()
        cameraSdkList.add("Default")
        cameraSdkList.add("CameraX")
        cameraSdkList.add("Camera2")
        cameraSdkList.add("Camera1")
        cameraSdkList.add("CameraKit")

        val cameraSdkSpinner = findViewById<Spinner>(R.id.cameraSdkSpinner)
        val cameraSdkAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            cameraSdkList
        )
        cameraSdkSpinner.adapter = cameraSdkAdapter
        cameraSdkSpinner.setSelection(PreferenceUtil.getIntByResIdOr(R.string.key_env_camera_sdk, 0))

        cameraSdkSpinner.onItemSelectedListener = CameraSdkSpinnerListener()

        val supportFocalWideTv = findViewById<TextView>(R.id.supportFocalWideTv)
        // Runs on the main dispatcher and is tied to the activity lifecycle, so the text view is
        // touched on the UI thread; if Camera2Service is not available, the device counts as not
        // supported.
        lifecycleScope.launch(Dispatchers.Main) {
            if (Axis.getService(Camera2Service::class.java)?.isSupportFocalWide(this@LabActivity) == true) {
                supportFocalWideTv.text = "该手机支持华为广角"
            } else {
                supportFocalWideTv.text = "该手机不支持华为广角"
            }
        }

        // Observe data
        viewModel.locateMode().observe(this) {
            // Any value other than 1, 2 or 3 falls back to the on-demand button.
            when (it) {
                1 -> {
                    findViewById<RadioGroup>(R.id.locateModeLayout).check(R.id.locateOnDemandBtn)
                }
                2 -> {
                    findViewById<RadioGroup>(R.id.locateModeLayout).check(R.id.locateBizContinuousBtn)
                }
                3 -> {
                    findViewById<RadioGroup>(R.id.locateModeLayout).check(R.id.locateSdkContinuousBtn)
                }
                else -> {
                    findViewById<RadioGroup>(R.id.locateModeLayout).check(R.id.locateOnDemandBtn)
                }
            }
        }
        // 更新环境状态
        viewModel.bizEnv().observe(this) {
            // Any environment value other than DEV or TEST, including RELEASE, checks the product
            // button.
            val radioGroup = findViewById<RadioGroup>(R.id.bizEnvLayout)
            radioGroup.check(
                when (it) {
                    BizEnvType.DEV.value -> R.id.bizEnvDev
                    BizEnvType.TEST.value -> R.id.bizEnvTest
                    else -> R.id.bizEnvProduct
                }
            )
        }
        // 更新Hiido环境状态
        viewModel.hiidoTestEnv().observe(this) {
            val radioGroup = findViewById<RadioGroup>(R.id.hiidoEnvLayout)
            radioGroup.check(if (it) R.id.hiidoEnvTest else R.id.hiidoEnvProduct)
        }
        // 更新小程序环境变量状态
        viewModel.miniProgramTestEnv().observe(this) {
            val radioGroup = findViewById<RadioGroup>(R.id.miniProgramLayout)
            radioGroup.check(if (it) R.id.miniProgramTest else R.id.miniProgramProduct)
        }
        viewModel.locationFrom().observe(this) {
            // The custom-location flag in preferences overrides the observed provider. When the
            // flag is set, the custom button is checked and the panel is refilled with the stored
            // coordinates, whatever provider the view model holds.
            val isCustomLocation = PreferenceUtil.getBooleanByResIdOr(R.string.key_is_custom_location, false)
            val latitude = PreferenceUtil.getFloatByResIdOr(R.string.key_location_latitude, 0f)
            val longitude = PreferenceUtil.getFloatByResIdOr(R.string.key_location_longitude, 0f)
            if (isCustomLocation) {
                findViewById<RadioGroup>(R.id.locationLayout).check(R.id.locationCustom)
                // setCustomLocation writes the same flag and coordinates back to preferences, so
                // this call leaves them unchanged.
                setCustomLocation(latitude, longitude)
            } else {
                // Any provider other than Baidu, Google or Tencent, including null, checks Gaode.
                val checkedId = when (it) {
                    LocationFrom.BAIDU -> R.id.locationBaidu
                    LocationFrom.GOOGLE -> R.id.locationGoogle
                    LocationFrom.TENCENT -> R.id.locationTencent
                    else -> R.id.locationGaode
                }
                findViewById<RadioGroup>(R.id.locationLayout).check(checkedId)
            }
        }
        viewModel.autoTesting().observe(this) {
            val radioGroup = findViewById<RadioGroup>(R.id.autoTestLayout)
            radioGroup.check(if (it) R.id.autoTestStart else R.id.autoTestStop)
        }
        viewModel.adToastEnabled().observe(this) {
            val radioGroup = findViewById<RadioGroup>(R.id.fallback_ad_toast_layout)
            radioGroup.check(if (it) R.id.ad_toast_on else R.id.ad_toast_off)
        }
        viewModel.mockLocationAllowed().observe(this) {
            val radioGroup = findViewById<RadioGroup>(R.id.mockLocationLayout)
            radioGroup.check(if (it) R.id.allowMockLocation else R.id.forbidMockLocation)
        }
        viewModel.camera2Enabled().observe(this) {
            val radioGroup = findViewById<RadioGroup>(R.id.enableCamera2Layout)
            radioGroup.check(
                if (it) {
                    R.id.allowCamera2
                } else {
                    R.id.forbidCamera2
                }
            )
        }
        viewModel.engineType().observe(this) {
            // The when is exhaustive over EngineType, so adding a constant forces a new branch
            // here; DEFAULT and NONE share the none button, and null leaves the group untouched.
            val engType = when (it) {
                null -> return@observe
                EngineType.NONE -> R.id.engineTypeNone
                EngineType.DEFAULT -> R.id.engineTypeNone
                EngineType.CPP -> R.id.engineTypeCPP
                EngineType.LUA -> R.id.engineTypeLua
            }
            findViewById<RadioGroup>(R.id.engineTypeLayout).check(engType)
        }
        // Starts the app's launch activity, then kills the current process, so the next activity
        // opens in a fresh process where startup code runs again.
        findViewById<Button>(R.id.restartBtn).setOnClickListener {
            val intent =
                packageManager.getLaunchIntentForPackage(RuntimeInfo.packageName)
            startActivity(intent)
            Process.killProcess(Process.myPid())
        }
        // The stored level defaults to 16 when absent; the text is set before the watcher is
        // attached, so filling the field does not pass through EmbedLevelWatcher.
        val embedLevel = PreferenceUtil.getInt("wtp_embed_level", 16)
        val embedLevelEt = findViewById<EditText>(R.id.embedLevelEt)
        embedLevelEt.setText(embedLevel.toString())
        embedLevelEt.addTextChangedListener(EmbedLevelWatcher())

        // Observes the location service with this activity as lifecycle owner. Null results are
        // skipped, and the GPS altitude shows 0.0 when a result carries no location.
        Axis.getService(LocationService::class.java)?.observable()?.observe(this) { result ->
            if (result == null) return@observe
            val locationText = """
                code=${result.code} msg=${result.msg} time=${result.responseTime} 
                type=${result.locationType} from=${result.locationFrom}
                location=${result.location}
            """.trimIndent()
            findViewById<TextView>(R.id.locationTv).text = locationText
            val altitude = result.location?.altitude ?: 0.0
            val altitudeText = String.format("%.1f", altitude)
            findViewById<TextView>(R.id.altitudeByGpsTv).text = "定位海拔=$altitudeText"
        }

        findViewById<Button>(R.id.urlBtn).setOnClickListener {
            val url = findViewById<EditText>(R.id.urlEt).text.toString()
            // Accepts any non-blank text starting with "http", which also covers https; anything
            // else only shows an error toast.
            if (url.isBlank() || !url.startsWith("http")) {
                ToastUtil.showText("url地址格式错误")
            } else {
                val webViewService = Axis.getService(WebViewService::class.java)
                webViewService?.openInternalPage(this, url)
            }
        }
    }

    /**
     * Shows the ExoCamera client spinner and hides the camera SDK spinner when ExoCamera is chosen
     * directly, or when Configured is chosen and the configuration resolves to ExoCamera;
     * otherwise this method does not touch visibilities. The label always shows the configured and
     * final engine types, which print as null when Camera2Service is not available.
     */
    fun updateCameraEngineUi(cameraEngineName: String) {
        val configuredType = Axis.getService(Camera2Service::class.java)?.configuredCameraEngineType()
        val finalType = Axis.getService(Camera2Service::class.java)?.finalCameraEngineType()
        if (cameraEngineName == CameraEngineType.ExoCamera.name ||
            (cameraEngineName == CameraEngineType.Configured.name && configuredType == CameraEngineType.ExoCamera)
        ) {
            findViewById<TextView>(R.id.exoCameraSpinnerTv).visibility = View.VISIBLE
            findViewById<Spinner>(R.id.exoCameraSpinner).visibility = View.VISIBLE
            findViewById<TextView>(R.id.cameraSdkSpinnerTv).visibility = View.GONE
            findViewById<Spinner>(R.id.cameraSdkSpinner).visibility = View.GONE
        }
        findViewById<TextView>(R.id.cameraEngineEndChoose).text =
            "CameraEngine配置中心下发:$configuredType\nCameraEngine最终选择(手动杀进程重启生效):$finalType"
    }

    /**
     * A null provider means the custom option and fills the panel with setCustomLocation's default
     * coordinates. A real provider is saved in the view model, the panel is hidden, and the custom
     * flag and coordinates are reset so the locationFrom observer no longer prefers custom.
     */
    fun onLocationFromSelected(currentLocationFrom: LocationFrom?) {
        if (currentLocationFrom == null) {
            setCustomLocation()
        } else {
            viewModel.setLocationFrom(currentLocationFrom)
            findViewById<ConstraintLayout>(R.id.cl_location_panel).visibility = View.GONE
            clearCustomLocationPrefs()
        }
    }

    /**
     * Sets the custom flag, shows the panel, writes the coordinates into both fields and
     * preferences, then focuses latitude. With no arguments, the built-in default coordinates are
     * used and overwrite any stored ones.
     */
    fun setCustomLocation(latitude: Float = 23.01058f, longitude: Float = 113.34213f) {
        PreferenceUtil.putBooleanByResId(R.string.key_is_custom_location, true)
        findViewById<ConstraintLayout>(R.id.cl_location_panel).visibility = View.VISIBLE
        findViewById<AppCompatEditText>(R.id.tv_latitude).setText(
            latitude.toString(),
            TextView.BufferType.EDITABLE
        )
        findViewById<AppCompatEditText>(R.id.tv_longitude).setText(
            longitude.toString(),
            TextView.BufferType.EDITABLE
        )
        PreferenceUtil.putFloatByResId(R.string.key_location_latitude, latitude)
        PreferenceUtil.putFloatByResId(R.string.key_location_longitude, longitude)
        findViewById<AppCompatEditText>(R.id.tv_latitude).requestFocus()
    }

    /**
     * Resets the three custom-location keys to false and 0, so the locationFrom observer then
     * follows the view model's provider.
     */
    fun clearCustomLocationPrefs() {
        PreferenceUtil.putBooleanByResId(R.string.key_is_custom_location, false)
        PreferenceUtil.putFloatByResId(R.string.key_location_latitude, 0f)
        PreferenceUtil.putFloatByResId(R.string.key_location_longitude, 0f)
    }

    /**
     * Builds multi-line text with model, board, manufacturer, display density, pixel size, ROM
     * name and HarmonyOS state; a null ROM appends the text "null".
     */
    fun showDeviceInfo() {
        val deviceInfoTv = findViewById<TextView>(R.id.deviceInfoTv)
        val info = StringBuilder().apply {
            append("MODEL = ")
            append(Build.MODEL)
            append(",BOARD = ")
            append(Build.BOARD)
            append(",MANUFACTURER = ")
            append(Build.MANUFACTURER)

            append("\ndensity = ")
            append(resources.displayMetrics.density)
            append("\ndensityDpi = ")
            append(resources.displayMetrics.densityDpi)
            append("\nsize = ")
            append(resources.displayMetrics.widthPixels)
            append(" * ")
            append(resources.displayMetrics.heightPixels)

            append("\nRom = ")
            append(DeviceUiInfoProvider.getRom()?.getName())
            append("\nisHarmonyOs = ")
            append(DeviceUiInfoProvider.isHarmonyOs())
            append(',')
            append(DeviceUiInfoProvider.harmonyOsVersion())
        }.toString()
        deviceInfoTv.text = info
    }

    /**
     * TAG is the log tag for most log lines of this activity.
     */
    companion object {
        private const val TAG = "LabActivity"
    }
}
