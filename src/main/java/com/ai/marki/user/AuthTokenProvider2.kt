package com.ai.marki.user

import tv.athena.auth.api.Auth
import tv.athena.service.api.ITokenProvider

class AuthTokenProvider2 : ITokenProvider {
    /**
     * uid is ignored; every caller gets the current service token.
     */
    override fun getToken(uid: Long): String {
        return Auth.getServiceToken()
    }
}
