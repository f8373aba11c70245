/*
 * Three states of a user config request, carried by UserRequestConfigStatusEvent.
 */
package com.ai.marki.user.api.event

/**
 * 用户请求配置状态
 */
enum class UserRequestConfigStatus {
    REQUESTING, COMPLETED, FAILED
}
