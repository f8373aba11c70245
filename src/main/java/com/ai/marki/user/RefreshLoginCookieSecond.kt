package com.ai.marki.user

import com.ai.marki.user.bean.UdbCookie

fun refreshLoginCookieSecond(domainList: List<String>, impl: UserServiceImpl, cookie: UdbCookie) {
    // Writes the cookie for each listed domain in order; an empty list does nothing.
    for (domain in domainList) {
        impl.writeCookieOf("http://www${domain}", domain, cookie)
    }
}
