/*
 * Shows one moment as a rounded cover photo with its post time, or as a deleted placeholder. The
 * layout is inflated once in the constructor, and setMoment then toggles the visibility of four
 * child views and fills the photo and time only for moments that are not deleted.
 */
package com.ai.marki.team.moment.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.team.moment.R
import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.team.moment.util.DateFormatter

class TeamMomentPhotoInfoView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.moment_photo, this)
    }

    /**
     * A null moment returns at once and leaves whatever the views last showed.
     */
    fun setMoment(data: Moment?) {
        if (data == null) return
        // A negative iState switches to the deleted tag; INVISIBLE instead of GONE keeps each
        // view's space in the layout.
        if (data.iState < 0) {
            (findViewById<ImageView>(R.id.momentPhotoIv)).visibility = View.INVISIBLE
            (findViewById<TextView>(R.id.momentPhotoTimeTv)).visibility = View.INVISIBLE
            (findViewById<ImageView>(R.id.deleteTagIv)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.deleteTagInfoTv)).visibility = View.VISIBLE
        } else {
            (findViewById<ImageView>(R.id.momentPhotoIv)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.momentPhotoTimeTv)).visibility = View.VISIBLE
            (findViewById<ImageView>(R.id.deleteTagIv)).visibility = View.INVISIBLE
            (findViewById<TextView>(R.id.deleteTagInfoTv)).visibility = View.INVISIBLE
            // The cover is loaded with a corner radius of 4 and the post time is formatted from
            // iPostTime widened to Long.
            ImageLoaders.forView(findViewById<ImageView>(R.id.momentPhotoIv)).loadRounded(findViewById(R.id.momentPhotoIv), data.tImage.sCoverUrl, 4f)
            (findViewById<TextView>(R.id.momentPhotoTimeTv)).text = DateFormatter.format(data.iPostTime.toLong())
        }
    }
}
