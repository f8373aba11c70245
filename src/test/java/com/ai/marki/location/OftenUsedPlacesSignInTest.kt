/*
 * Signs real phone numbers in through the shared backend server's SMS login, then checks through
 * SearchLocationService.isOftenUsedPlace which often-used places the app holds across sign-outs
 * and sign-ins. Each test first clears the main handler's queue, sets the app context and
 * preferences, marks the privacy dialog shown and initialises LocationService, and only then signs
 * in, so the login event finds the location code ready. Answers arrive asynchronously, so every
 * check goes through await, which idles the main looper between reads. signOut ends each test by
 * logging out, letting locates finish and clearing the server's places.
 */
package com.ai.marki.location

import android.os.Looper
import backend.BackendServer
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.SearchLocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.time.Duration

// Often-used places: a place a user marks as often used is kept in the location database; when he signs in again
// his places (and only his) come back. A place he removes is gone, also at his next sign-in.
@RunWith(RobolectricTestRunner::class)
class OftenUsedPlacesSignInTest {

    private val server = BackendServer.shared()

    /**
     * Sends body as JSON and parses the reply as a JSON object; a reply without a body fails on
     * the !!, and use closes the response.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** Signs in as the user service does on a successful login; the session. */
    private fun signIn(phone: String): JSONObject {
        // The server must issue a code for the phone first; backend/sms then returns that code,
        // which is read before smsLogin is sent.
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        // Storing uid and token alone does not tell the app; the posted LoginStatusChangeEvent
        // lets its login listeners run as after a real login.
        UserSession.login(session.getLong("uid"), session.getString("token"))
        Sly.postMessage(LoginStatusChangeEvent(true, null, false))
        return session
    }

