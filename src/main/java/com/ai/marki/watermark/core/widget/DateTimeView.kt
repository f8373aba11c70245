/*
 * Shows the date-time text from DataTimeDataSource, bound to the LiveData keyed by the current
 * time format. Changing the format moves the observer to the LiveData for the new key.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.datasource.DataTimeDataSource
import app.module.main.watermark.core.spec.DateTimeSpec

class DateTimeView(context: Context, owner: LifecycleOwner, viewSpec: DateTimeSpec) :
    WmTextView(context, owner, viewSpec) {

    private var timeFormat = ""

    private val timeObserver = Observer<String> { setTimeText(it) }

    init {
        setTimeFormat(viewSpec.timeFormat)
    }

    fun setTimeFormat(format: String) {
        // Detaching from the old format's LiveData must happen before the key changes; afterwards
        // the view reattaches only if it is observing.
        observeSource(false)
        timeFormat = format
        observeSource(isObserving())
    }

    override fun observeSource(attach: Boolean) {
        // An empty format leaves the view unbound; the first setTimeFormat call from init hits
        // this case for its detach step.
        if (timeFormat.isNotEmpty()) {
            val liveData = DataTimeDataSource.getValue(timeFormat)
            liveData.removeObserver(timeObserver)
            if (attach) {
                liveData.observe(owner, timeObserver)
                setTimeText(liveData.value)
            }
        }
    }

    private fun setTimeText(timeText: String?) {
        if (isObserving() && timeText is String) {
            text = timeText
            isActivated
        }
    }

}
