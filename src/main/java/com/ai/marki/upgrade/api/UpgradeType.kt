/*
 * The kinds of upgrade that UpgradeService.check accepts.
 */
package com.ai.marki.upgrade.api

enum class UpgradeType {
    /**
     * This is the default for check's upgradeType.
     */
    DEFAULT,
    WATERMARK
}
