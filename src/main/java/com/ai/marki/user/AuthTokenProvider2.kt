/*
 * Supplies authentication tokens by returning Auth's current service token for any uid; the uid
 * argument is ignored.
 */
package com.ai.marki.user

import tv.athena.auth.api.Auth
import tv.athena.auth.impl.service.AuthTokenProvider

class AuthTokenProvider2 : AuthTokenProvider {
    override fun getToken(uid: Long): String {
        return Auth.getServiceToken()
    }
}
