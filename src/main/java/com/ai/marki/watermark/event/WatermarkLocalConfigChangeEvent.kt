/*
 * SlyMessage handing receivers one LocalConfigList, set at construction through a read-only
 * property.
 */
package com.ai.marki.watermark.event

import com.ai.marki.watermark.api.bean.LocalConfigList
import tv.athena.core.sly.SlyMessage

class WatermarkLocalConfigChangeEvent(val localConfigList: LocalConfigList) : SlyMessage
