/*
 * Shows a date/time item as text, using the item's content as a SimpleDateFormat pattern. On each
 * activation it picks one time source in priority order: an external provider through
 * ProviderReceiver, then a fixed timestamp, then a shared LiveData tick from TimeSources. The tick
 * rate depends on whether the pattern shows seconds. renderTime is the only path to updateText,
 * and it drops values while the item is inactive.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.ValueProvider
import com.ai.marki.watermark.api.ValueReceiver
import com.ai.marki.watermark.api.bean.ExternalTimeProvider
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.core.datasource.TimeFrequency
import n.a.a.d1.t.b.TimeSourceKey
import n.a.a.d1.t.b.TimeSources
import n.a.a.d1.t.d.ItemLayout
import n.a.a.d1.t.f.ItemProvider
import n.a.a.d1.u.d.TimeZoneUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeProvider(
    owner: LifecycleOwner,
    itemConfig: ItemConfig,
    viewSpec: ItemLayout,
    private val fixedTime: Long?,
    private val externalProvider: ExternalTimeProvider?
) : ItemProvider(owner, itemConfig, viewSpec) {
    private var active = false
    private val content = itemConfig.content

    /**
     * The receiver starts with fixedTime as its last value, so activation can show that before the
     * external provider reports. active is still false at this point, so setProvider does not
     * activate the provider yet.
     */
    private val receiver = if (externalProvider != null) {
        ProviderReceiver(this, fixedTime).apply {
            setProvider(externalProvider)
        }
    }else {
        null
    }

    /**
     * Lazy, so the pattern is parsed only when a positive time is first rendered.
     */
    private val dateFormat by lazy {
        val format = SimpleDateFormat(content, Locale.getDefault())
        format.timeZone = TimeZoneUtil.timeZoneOf(format)
        format
    }

    /**
     * One Date is reused for every render; renderTime sets its time before each format call.
     */
    private val date = Date()

    /**
     * 数据源数据变化了
     */
    private val observer = Observer<Long> { time ->
        renderTime(time)
    }

    override fun onActiveChanged(active: Boolean) {
        // Stored before the empty-content check, so renderTime's gate stays in step even when
        // nothing is shown.
        this.active = active
        if(content.isNullOrEmpty()) return

        if(externalProvider != null) {
            receiver?.value?.let {
                renderTime(it)
            }
            // The external provider is told of every change, including deactivation. No LiveData
            // observer is used in this branch.
            externalProvider?.onActiveChanged(active)
            return
        }

        if(fixedTime != null) {
            renderTime(fixedTime)
            return
        }

        val key = frequencyOf(content)

        // removeObserver再observe，防止重复注册

        val data = TimeSources.liveDataOf(key)
        // Removing first keeps at most one registration when active turns true twice. On
        // deactivation the observer stays removed.
        data.removeObserver(observer)

        if (active) {
            data.observe(owner, observer)
            // Renders the current tick at once instead of waiting for the next change.
            data.value?.let { time ->
                renderTime(time)
            }
        }
    }

    private fun renderTime(time: Long) {
        if (!active) return

        // Zero or negative times render as empty text.
        val timeText = if (time > 0) {
            date.time = time
            dateFormat.format(date)
        } else {
            ""
        }
        updateText(timeText)
    }

    private fun frequencyOf(content: String): TimeSourceKey {
        val time = when {
            // Any s or S in the pattern, including literal text, asks for second ticks; everything
            // else gets minute ticks. Both use low accuracy.
            content.contains("s") -> {
                TimeFrequency.SECONDS
            }
            content.contains("S") -> {
                TimeFrequency.SECONDS
            }
            else -> {
                TimeFrequency.MINUTES
            }
        }
        return TimeSourceKey(time, TimeAccuracy.LOW)
    }

    private fun updateTime(time: Long) {
        renderTime(time)
    }

    /**
     * 接收外部时间源的数值并交给所属的DateTimeProvider显示
     */
    class ProviderReceiver(val parentProvider: DateTimeProvider, var value: Long?) : ValueReceiver {
        private var provider: ValueProvider<*>? = null

        fun onValueReceived(value: Long) {
            this.value = value
            parentProvider.updateTime(value)
        }

        override fun isActive(): Boolean {
            return parentProvider.active
        }

        override fun setProvider(provider: ValueProvider<*>) {
            this.provider = provider

            // If the parent is already active, the provider is activated at once, because
            // onActiveChanged will not run again for that state.
            provider.setReceiver(this)
            if(isActive()) {
                provider.onActiveChanged(true)
            }
        }

        /**
         * Expects a Number, and any other type throws ClassCastException. The value is then
         * treated as a Long timestamp.
         */
        override fun setValue(value: Any) {
            onValueReceived((value as Number).toLong())
        }
    }
}
