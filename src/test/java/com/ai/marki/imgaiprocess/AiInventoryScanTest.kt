/*
 * Runs the AI inventory result screen under Robolectric with native graphics, against a server
 * reached through NetCenter's PB Retrofit client. DartUi handles sign-in and team creation.
 * showOutboundPhoto draws a Code 128 label into a PNG, opens a host activity and shows
 * AiCaptureResultFragment on it through ImgProcessService. Each test then polls for up to 30 s of
 * wall time, advancing the main looper 100 ms per round, until a team chooser, a dialog or the
 * fragment's removal shows up. Every host controller is kept in screens so teardown can destroy it
 * before signing out.
 */
package com.ai.marki.imgaiprocess

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.InventoryChooseTeamDialog
import com.ai.marki.imgaiprocess.ui.type.InventoryOutboundHandler
import com.ai.marki.protobuf.GetMaterialInfoBySerialRsp
import com.ai.marki.protobuf.MarkiMaterial
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.DartUi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import tv.athena.core.axis.Axis
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

// AI recognition, the inventory kind: an outbound photo opens the AI result screen with the outbound handler, which reads the
// item's barcode on the photo and asks the server which of the user's teams stock it; with two such teams the user
// is asked to choose one.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiInventoryScanTest {

    /**
     * Retrofit interface used only to put an item into a team's stock before a scan; its reply
     * type is not checked.
     */
    interface StockApi {
        @POST("/mkg/Stock/addMaterial")
        suspend fun addMaterial(@Body item: MarkiMaterial): GetMaterialInfoBySerialRsp
    }

    /**
     * Controllers of the host activities opened by the current test; signOut drives each one to
     * destroyed in the order they were opened.
     */
    private val screens = mutableListOf<ActivityController<FragmentActivity>>()

    // The screens close at the end, as the process would end: a recognition still waiting for the server is cancelled
    // with its screen (its late answer closed a later test's result screen).
    @After
    fun signOut() {
        screens.forEach { it.pause().stop().destroy() }
        UserSession.logout()
    }

    /** Opens the result screen over a camera screen for a [kind] photo of a Code 128 label showing [serial]. */
    private fun showOutboundPhoto(dir: File, serial: String, kind: AiCaptureType = AiCaptureType.AI_INVENTORY_OUTBOUND): FragmentActivity {
        // A 480x320 white PNG with the 360x120 barcode matrix drawn at offset (60,100). Pixel
        // (60,100) takes code[0,0] and pixel (419,219) takes code[359,119]; a set bit becomes
        // black (0).
        val photo = File(dir, "outbound-$serial.png").apply {
            val image = BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB)
            val code = MultiFormatWriter().encode(serial, BarcodeFormat.CODE_128, 360, 120)
            for (y in 0 until 320) for (x in 0 until 480) {
                val bar = x in 60 until 420 && y in 100 until 220 && code[x - 60, y - 100]
                image.setRGB(x, y, if (bar) 0 else 0xFFFFFF)
            }
            ImageIO.write(image, "png", this)
        }
        // setup() takes the activity to resumed, and its controller is stored before the fragment
        // is shown.
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        // The capture kind goes in as its value and subType along with the photo path; the other
        // arguments stay fixed across tests.
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, kind.value, kind.subType, "{}", 0, "camera", false, 0L,
            null, null, null, null
        )
        // Commits the fragment transaction at once, so the caller's single() finds the result
        // fragment.
        camera.supportFragmentManager.executePendingTransactions()
        return camera
    }

    @Test
    fun barcodeOnTheOutboundPhotoOffersTheTeamsStockingTheItem() {
        val app = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000092")
        val stock = NetCenter.getRetrofit(ProtocolType.PB).create(StockApi::class.java)
        // Two teams are created, and each gets an item with serial MK-STOCK-0042, so both stock
        // the scanned item; teams keeps the two team ids.
        val teams = listOf("north depot", "south depot").map { name ->
            DartUi.createTeam(name).also { teamId ->
                runBlocking { stock.addMaterial(MarkiMaterial.newBuilder().setTeamId(teamId).setSerial("MK-STOCK-0042").setName("valve").build()) }
            }
        }
        val camera = showOutboundPhoto(app.cacheDir, "MK-STOCK-0042")
        val screen = camera.supportFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>().single()
        // The outbound kind must pick the outbound handler before any server answer arrives.
        assertTrue(screen.typeHandler is InventoryOutboundHandler)

        // Wall-clock deadline: each round lets 100 ms of main-looper time pass and sleeps 5 ms so
        // network work on other threads can finish.
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            val chooser = camera.supportFragmentManager.fragments.filterIsInstance<InventoryChooseTeamDialog>().firstOrNull()
            // The chooser counts only once its view exists, because the team list is read from its
            // RecyclerView.
            if (chooser?.view != null) {
                // The decoded serial is stored as JSON under the key water_template_qrcode.
                assertEquals("""{"water_template_qrcode":"MK-STOCK-0042"}""", screen.viewModel.barcodeData.value)
                @Suppress("UNCHECKED_CAST")
                val offered = (chooser.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter
                    as BaseQuickAdapter<TeamInfo, *>).data.map { it.lTeamId }
                // Compared as sets, so the order in which teams are offered does not matter.
                assertEquals(teams.toSet(), offered.toSet())
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        fail("no team chooser")
    }

    // Rule: an inventory scan needs a signed-in user; signed out, the read barcode goes nowhere and the screen closes
    // with the sign-in tip.
    @Test
    fun signedOutScanClosesWithTheSignInTip() {
        val app = RuntimeEnvironment.getApplication()
        // Signs out explicitly, so the scan runs with no session even if one was left behind.
        UserSession.logout()
        val camera = showOutboundPhoto(app.cacheDir, "MK-STOCK-0043")
        val screen = camera.supportFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>().single()
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The fragment counts as closed once it is no longer added; at that moment the latest
            // toast must be the sign-in tip.
            if (!screen.isAdded) {
                assertEquals(app.getString(R.string.please_login_first_before_scan), ShadowToast.getTextOfLatestToast())
                assertEquals(null, screen.viewModel.barcodeData.value)
                return
            }
            Thread.sleep(5)
        }
        fail("the screen stayed open")
    }

    // Rule: an inbound scan of an item that none of the user's teams stocks offers to enter the item instead.
    @Test
    fun inboundScanOfAnUnstockedItemOffersToEnterIt() {
        val app = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000094")
        // The inbound kind with a serial that no team was given, since there is no addMaterial
        // call in this test.
        showOutboundPhoto(app.cacheDir, "MK-STOCK-0044", AiCaptureType.AI_INVENTORY_INBOUND)
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only a dialog that is still showing counts; its contentTv holds the tip text.
            val tip = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.contentTv)
            if (tip != null) {
                assertEquals(app.getString(R.string.inventory_entry_tip), tip.text.toString())
                return
            }
            Thread.sleep(5)
        }
        fail("no offer to enter the item")
    }

    // Entering an unstocked item from the inbound offer: the user chooses among the teams he manages.
    @Test
    fun enteringAnUnstockedItemOffersTheTeamsTheUserManages() {
        val app = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000098")
        // The new team is the one this user manages; serial MK-STOCK-0045 is stocked nowhere, so
        // the inbound scan leads to the entry offer.
        val managed = DartUi.createTeam("east depot")
        val camera = showOutboundPhoto(app.cacheDir, "MK-STOCK-0045", AiCaptureType.AI_INVENTORY_INBOUND)
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val offer = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.rightBtn)
            // Clicks the offer's right button only when its text is the go-to-entry label; a later
            // round finds the chooser it opens.
            if (offer != null && offer.text.toString() == app.getString(R.string.inventory_goto_entry)) offer.performClick()
            val chooser = camera.supportFragmentManager.fragments.filterIsInstance<InventoryChooseTeamDialog>().firstOrNull()
            if (chooser?.view != null) {
                @Suppress("UNCHECKED_CAST")
                val offered = (chooser.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter
                    as BaseQuickAdapter<TeamInfo, *>).data.map { it.lTeamId }
                // Exactly the managed team must be offered, in a one-element list.
                assertEquals(listOf(managed), offered)
                // Dismisses the chooser and runs the looper, so the dialog is gone before teardown
                // destroys the host.
                chooser.dismissAllowingStateLoss()
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(5)
        }
        fail("no team chooser")
    }

    // Closing the result screen (its activity finishing) while the team chooser for entering an item is open: the
    // screen closes without a crash.
    @Test
    fun closingTheScreenWithTheTeamChooserOpen() {
        val app = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000096")
        DartUi.createTeam("west depot")
        val camera = showOutboundPhoto(app.cacheDir, "MK-STOCK-0046", AiCaptureType.AI_INVENTORY_INBOUND)
        val chooser = { camera.supportFragmentManager.fragments.filterIsInstance<InventoryChooseTeamDialog>().firstOrNull() }
        val until = System.currentTimeMillis() + 30_000
        // Keeps accepting the entry offer until the chooser's view exists or 30 s pass.
        while (chooser()?.view == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val offer = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.rightBtn)
            if (offer != null && offer.text.toString() == app.getString(R.string.inventory_goto_entry)) offer.performClick()
            Thread.sleep(5)
        }
        assertTrue(chooser()?.view != null)
        camera.finish()
        // The only controller this test opened is index 0; removing it keeps teardown from driving
        // an already destroyed activity again.
        screens.removeAt(0).pause().stop().destroy()
        assertTrue(camera.isDestroyed)
    }
}
