package com.ai.marki.user

import com.ai.marki.user.bean.UdbCookie

fun refreshLoginCookieFirst(domainList: List<String>, impl: UserServiceImpl, cookie: UdbCookie) {
    // Writes the same cookie once per domain; an empty list writes nothing.
    for (domain in domainList) {
        impl.writeCookieOf("http://www${domain}", domain, cookie)
    }
}
