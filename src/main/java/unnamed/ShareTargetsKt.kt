/*
 * Gives six album and preview screens the same share-target list. It starts from WeChat then Other
 * and keeps only the targets that the ShareService found through Axis reports as available. The
 * receiver is never used, so every extension returns the same result for the same service state.
 * Although the return type is nullable, the result is always a list, possibly empty.
 */
package unnamed

import com.ai.marki.album.ns.common.list.MkAlbumListFragment
import com.ai.marki.album.ns.fragment.MarkiAllPhotoFragment
import com.ai.marki.album.ui.activity.BaseImagePreviewActivity
import com.ai.marki.album.ui.activity.NormalPreviewActivity
import com.ai.marki.album.ui.fragment.AllPhotoFragment
import com.ai.marki.album.ui.fragment.MarkiPhotoFragment
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import tv.athena.core.axis.Axis

/**
 * filter keeps the source order, so WeChat comes first whenever it is available.
 */
fun MkAlbumListFragment.albumListShareTargets(): List<ShareTargetId>? =
    listOf(ShareTargetId.WeChat, ShareTargetId.Other).filter {
        // The service is looked up again for each target. Comparing with true means a missing
        // service or a false answer drops that target, so with no service registered the list is
        // empty.
        Axis.getService(ShareService::class.java)?.isAvailable(it) == true
    }

fun MarkiAllPhotoFragment.markiAllPhotoShareTargets(): List<ShareTargetId>? =
    listOf(ShareTargetId.WeChat, ShareTargetId.Other).filter {
        Axis.getService(ShareService::class.java)?.isAvailable(it) == true
    }

fun BaseImagePreviewActivity.imagePreviewShareTargets(): List<ShareTargetId>? =
    listOf(ShareTargetId.WeChat, ShareTargetId.Other).filter {
        Axis.getService(ShareService::class.java)?.isAvailable(it) == true
    }

fun NormalPreviewActivity.normalPreviewShareTargets(): List<ShareTargetId>? =
    listOf(ShareTargetId.WeChat, ShareTargetId.Other).filter {
        Axis.getService(ShareService::class.java)?.isAvailable(it) == true
    }

fun AllPhotoFragment.allPhotoShareTargets(): List<ShareTargetId>? =
    listOf(ShareTargetId.WeChat, ShareTargetId.Other).filter {
        Axis.getService(ShareService::class.java)?.isAvailable(it) == true
    }

fun MarkiPhotoFragment.markiPhotoShareTargets(): List<ShareTargetId>? =
    listOf(ShareTargetId.WeChat, ShareTargetId.Other).filter {
        Axis.getService(ShareService::class.java)?.isAvailable(it) == true
    }
