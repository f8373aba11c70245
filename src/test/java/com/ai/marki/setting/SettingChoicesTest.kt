/*
 * Opens each choice screen, taps one row of its list and reads the stored int straight from
 * PreferenceUtil. The test therefore checks the key and value that get written, not what the
 * screen shows.
 */
package com.ai.marki.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.TakePicRefLineType
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The watermark orientation and reference line picked in settings are kept under the keys
 * the camera reads.
 */
@RunWith(RobolectricTestRunner::class)
class SettingChoicesTest {

    /**
     * Under Robolectric a RecyclerView has no size until it is measured and laid out. Without this
     * explicit 1080x1920 pass, findViewHolderForAdapterPosition finds no holder and the !! throws.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.content).performClick()
    }

    @Test
    fun choicesAreKeptWhereTheCameraReadsThem() {
        val orientation = Robolectric.buildActivity(WatermarkOrientationActivity::class.java).setup().get()
        tapRow(orientation.findViewById(R.id.recycle_view), 2)
        // A default of -1 makes a missing key fail rather than match any real orientation value.
        assertEquals(OrientationType.HORIZONTAL.value, PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", -1))

        val refLine = Robolectric.buildActivity(TakePicRefLineActivity::class.java).setup().get()
        tapRow(refLine.findViewById(R.id.recycle_view), 1)
        // The reference line is read through a string-resource key, while orientation uses a
        // literal key.
        assertEquals(
            TakePicRefLineType.SUDOKU.value,
            PreferenceUtil.getIntByResIdOr(R.string.common_sp_take_pic_ref_line_type, -1)
        )
    }
}
