/*
 * Hosts one watermark item in a Yoga layout and drives its ItemProvider. The provider exists only
 * when the local style is visible. It is switched on when the view attaches to a window and off
 * when it detaches. refreshActive forwards only real changes, so repeated calls never toggle the
 * provider twice.
 */
package com.ai.marki.watermark.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import n.a.a.d1.LocalStyle
import n.a.a.d1.t.d.ItemLayout
import n.a.a.d1.t.f.ItemMeta
import n.a.a.d1.t.f.ItemProvider

@SuppressLint("ViewConstructor")
class ItemYogaLayout(
    context: Context,
    owner: LifecycleOwner,
    internal val itemConfig: ItemConfig,
    viewSpec: ItemLayout,
    private val localStyle: LocalStyle? = null,
    private val externalData: WatermarkExternalData? = null,
    defStyleRes: Int
) : YogaLayout(context, viewSpec, localStyle, defStyleRes) {

    /**
     * Lazy, so whichever reads it first, itemMeta or setProviderActive, creates it. A null or
     * non-visible local style means no provider and no item meta.
     */
    private val mProvider by lazy {
        if (localStyle?.visibility() == Visibility.VISIBLE) {
            ItemProvider.create(owner, itemConfig, viewSpec, externalData)
        } else {
            null
        }
    }

    private var mAttachedToWindow = false

    private var mIsActive = false

    private val mItemType = viewSpec.itemType()

    val itemMeta: ItemMeta?
        get() {
            val provider = mProvider
            return if (provider != null) {
                // Reading this property builds the provider if needed and captures its current
                // text and raw value.
                ItemMeta(mItemType, provider.valueText(), provider.rawValue())
            } else {
                null
            }
        }

    private fun refreshActive() {
        // The active state follows window attachment only; the visibility callback reruns this
        // check but cannot change the result by itself.
        if (mAttachedToWindow != mIsActive) {
            mIsActive = mAttachedToWindow
            setProviderActive(mAttachedToWindow)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttachedToWindow = true
        refreshActive()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttachedToWindow = false
        refreshActive()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        refreshActive()
    }

    protected fun setProviderActive(active: Boolean) {
        mProvider?.onActiveChanged(active)
    }
}
