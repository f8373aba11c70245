package tv.athena.share.api.hide

import android.app.Activity
import android.content.Intent
import java.io.IOException
import kotlin.jvm.Throws
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * Share.share forwards to this through Share.mShareImpl. Its activity parameter is typed Activity,
 * so it always reaches the Activity overload. Callers that want the AeFragmentActivity overload
 * must call the implementation directly with that static type.
 */
interface IShare {

    /**
     * When the Activity receives the returned result, it is forwarded to Activity.onActivityResult() to return true if processed, otherwise returns false.
     * @param requestCode request code
     * @param resultCode res code
     * @param data data
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    /**
     * Share to the third parties.
     *
     * @param activity the[Activity].
     * @param product the [ShareProduct] for selecting a platform.
     * @param content the [ShareMediaContent] that is pending for sharing.
     * @param shareListener a listener of the result of sharing.
     */
    @Throws(IOException::class)
    fun share(activity: Activity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener)

    /**
     * Share to the third parties.
     *
     * @param activity the[Activity].
     * @param product the [ShareProduct] for selecting a platform.
     * @param content the [ShareMediaContent] that is pending for sharing.
     * @param shareListener a listener of the result of sharing.
     */
    @Throws(IOException::class)
    fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener)
}