    /**
     * Reads once, then up to 250 more times, idling the main looper and sleeping 20 ms before
     * each, so roughly 5 s at most. The last value comes back whether or not until held, leaving
     * the judgement to the caller's assertion.
     */
    private fun <T> await(read: () -> T, until: (T) -> Boolean): T {
        var tries = 250
        var value = read()
        while (!until(value) && tries-- > 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    @After
    fun signOut() {
        Axis.getService(UserService::class.java)!!.logout(LogoutType.MANUALLY)
        // A locate still running (LocationManager now hears the app's net, GPS and foreground events) gets its answer
        // or its 5 s vendor timeout, so the next test's first locate is not held back by it.
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        // Clears the server's places so the next test's account starts without any.
        post("backend/placesClear", JSONObject())
    }

    @Test
    fun placesComeBackFromTheDatabaseAtSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // Drops work already queued on the main handler, so idling the looper runs only what this
        // test starts.
        TaskExecutor.getMainHandler().removeCallbacksAndMessages(null)
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        StatisticManager.instance.markPrivacyDialogShown()
        Axis.getService(LocationService::class.java)!!.init()
        val search = Axis.getService(SearchLocationService::class.java)!!
        val users = Axis.getService(UserService::class.java)!!
        signIn("13944000004")
        shadowOf(Looper.getMainLooper()).idle()

        var added: Boolean? = null
        search.addOftenUsedLocation(Location(latitude = 39.9966, longitude = 116.4707, address = "望京街10号",
            country = "中国", province = "北京市", city = "北京市", district = "朝阳区", town = "望京街道",
            poiName = "望京SOHO T1", poiId = "p1")) { added = it.code == 0 }
        // The callback sets added to whether the reply code is 0; await waits only for a reply,
        // and the assertion then demands success.
        assertEquals(true, await({ added }) { it != null })
        assertTrue(search.isOftenUsedPlace("p1"))

        users.logout(LogoutType.MANUALLY)
        // Used only as a wait: the next sign-in starts once the signed-out app no longer lists p1.
        await({ search.isOftenUsedPlace("p1") }) { !it }
        signIn("13944000005")
        // Waits for p1 to appear, so this check takes the full await span; the other account must
        // still not see it after that time.
        assertFalse(await({ search.isOftenUsedPlace("p1") }) { it })

        users.logout(LogoutType.MANUALLY)
        await({ search.isOftenUsedPlace("p1") }) { !it }
        signIn("13944000004")
        // Back to the first account: p1 is expected to reappear.
        assertTrue(await({ search.isOftenUsedPlace("p1") }) { it })
    }

    @Test
    fun aRemovedPlaceIsGone() {
        val app = RuntimeEnvironment.getApplication()
        TaskExecutor.getMainHandler().removeCallbacksAndMessages(null)
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        StatisticManager.instance.markPrivacyDialogShown()
        Axis.getService(LocationService::class.java)!!.init()
        val search = Axis.getService(SearchLocationService::class.java)!!
        signIn("13944000006")
        shadowOf(Looper.getMainLooper()).idle()
        // Same coordinates for both places; only poiId and name tell them apart, so the checks
        // below go by poiId.
        val places = listOf("p3" to "望京SOHO T2", "p4" to "望京医院").map { (id, name) ->
            Location(latitude = 39.9966, longitude = 116.4707, address = "望京街10号", country = "中国", province = "北京市",
                city = "北京市", district = "朝阳区", town = "望京街道", poiName = name, poiId = id)
        }
        for (place in places) {
            var added: Boolean? = null
            search.addOftenUsedLocation(place) { added = it.code == 0 }
            assertEquals(true, await({ added }) { it != null })
        }

        var removed: Boolean? = null
        // The removal is checked without await, since the callback has already answered.
        search.cancelOftenUsedLocation(places[0]) { removed = it }
        assertEquals(true, await({ removed }) { it != null })
        assertFalse(search.isOftenUsedPlace("p3"))
        assertTrue(search.isOftenUsedPlace("p4"))

        Axis.getService(UserService::class.java)!!.logout(LogoutType.MANUALLY)
        await({ search.isOftenUsedPlace("p4") }) { !it }
        signIn("13944000006")
        assertTrue(await({ search.isOftenUsedPlace("p4") }) { it })
        // p3 is checked once p4 is back; the removal must hold for the next sign-in too.
        assertFalse(search.isOftenUsedPlace("p3"))
    }

    // A sign-out ends the account's places: his places sync answered after it is not taken, so neither the signed-out
    // app nor the next account lists his places.
    @Test
    fun aSyncAnsweredAfterSignOutIsNotTaken() {
        val app = RuntimeEnvironment.getApplication()
        TaskExecutor.getMainHandler().removeCallbacksAndMessages(null)
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        StatisticManager.instance.markPrivacyDialogShown()
        Axis.getService(LocationService::class.java)!!.init()
        val search = Axis.getService(SearchLocationService::class.java)!!
        val users = Axis.getService(UserService::class.java)!!
        // His place, kept on the server from another phone.
        val session = signIn("13944000007")
        val place = Location(latitude = 39.9966, longitude = 116.4707, poiName = "望京SOHO T3", poiId = "p5").toJson()
        // The place is added straight on the server with this session's uid and token headers, as
        // a form with the location JSON URL-encoded, so the app can learn of it only from a sync.
        OkHttpClient().newCall(Request.Builder().url(server + "wms/addOftenUsedLocation")
            .header("dw-uid", session.getLong("uid").toString()).header("dw-token", session.getString("token"))
            .post("poi_id=p5&location=${java.net.URLEncoder.encode(place, "UTF-8")}"
                .toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute().close()

        shadowOf(Looper.getMainLooper()).idle()
        // Logs out after a single idle, so a sync the sign-in started may still be pending when
        // the account ends.
        users.logout(LogoutType.MANUALLY)
        shadowOf(Looper.getMainLooper()).idle()
        // Waits the full await span for p5, so a late sync answer has time to land before the
        // check.
        assertFalse(await({ search.isOftenUsedPlace("p5") }) { it })
        signIn("13944000008")
        assertFalse(await({ search.isOftenUsedPlace("p5") }) { it })
    }
}
