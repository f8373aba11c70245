package com.ai.marki.imgaiprocess.ui

// 以当前 AI 类型和 AI 参数处理拍摄的文件
internal suspend fun AiCaptureResultFragment.onAiCaptureFile(path: String) {
    val aiType = this.aiTypeOf()
    this.aiRequestOf(path, aiType, this.aiParamsOf())
}
