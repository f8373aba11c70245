/*
 * Binds each CheckInInfo to one attendance list row. tUserInfo supplies the rounded avatar and the
 * nickname, and tTimeInfo supplies the photo count, a clock-time range and the worked duration.
 * Each part is filled only when its source object is non-null, and the two private formatters turn
 * raw second values into display text.
 */
package com.ai.marki.team.workbench.attendance.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.ai.marki.common.api.wup.MK.CheckInInfo
import com.ai.marki.team.workbench.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ai.marki.imageloader.ImageLoaders
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AttendanceListAdapter :
    BaseQuickAdapter<CheckInInfo, BaseViewHolder>(R.layout.team_workbench_attendance_list_item) {

    /**
     * One formatter is reused for every row and uses the device's default time zone, so the same
     * timestamp can show different clock times on differently configured devices.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun convert(helper: BaseViewHolder, item: CheckInInfo?) {
        item?.tUserInfo?.let {
            helper.getView<ImageView>(R.id.user_avatar).let { avatarView ->
                ImageLoaders.forView(avatarView).loadRounded(
                    avatarView,
                    item.tUserInfo.sIcon,
                    R.drawable.common_default_avatar_big,
                    4f
                )
            }
            helper.setText(R.id.user_nickname, item.tUserInfo.sNickname)
        }
        item?.tTimeInfo?.let {
            helper.setText(R.id.taken_count, item.tTimeInfo.iPhotoNum.toString())
            helper.setText(
                R.id.commute_time,
                formatTimeRange(item.tTimeInfo.iStartTime, item.tTimeInfo.iEndTime)
            )
            helper.setText(
                R.id.work_time,
                formatDuration(item.tTimeInfo.iDuration)
            )
        }
    }

    /**
     * Inputs are seconds since the epoch, and 0 or below counts as missing. Start 08:30 with end
     * 18:00 gives "08:30--18:00", start only gives "08:30--", end only gives "18:00", and neither
     * gives "-".
     */
    private fun formatTimeRange(start: Int, end: Int): String {
        var range = ""
        if (start > 0) {
            val date = Date(start * 1000L)
            range += "${timeFormat.format(date)}--"
        }
        if (end > 0) {
            val date = Date(end * 1000L)
            range += timeFormat.format(date)
        } else if (!TextUtils.isEmpty(range)) {
            return range
        } else {
            range += "-"
        }
        return range
    }

    /**
     * Input is in seconds, and anything under 60 yields "-". For example, 3725 s becomes 62 min,
     * which gives "2mins", then 62 / 60 = 1 h, so the result is "1h2mins". 1800 s gives "30mins"
     * with no hour part. Hours are taken modulo 24.
     */
    private fun formatDuration(duration: Int): String {
        var timeDuration = duration / 60
        if (timeDuration > 0) {
            val minute = timeDuration % 60
            var range = "${minute}mins"
            timeDuration /= 60
            val hour = timeDuration % 24
            return if (hour > 0) {
                "${hour}h${range}"
            } else {
                range
            }
        }
        return "-"
    }
}
