package app.common.core.share

import android.view.View
import com.ai.marki.common.util.AboutApp
import com.ai.marki.puzzle.widget.PuzzleShareDialog
import com.ai.marki.share.api.ShareTargetId

/** The collage share sheet's targets by region: the Google Play build shares to overseas apps. */
object ShareTargetResolver {
    fun initShareView(dialog: PuzzleShareDialog) =
        if (AboutApp.isGooglePlay()) dialog.initViewOversea() else dialog.initViewInland()

    fun getShareTarget(dialog: PuzzleShareDialog, v: View?): ShareTargetId =
        if (AboutApp.isGooglePlay()) dialog.getShareTargetOversea(v) else dialog.getShareTargetInland(v)
}
