/*
 * Base for one share target built for a single ShareProduct: ShareManager checks getProduct to
 * decide whether to reuse a handler, calls share, passes on activity results and calls release on
 * destroy.
 */
package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import java.io.IOException
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

abstract class ShareHandler(private val product: ShareProduct) {

    open fun getProduct(): ShareProduct = product

    @Throws(IOException::class)
    abstract fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent)

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    abstract fun release()

}
