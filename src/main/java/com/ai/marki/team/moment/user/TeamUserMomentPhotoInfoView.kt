/*
 * Draws one moment cell in a day row. A moment with a negative iState shows only the delete tag.
 * Otherwise it shows the rounded cover thumbnail and the formatted post time.
 */
package com.ai.marki.team.moment.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.team.moment.R

import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.team.moment.util.DateFormatter

import kotlinx.android.synthetic.main.moment_user_photo.view.*

class TeamUserMomentPhotoInfoView(context: Context) : ConstraintLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.moment_user_photo, this)
    }

    fun setMoment(momentInfo: Moment?) {
        // A null moment returns early and leaves the previous visibility and content unchanged.
        momentInfo?:return
        if(momentInfo.iState < 0) {
            // INVISIBLE instead of GONE keeps the views' space, so the cell size stays the same
            // when a moment becomes deleted.
            momentPhotoIv.visibility = View.INVISIBLE
            momentPhotoTimeTv.visibility = View.INVISIBLE
            deleteTagIv.visibility = View.VISIBLE
            deleteTagInfoTv.visibility = View.VISIBLE
        } else {
            momentPhotoIv.visibility = View.VISIBLE
            momentPhotoTimeTv.visibility = View.VISIBLE
            deleteTagIv.visibility = View.INVISIBLE
            deleteTagInfoTv.visibility = View.INVISIBLE

            val thumbnailUrl = momentInfo.tImage.sCoverUrl

            ImageLoaders.forView(momentPhotoIv).loadRounded(momentPhotoIv, thumbnailUrl, 4f)
            // iPostTime is widened to Long before it is passed to DateFormatter.
            momentPhotoTimeTv.text = DateFormatter.format(momentInfo.iPostTime.toLong())
        }
    }
}
