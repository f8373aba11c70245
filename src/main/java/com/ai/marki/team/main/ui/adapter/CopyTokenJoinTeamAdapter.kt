/*
 * Binds each UserBase row to a TeamLogoView as a text avatar: the last two code points of the
 * nickname over a background color. The color arrives as red, green and blue fields in a JSON
 * string from TeamFlutterService and is applied on the main dispatcher of the app-wide scope. Any
 * failure along that path is logged rather than thrown.
 */
package com.ai.marki.team.main.ui.adapter

import android.graphics.Color
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.CodePointUtil
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.protobuf.UserBase
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.athena.core.axis.Axis

class CopyTokenJoinTeamAdapter protected constructor() :
    BaseQuickAdapter<UserBase, BaseViewHolder>(0) {
    /**
     * Log tag for errors; when it is not set, the class name is used instead.
     */
    protected lateinit var tag: String
    override fun convert(helper: BaseViewHolder, item: UserBase?) {
        if (item == null) {
            return
        }
        // Rows whose item view is not a TeamLogoView are left untouched.
        val teamLogoView = helper.itemView as? TeamLogoView ?: return
        // Main.immediate runs the block without redispatching when convert is already on the main
        // thread, so the view is filled in the same pass.
        AppCoroutineScope.appScope.launch(Dispatchers.Main.immediate) {
            try {
                val flutterService: TeamFlutterService? = Axis.getService(TeamFlutterService::class.java)
                // A missing service yields an empty string, which JSONObject rejects, so the catch
                // below logs it.
                val result = flutterService?.getTextAvatarColorByUid(item.lUid) ?: ""
                val jsonObject = JSONObject(result)
                val red: Int = jsonObject.getInt("red")
                val green: Int = jsonObject.getInt("green")
                val blue: Int = jsonObject.getInt("blue")

                // Builds an opaque ARGB string, e.g. red 255, green 0, blue 128 gives #FFFF0080; a
                // channel outside 0..255 adds hex digits, which parseColor refuses and the catch
                // logs.
                val color = String.format("#FF%02X%02X%02X", red, green, blue)
                teamLogoView.setTextContent(
                    CodePointUtil.takeLastTwoCodePoints(item.sNickname),
                    4
                )
                teamLogoView.bgColor = Color.parseColor(color)
                teamLogoView.postInvalidate()
            } catch (e: Throwable) {
                TaggedLog.error(if (::tag.isInitialized) tag else "CopyTokenJoinTeamAdapter", e, "getTextAvatarColorByUid error")
            }
        }
    }
}
