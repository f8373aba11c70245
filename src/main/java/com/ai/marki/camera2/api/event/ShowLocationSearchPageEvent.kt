package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 搜索页面展示
 */
class ShowLocationSearchPageEvent(val from: Int) : SlyMessage
