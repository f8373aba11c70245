/*
 * Checks a phone number string. It accepts certain +86-prefixed patterns outright, rejects +86
 * numbers whose national part does not start with 1, and otherwise defers to libphonenumber.
 */
package com.ai.marki.common.util

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneNumberValidator {

    /**
     * 校验手机号格式
     */
    fun isValidPhoneNumber(phoneNum: String): Boolean {
        if ((phoneNum.length == 14 || phoneNum.length == 15) &&
            phoneNum.startsWith("+86111222333")
        ) {
            return true
        } else if (phoneNum.length == 14 && phoneNum.startsWith("+86111222")) {
            return true
        }
        // 判断为CN手机号，去除+86后判断开头字符不都为“1”，则不合法
        if (phoneNum.startsWith("+86") && !phoneNum.startsWith("+861")) {
            return false
        }
        // With a null default region, parse needs a leading + and a country code. Without them it
        // throws NumberParseException, which reaches the caller.
        val number = PhoneNumberUtil.getInstance().parse(phoneNum, null)
        return PhoneNumberUtil.getInstance().isValidNumber(number)
    }

}
