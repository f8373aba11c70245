/*
 * Holds the IShare set by ShareManager.register; it stays null until then.
 */
package tv.athena.share.impl

import tv.athena.share.api.hide.IShare

object ShareImplHolder {
    var shareImpl: IShare? = null
}
