package com.ai.marki.upgrade

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.upgrade.api.UpgradeService
import com.ai.marki.upgrade.api.UpgradeType
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.utils.FileUtils2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import tv.athena.core.axis.Axis

// A newer version the update server offers is shown in the upgrade dialog on a manual check, and its
// download (through the download service) writes the package, which goes to the system installer.
@RunWith(RobolectricTestRunner::class)
class UpgradeOfferTest {

    private fun waitFor(what: () -> Boolean) {
        repeat(300) {
            // The update library's main-thread callbacks come a few ms late (its TaskScheduler): let the clock run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (what()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun offeredUpgradeIsShownAndItsDownloadWritesTheApk() {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer.shared()
        OkHttpClient().newCall(Request.Builder().url(server + "backend/upgrade")
            .post("""{"version":"99.0.0","apk":"PK-new-marki"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The system's part: binding the download service hands out its binder.
        val binder = Robolectric.buildService(DownloadService::class.java).create().get().DownloadBinder()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val upgrades = Axis.getService(UpgradeService::class.java)!!
        upgrades.init(app, "marki-android")
        // A phone starts a process per run; this JVM runs every test in one, and the update library keeps the context the
        // service gave it at its first check (an earlier test's, whose folders are gone): it gets this run's.
        UpdateConfig.instance.initialize(app)
        assertTrue(upgrades.check(host, false, UpgradeType.DEFAULT, "", 0, "", ""))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("version 99.0.0", dialog.findViewById<TextView>(R.id.contentTv).text.toString())

        dialog.findViewById<TextView>(R.id.okBtn).performClick()
        var installer: Intent? = null
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { installer = it } != null }

        assertEquals("application/vnd.android.package-archive", installer!!.type)
        val apk = FileUtils2.getDirFile(app, app.packageName).listFiles()!!.single { it.name.endsWith(".apk") }
        assertEquals("PK-new-marki", apk.readText())
    }

    // A forced upgrade (shown on an automatic check): its button only starts the download, so the update server hears
    // "download now" for the tap and "download success" once, when the package has arrived.
    @Test
    fun forcedUpgradeReportsTheDownloadSuccessOnlyOnceThePackageArrives() {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer.shared()
        fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(server + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        post("backend/upgrade", """{"version":"99.1.0","apk":"PK-forced-marki","force":1}""")
        val binder = Robolectric.buildService(DownloadService::class.java).create().get().DownloadBinder()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val upgrades = Axis.getService(UpgradeService::class.java)!!
        upgrades.init(app, "marki-android")
        UpdateConfig.instance.initialize(app)
        assertTrue(upgrades.check(host, true, UpgradeType.DEFAULT, "", 0, "", ""))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        BackendServer.awaitQuiet(300, 5_000)
        post("backend/upgrade/reports", "{}")

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.forceBtn).performClick()
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW } }
        BackendServer.awaitQuiet(300, 5_000)

        val states = post("backend/upgrade/reports", "{}").getJSONArray("states").let { a -> List(a.length()) { a.getString(it) } }
        assertEquals(listOf("4", "8"), states.filter { it == "8" || it == "4" }.sorted())
    }
}
