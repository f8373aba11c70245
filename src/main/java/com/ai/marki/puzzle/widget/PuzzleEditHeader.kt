/*
 * Inflates a report header whose date line is filled at construction with the current time. The
 * format pattern comes from a string resource and uses the default locale. The getters and setters
 * read and write the title and that date line directly on the views, so a later setDesc replaces
 * the generated date.
 */
package com.ai.marki.puzzle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.puzzle.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PuzzleEditHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.puzzle_edit_header, this)
        // 设置报告时间为当前时间
        val calendar = Calendar.getInstance()
        // The resource string is itself the date pattern, so each translation defines its own
        // format.
        val dateFormat = SimpleDateFormat(
            resources.getString(R.string.puzzle_report_data),
            Locale.getDefault()
        )
        findViewById<TextView>(R.id.reportDate).text = dateFormat.format(calendar.time)
    }

    fun getTitle(): String {
        // Returns an empty string when the view's text is null; getDesc does the same.
        return findViewById<TextView>(R.id.reportTitle).text?.toString() ?: ""
    }

    fun getDesc(): String {
        return findViewById<TextView>(R.id.reportDate).text?.toString() ?: ""
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.reportTitle).text = title
    }

    fun setDesc(desc: String) {
        findViewById<TextView>(R.id.reportDate).text = desc
    }
}
