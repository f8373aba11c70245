/*
 * Shows each team with a tinted avatar, the first character of its name and a switch. Toggling the
 * switch writes isCheck back into that TeamInfoWrapper and then asks the TeamSynListener to
 * updateTeamSyncInfo, so the wrappers in the data list are the state the listener reads. The
 * avatar color comes from sIconColor. On API 21 and later it is applied as an image tint, and on
 * older versions the image is replaced by a tinted copy of the cover drawable.
 */
package com.ai.marki.camera.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.TeamInfoWrapper
import com.ai.marki.camera.view.dialog.TeamSyncDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TeamSyncAdapter(data: List<TeamInfoWrapper>, private var listener: TeamSyncDialog.TeamSynListener?) :
    BaseQuickAdapter<TeamInfoWrapper, TeamSyncAdapter.ViewHolder>(R.layout.camera_item_team_sync, data){

    override fun convert(helper: ViewHolder, item: TeamInfoWrapper?) {
        if(item == null){
            return;
        }
        helper.teamName?.let {
            it.setText(item.teamInfo?.sName)
        }

        helper.checkSwitch?.let {
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not fire the previous item's listener and flip that item's flag.
            it.setOnCheckedChangeListener(null)
            it.setChecked(item.isCheck)
        }
        helper.avatarName?.let {
            // A null name leaves the text null, and subSequence(0, 1) needs the name to have at
            // least one character.
            it.setText(item.teamInfo?.sName?.subSequence(0, 1))
        }

        // This is attached only after setChecked, so the programmatic check above is never
        // reported as a user change.
        helper.checkSwitch?.let {
           it.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
               override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                   item.isCheck = isChecked;
                   if(listener != null) {
                       listener!!.updateTeamSyncInfo()
                   }
               }
           })
        }
        // A missing color becomes an empty string, which setAvatarColor treats as leaving the
        // avatar untouched.
        setAvatarColor(helper.avatar,  item?.teamInfo?.sIconColor ?: "")

    }

    /**
     * s must be a string that Color.parseColor accepts, such as "#RRGGBB". Any other non-empty
     * text makes parseColor throw IllegalArgumentException.
     */
    fun setAvatarColor(mImageView: ImageView?, s: String) {
        if (mImageView == null || s.isEmpty()) return

        if (Build.VERSION.SDK_INT >= 21) {
            mImageView.imageTintList = ColorStateList.valueOf(Color.parseColor(s))
        } else {
            mImageView.setImageDrawable(getTintedDrawable(mImageView.context, R.drawable.camera_svg_team_cover_bg, s))
        }
    }

    fun getTintedDrawable(context: Context, drawableResId: Int, colorString: String): Drawable {
        val drawable = ContextCompat.getDrawable(context, drawableResId)
        // mutate gives the wrapped drawable its own state, so tinting it does not recolor other
        // users of the same resource.
        val tintedDrawable = DrawableCompat.wrap(drawable!!).mutate();
        DrawableCompat.setTint(tintedDrawable, Color.parseColor(colorString))
        return tintedDrawable
    }

    /**
     * After this, toggles still update isCheck on the item but no longer notify anyone.
     */
    fun clearListener() {
        listener = null
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        var avatar: ImageView? = view.findViewById(R.id.avatar)
        var avatarName: TextView? = view.findViewById(R.id.avatar_name)
        var teamName: TextView? = view.findViewById(R.id.team_name)
        var checkSwitch: Switch? = view.findViewById(R.id.check_switch)
    }

}
