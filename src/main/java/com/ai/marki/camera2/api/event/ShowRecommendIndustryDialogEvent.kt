package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 展示行业推荐dialog
 */
class ShowRecommendIndustryDialogEvent : SlyMessage
