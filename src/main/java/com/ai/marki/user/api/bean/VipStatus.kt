/*
 * Pairs each login and VIP state with a fixed Int, 1 to 4.
 */
package com.ai.marki.user.api.bean

enum class VipStatus (val value: Int) {
    UNLOGIN(1),
    LOGIN_UNVIP(2),
    LOGIN_VIP(3),
    LOGIN_EXPIRETIME(4)
}
