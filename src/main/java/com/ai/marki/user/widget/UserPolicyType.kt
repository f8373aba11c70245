/*
 * Names which of the three linked policy phrases a span stands for.
 */
package com.ai.marki.user.widget

enum class UserPolicyType {
    USER_AGREEMENT,
    PRIVACY_POLICY,
    LOGIN_POLICY
}
