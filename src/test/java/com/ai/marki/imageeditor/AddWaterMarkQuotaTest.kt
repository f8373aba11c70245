package com.ai.marki.imageeditor

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.ai.marki.app.MarkiApplication
import com.ai.marki.common.app.AppConstant
import com.ai.marki.imageeditor.api.AddWaterMarkService
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis

// The watermark editor rests on this: the daily free add-watermark quota, as the Flutter editor reads and spends
// it through AddWaterMarkService. With a free count of 2 from the server, each use counts down
// the remaining uses, and after two no free use is left.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddWaterMarkQuotaTest {

    @Test
    fun freeUsesCountDownToNone() {
        PreferenceUtil.initPreferences(RuntimeEnvironment.getApplication())
        // The count the last server answer stored (fetchDailyFreeCountFromServer).
        PreferenceUtil.putInt2("add_watermark_daily_free_count", 2)
        val service = Axis.getService(AddWaterMarkService::class.java)!!

        assertEquals(2, service.getRemainingCount())
        assertTrue(AddWaterMarkManager.canUseWatermark())
        assertEquals(1, service.incrementUsedCount())
        assertEquals(2, service.incrementUsedCount())
        assertEquals(0, service.getRemainingCount())
        assertFalse(AddWaterMarkManager.canUseWatermark())
    }

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun waitFor(what: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    // A user who signs in after the app has started gets his own free count from the server, where the signed-out
    // start left "unlimited" (-1).
    @Test
    @Config(application = MarkiApplication::class)
    fun userSigningInAfterStartGetsHisFreeCount() {
        // The account exists (as the app's sign-in names the phone), with a free count of 2 a day.
        val phone = "13922000231"
        post("lgn/sendSms", JSONObject().put("phone", "0086$phone"))
        val sms = post("backend/sms?phone=0086$phone", JSONObject()).getString("sms")
        val uid = post("lgn/smsLogin", JSONObject().put("phone", "0086$phone").put("sms", sms)).getLong("uid")
        post("backend/quota", JSONObject().put("uid", uid).put("name", "picAddWmFreeNum").put("value", 2))
        val service = Axis.getService(AddWaterMarkService::class.java)!!
        assertEquals(-1, service.getDailyFreeCount())

        val users = Axis.getService(UserService::class.java) as UserServiceImpl
        users.init(AppConstant.appId)
        users.getLoginSmsCode(86, phone)
        waitFor { post("backend/sms?phone=0086$phone", JSONObject()).optString("sms").isNotEmpty() }
        users.loginWithSms(86, phone, post("backend/sms?phone=0086$phone", JSONObject()).optString("sms"))
        try {
            waitFor { service.getDailyFreeCount() != -1 }

            assertEquals(uid, users.getUid())
            assertEquals(2, service.getRemainingCount())
        } finally {
            users.logout(LogoutType.MANUALLY)
        }
    }
}
