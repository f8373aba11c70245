/*
 * A custom GDT controller that LocalAdInitializer registers; it returns the base class's
 * privacy-consent strategy unchanged.
 */
package com.ai.marki.common.ad.local

import com.anythink.network.gdt.GDTATCustomController

/**
 * 控制 GDT 广告策略
 */
class GdtPrivacyController : GDTATCustomController() {
    override fun getAgreePrivacyStrategy(): Boolean = super.getAgreePrivacyStrategy()
}
