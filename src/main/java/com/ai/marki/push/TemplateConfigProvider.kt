package com.ai.marki.push

import com.yy.pushsvc.template.TemplateConfig

/** The notification template configuration the app hands to the push SDK (the SDK's defaults). */
class TemplateConfigProvider : TemplateConfig()
