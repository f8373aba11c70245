package com.ai.marki.user.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.ai.marki.user.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo

// The phone login screen lets a sign-in go only with a valid number (after the +86 area code) and a 4 to 6
// character SMS code; anything else keeps the login button off.
@RunWith(RobolectricTestRunner::class)
class LoginWithPhoneTest {

    @Test
    fun loginNeedsAValidNumberAndAWholeCode() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoginWithPhoneActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val phone = activity.findViewById<EditText>(R.id.phoneEt)
        val code = activity.findViewById<EditText>(R.id.smsCodeEt)
        val login = activity.findViewById<View>(R.id.loginBtn)

        phone.setText("13800138000")
        code.setText("12")
        assertFalse(login.isEnabled)
        code.setText("1234")
        assertTrue(login.isEnabled)
        phone.setText("1380013")
        assertFalse(login.isEnabled)
    }
}
