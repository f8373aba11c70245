/*
 * Three independent checks. The first initializes preferences and statistics, starts the
 * manifest's launcher activity through launch(), starts Flutter, and sends two method calls into
 * the main engine as if from Dart, waiting for any reply. The second opens the phone-login screen,
 * requests an SMS code, reads the real code from the backend, enters a different one, and waits
 * for the user service to record a reason. The third asks Axis for five service interfaces and
 * expects each one bound. @After closes DartUi between tests.
 */
package com.ai.marki.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.ai.marki.autotest.api.AutoTestService
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.markihiido.api.IHiidoService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.login.LoginWithPhoneActivity
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.klog.api.ILogService
import java.util.concurrent.TimeUnit

// The start's wiring: on a first start the top-activity tracker already knows the launcher screen, so the
// Dart side's weather and edit-next-image calls are answered; a login result reaches the user service's own handler;
// the services the app asks Axis for are bound.
@RunWith(RobolectricTestRunner::class)
class AppWiringTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = DartUi.close(null)

    /**
     * Resolves the launcher the way the system does. single() fails the test if the manifest
     * declares no launcher activity or more than one. The 2-second idle also runs start-up work
     * posted with a delay.
     */
    private fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return screen
    }

    // What the Dart side gets back from [method] on [channel]; the clock runs meanwhile (a location has a timeout).
    private fun callDart(channel: String, method: String): Any? {
        // error and notImplemented also count as answered, so only a missing reply fails the
        // assertion; for those two, answer stays null.
        var answer: Any? = null
        var answered = false
        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart(channel, MethodCall(method, null), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result; answered = true }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answered = true }
            override fun notImplemented() { answered = true }
        })
        // Each pass advances the main looper's clock by 100 ms, so timers posted with delays fire;
        // 20 seconds of real time bound the loop.
        val end = System.currentTimeMillis() + 20_000
        while (!answered && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue("no answer to $method", answered)
        return answer
    }

    @Test
    fun firstStartAnswersWeatherAndEditNextImage() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        launch()
        // initFlutter runs after launch(); callDart dereferences the main engine with !!, so the
        // engine must already exist by then.
        FlutterFactory.initFlutter(0)
        assertEquals(true, callDart("com.ai.marki/imageEditor", "editNextImage"))
        // The weather reply's value is not checked; callDart still asserts that some reply
        // arrived.
        callDart("com.ai.marki/weather", "getWeatherNow")
    }

    @Test
    fun wrongSmsCodeLeavesItsReasonWithTheUserService() {
        // Its string form is the base URL that the SMS query below is built on.
        BackendServer.shared()
        val users = Axis.getService(UserService::class.java)!!
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        val login = Robolectric.buildActivity(LoginWithPhoneActivity::class.java).setup().get()
        val until = System.currentTimeMillis() + 10_000
        // All calls to this waitFor share one deadline, so the 10 seconds count from before the
        // first wait rather than per wait.
        fun waitFor(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
        // The area code is filled in asynchronously; the phone number is entered only after it
        // appears.
        waitFor { login.findViewById<TextView>(R.id.areaCodeTv).text.isNotEmpty() }
        login.findViewById<CheckBox>(R.id.privacyCheckBox).isChecked = true
        login.findViewById<EditText>(R.id.phoneEt).setText("13836000001")
        login.findViewById<View>(R.id.getCodeBtn).performClick()
        var sms = ""
        // Each round blocks on one POST and stops once the backend returns a non-empty code for
        // the number with its 0086 prefix.
        waitFor {
            sms = OkHttpClient().newCall(Request.Builder().url("${BackendServer.shared()}backend/sms?phone=008613836000001")
                .post("{}".toRequestBody("application/json".toMediaType())).build()).execute()
                .use { JSONObject(it.body!!.string()).optString("sms") }
            sms.isNotEmpty()
        }
        // Always enters a code different from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        login.findViewById<EditText>(R.id.smsCodeEt).setText(if (sms == "000000") "111111" else "000000")
        login.findViewById<View>(R.id.loginBtn).performClick()
        // getLoginResDesc exists only on UserServiceImpl, hence the cast of the Axis-provided
        // service.
        waitFor { !(users as UserServiceImpl).getLoginResDesc().isNullOrEmpty() }
        assertTrue((users as UserServiceImpl).getLoginResDesc()!!.isNotEmpty())
    }

    @Test
    fun askedForServicesAreBound() {
        // The class name is the assertion message, so a failure names the interface that is not
        // bound.
        listOf(TeamService::class.java, ILogService::class.java, IFileTransferService::class.java, IHiidoService::class.java,
            AutoTestService::class.java).forEach { assertNotNull(it.name, Axis.getService(it)) }
    }
}
