package tv.athena.share.api

import android.app.Activity
import java.io.IOException
import kotlin.jvm.Throws
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent

/**
 * Third party platform sharing facade class.
 *
 * @see tv.athena.share.api.Share.share
 */
object Share {

    /**
     * Stays null until assigned, and while it is null share does nothing and the listener is never
     * called.
     */
    var mShareImpl: IShare? = null

    /**
     * Share to the third parties.
     *
     * @param activity the[Activity].
     * @param product the [ShareProduct] for selecting a platform.
     * @param content the [ShareMediaContent] that is pending for sharing.
     * @param shareListener a listener of the result of the Share.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun share(activity: Activity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener) {
        mShareImpl?.share(activity, product, content, shareListener)
    }
}
