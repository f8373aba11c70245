package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

//跳转工作台通知
class ToWorkbenchEvent : SlyMessage
