package com.ai.marki.common.util

/** The name some callers give ObjectConvertUtils. */
typealias JsonUtil = ObjectConvertUtils
