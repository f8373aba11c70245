/*
 * Share media holding a list of photo Uris, stored by reference rather than copied.
 */
package tv.athena.share.api.model

import android.net.Uri
import java.util.ArrayList

class SharePhotoContent(val photos: ArrayList<Uri>) : ShareMedia
