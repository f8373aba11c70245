package com.ai.marki.setting

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import backend.BackendServer
import com.ai.marki.common.app.AppConstant
import com.ai.marki.share.ShareDelegateActivity
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis

// On the invite page, sharing to "other" builds the invite text from the user's nickname and the invite
// code the backend gave, puts it on the clipboard and hands it to the share page; the page's QR code opens the app's
// invite link with the same code.
@RunWith(RobolectricTestRunner::class)
class InviteShareTest {

    private val server = BackendServer.shared()
    private val users = Axis.getService(UserService::class.java) as UserServiceImpl

    private fun sms(phone: String): String = OkHttpClient().newCall(
        Request.Builder().url("${server}backend/sms?phone=$phone").post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).optString("sms") }

    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
    }

    @After
    fun signOut() = users.logout(LogoutType.MANUALLY)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inviteTextAndQrCodeCarryInviteCode() {
        users.logout(LogoutType.MANUALLY)
        users.init(AppConstant.appId)
        users.getLoginSmsCode(86, "13500135000")
        waitFor { sms("008613500135000").isNotEmpty() }
        users.loginWithSms(86, "13500135000", sms("008613500135000"))
        // The sign-in's own user info refresh lands first (it carries the bound phone), else it could overwrite the name.
        waitFor { users.isLogin() && users.getUserInfo().isBindPhone }
        assertEquals(0, users.setNickname("Ada").blockingFirst())

        val page = Robolectric.buildActivity(RecommendFriendsActivity::class.java).setup().get()
        // The server's QR code (not the bundled one) is shown with a 2 dp margin.
        val qrView = page.findViewById<ImageView>(R.id.recommend_qrcode)
        waitFor { qrView.paddingLeft > 0 }
        val qr = (qrView.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        page.findViewById<View>(R.id.share4Iv).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitFor { clipboard.primaryClip != null }

        val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
        val code = Regex("邀请码 ([A-Z0-9]{6})").find(text)!!.groupValues[1]
        assertEquals(page.getString(R.string.setting_share_info_for_login, "Ada", code, code), text)
        assertEquals(code, users.getInviteCode().blockingFirst())
        // The link the app's router takes as an invite (action home, type invt) with the user's code.
        assertEquals(listOf("home", "invt", code), listOf("action", "type", "code").map { Uri.parse(link).getQueryParameter(it) })
        assertTrue(generateSequence { shadowOf(page).nextStartedActivity }
            .any { it.component?.className == ShareDelegateActivity::class.java.name })
    }
}
