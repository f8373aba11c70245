package com.ai.marki.common.gromore.nonstandard

/** Lambda 恒真（逻辑等价于 `{ true }`） */
internal val ShouldForwardAlways: () -> Boolean = { true }
