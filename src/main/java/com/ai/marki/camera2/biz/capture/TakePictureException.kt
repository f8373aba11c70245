package com.ai.marki.camera2.biz.capture

/** 拍照失败的异常类型 */
class TakePictureException(code: Int, cause: Throwable? = null) :
    RuntimeException("code=$code", cause)
