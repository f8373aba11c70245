/*
 * Destination of a workbench jump as report strings "1" through "4".
 */
package com.ai.marki.camera2.config

enum class WorkbenchJumpPageType(val value: String) {
    LOGIN("1"),
    /** 未处于团队下 */
    NO_TEAM("2"),
    /** 需要选择团队 */
    SELECT_TEAM("3"),
    /** 进入工作台 */
    WORKBENCH("4"),
}
