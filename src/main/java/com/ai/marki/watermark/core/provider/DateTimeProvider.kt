/*
 * Publishes formatted date-time text for a watermark item while the provider is active. The time
 * comes from one of three sources, checked in order: an external time provider relayed through
 * ExternalTimeReceiver, a fixed initialTime, or a shared TimeDataSource ticking by seconds or
 * minutes. Every path ends in showTime, which ignores calls while inactive and formats with a
 * single reused Date and SimpleDateFormat. An empty format disables the provider entirely, since
 * onActiveChanged returns before touching any source.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.BaseValueProvider
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.ValueProvider
import com.ai.marki.watermark.api.ValueReceiver
import com.ai.marki.watermark.api.bean.ExternalTimeProvider
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.datasource.TimeFrequency
import java.text.SimpleDateFormat
import java.util.Date
import shared.app.feature.watermark.common.time.TimeZoneTool
import shared.app.feature.watermark.core.datasource.TimeDataSource
import shared.app.feature.watermark.core.datasource.TimeProvider
import shared.app.feature.watermark.core.spec.DateTimeData

class DateTimeProvider(
    private val owner: LifecycleOwner,
    private val viewSpec: DateTimeData,
    private val itemContext: WatermarkItemContext?,
    val initialTime: Long?,
    val externalTimeProvider: ExternalTimeProvider?
) : BaseValueProvider<String>() {

    /**
     * Editable DATE_TIME items use their own content unless it is null or empty; unlike the
     * coordinate provider, there is no built-in fallback pattern.
     */
    private val mFormat: String by lazy {
        if (itemContext?.type == ItemType.DATE_TIME && viewSpec.isEditable()) {
            itemContext.config.content.let { if (it.isNullOrEmpty()) viewSpec.getTimeFormat() else it }
        } else {
            viewSpec.getTimeFormat()
        }
    }

    /**
     * Created only with an external provider; it is seeded with initialTime so a value exists
     * before the first external update.
     */
    private val externalTimeReceiver = externalTimeProvider?.let { provider ->
        ExternalTimeReceiver(this, initialTime).apply { setProvider(provider) }
    }

    /**
     * Accuracy falls back to LOW and defaultText to an empty string.
     */
    private val accuracy = viewSpec.getAccuracy() ?: TimeAccuracy.LOW

    private val defaultText = viewSpec.getDefaultText() ?: ""

    /**
     * One Date instance is reused for every format call.
     */
    private val date = Date()
    private var dateFormat = SimpleDateFormat(mFormat, TimeZoneTool.getLocale(this)).apply {
        timeZone = TimeZoneTool.getTimeZone(this)
    }

    override fun onActiveChanged(active: Boolean) {
        if (mFormat.isEmpty()) return

        // Shows the last known external time first, then forwards the active state so the external
        // source can start or stop.
        if (externalTimeProvider != null) {
            externalTimeReceiver?.getTime()?.let { showTime(it) }
            externalTimeProvider.onActiveChanged(active)
        } else if (initialTime != null) { // 不需要同步时间
            showTime(initialTime)
        } else {
            // The tick rate depends on the format, so a pattern with seconds gets a faster source.
            val provider = TimeDataSource.get(createTimeSource(mFormat))

            // Removing before observing prevents duplicate registration across repeated
            // activations.
            provider.removeObserver(timeObserver)
            if (active) {
                provider.observe(owner, timeObserver)
                provider.value?.let { showTime(it) }
            }
        }
    }

    private val timeObserver = Observer<Long> { now -> showTime(now) }

    /**
     * Any s or S in the pattern selects SECONDS. For example, HH:mm:ss gives SECONDS, while
     * yyyy-MM-dd HH:mm gives MINUTES.
     */
    private fun createTimeSource(format: String): TimeProvider {
        return TimeProvider(
            if (format.contains("s")) {
                TimeFrequency.SECONDS
            } else if (format.contains("S")) {
                TimeFrequency.SECONDS
            } else {
                TimeFrequency.MINUTES
            },
            accuracy
        )
    }

    private fun showTime(time: Long) {
        if (!isActive()) return

        setValue(
            if (time > 0) {
                date.time = time
                dateFormat.format(date)
            } else {
                defaultText
            }
        )
    }

    /**
     * Adapts the external provider's ValueReceiver callbacks to this provider, keeping the last
     * received time for the next activation.
     */
    class ExternalTimeReceiver(private val parentProvider: DateTimeProvider, private var time: Long?) :
        ValueReceiver {

        fun onTimeReceived(time: Long) {
            this.time = time
            parentProvider.refreshTime(time)
        }

        fun getTime(): Long? {
            return this.time
        }

        override fun isActive(): Boolean {
            return parentProvider.isActive()
        }

        /**
         * Registers itself and activates the provider at once if the parent is already active.
         */
        override fun setProvider(provider: ValueProvider) {
            provider.setReceiver(this)
            if (isActive()) {
                provider.onActiveChanged(true)
            }
        }

        /**
         * The value must be a Number; null or any other type makes the cast throw.
         */
        override fun setValue(value: Any?) {
            onTimeReceived((value as Number).toLong())
        }
    }

    /**
     * Routes external times into showTime, which drops them while inactive.
     */
    private fun refreshTime(time: Long) {
        showTime(time)
    }
}
