/*
 * Shows a centered notice about a long video, sized 300 by 102 dp and closable by tapping outside
 * or the got-it button. The title shows the duration divided by 60, and each call to show also
 * reports a show event to statistics, tagged as coming from the album preview page.
 */
package com.ai.marki.album.widget

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.R
import com.ai.marki.album.config.StatisticsAlbumKey
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import app.stats3.albumKey

/**
 * @desc 选择视频长度比较长的提示
 */
class VideoDurationTooLongDialog(owner: FragmentActivity, duration : Long = 20 * 60) : BaseDialog(owner, 0.5f) {

    override fun getLayoutId(): Int = R.layout.album_video_duration_too_long_dialog

    init {
        dialogInstance.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.attributes?.let {
                it.width = AutoSizeUtils.dp2px(owner, 300f)
                it.height = AutoSizeUtils.dp2px(owner, 102f)
                // The changed attributes are assigned back to the window so that the new size
                // takes effect.
                dialogInstance.window?.attributes = it
            }
        }
        dialogInstance.setCanceledOnTouchOutside(true)

        // Integer division sets the number in the title, so the default 1200 shows 20 and 1259
        // also shows 20.
        dialogInstance.findViewById<TextView>(R.id.title).text = owner.getString(R.string.album_video_duration_too_long,duration / 60)

        dialogInstance.findViewById<TextView>(R.id.got_it)?.setOnClickListener {
            dismiss()
        }

    }

    override fun show() {
        super.show()
        // The report runs after the dialog has been shown, once for every call to show.
        StatisticManager.instance.reportShow(
            StatisticHolder.instance.albumKey.videoDurationTooLongEvent(),
            mapOf("key1" to StatisticsAlbumKey.VideoDurationTooLongFromPage.ALBUM_PREVIEW.value)
        )
    }

}
