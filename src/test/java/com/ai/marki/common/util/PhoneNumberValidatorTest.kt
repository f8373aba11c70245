package com.ai.marki.common.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The phone-number rule that log-in with phone and SMS code rests on.
@RunWith(RobolectricTestRunner::class)
class PhoneNumberValidatorTest {

    @Test
    fun acceptsMainlandMobileAndRejectsOtherCnPrefixes() {
        assertTrue(PhoneNumberValidator.isValidPhoneNumber("+8613800138000"))
        assertFalse(PhoneNumberValidator.isValidPhoneNumber("+862161234567"))
        assertFalse(PhoneNumberValidator.isValidPhoneNumber("+861380013800"))
    }
}
