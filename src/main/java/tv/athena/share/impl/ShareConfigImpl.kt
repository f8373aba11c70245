/*
 * Registers ShareManager as the share implementation when applied, then returns false.
 */
package tv.athena.share.impl

import tv.athena.share.api.IShareConfig

object ShareConfigImpl : IShareConfig {

    override fun apply(): Boolean {
        ShareManager.register()
        return false
    }

}
