/*
 * Binds a list of watermark items to config rows: each row has a title, a visibility checkbox, a
 * preview of the item's content and, for text items, quick-pick option chips. convert skips items
 * whose raw config hides them. bindConfigItem then resets every recycled view piece, builds a
 * fresh preview through createContentView and styleTextView, and fills the chips via
 * bindContentOptions. Clicks never change data directly: row taps, checkbox toggles and chip taps
 * all go to the WatermarkItemOperationCallback set by setOperationCallback. The host pushes
 * results back through updateContent or notifyItemChangedById. Editability comes from isEditable,
 * which combines the constructor's local, team and remote flags with each item's raw config.
 */
package com.ai.marki.watermark.ui.config

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.provider.CoordinateProvider
import com.ai.marki.watermark.core.provider.DateTimeProvider
import com.ai.marki.watermark.core.provider.LocationProvider
import com.ai.marki.watermark.core.provider.WeatherProvider
import com.ai.marki.watermark.core.widget.WmTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.main.core.watermark.element.provider.AltitudeProvider
import app.main.core.watermark.element.provider.AzimuthProvider
import app.main.core.watermark.element.provider.ImeiProvider
import app.main.core.watermark.element.data.AltitudeData
import app.main.core.watermark.element.data.AzimuthData
import app.main.core.watermark.element.data.CoordinateData
import app.main.core.watermark.element.data.DateTimeData
import app.main.core.watermark.element.data.IMEIView
import app.main.core.watermark.element.data.LocationData
import app.main.core.watermark.element.data.TextData
import app.main.core.watermark.element.data.WeatherData
import app.main.core.image.ImageLoader2
import com.dralavo.log.TaggedLog as Logger

import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

/**
 * 说明：水印配置的Adapter类
 */
class WatermarkConfigListAdapter(
    private var activity: FragmentActivity,
    // 是否为本地配置
    private val fromLocalConfig: Boolean,
    // 外部提供给水印组件的数据（时间、场景等）
    private val externalData: WatermarkExternalData?,
    // 团队 id，> 0 时为团队配置
    private val teamId: Long,
    // 是否为远程配置
    private val isRemoteConfig: Boolean
) : BaseMultiItemQuickAdapter<WatermarkItemEx, BaseViewHolder>(listOf()) {

    /**
     * Listeners are registered here but read operationCallback only when a click happens, so it
     * doesn't matter that its initializer runs after this block; clicks do nothing until
     * setOperationCallback is called.
     */
    init {
        // A row tap opens the editor only for items isEditable accepts; other rows ignore the tap.
        setOnItemClickListener { adapter, view, position ->
            getItem(position)?.let { ex ->
                if (isEditable(ex)) {
                    operationCallback?.dispatchEditOperation(ex)
                }
            }
        }
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The checkbox state is not used: the new visibility is derived from config.
                // VISIBLE becomes GONE, and any other value, null included, becomes VISIBLE.
                R.id.hiddenSwitch -> {
                    val checkBox = view as? CheckBox ?: return@setOnItemChildClickListener
                    getItem(position)?.let { ex ->
                        ex.config?.let { config ->
                            var visibility: Visibility = Visibility.VISIBLE
                            if (config.visibility == visibility) {
                                visibility = Visibility.GONE
                            }
                            // Turning on an editable item that has no content, location excepted,
                            // goes to the editor instead: the box is unchecked again and no
                            // visibility change is sent. For example, a TEXT item with null
                            // content opens the editor.
                            if (visibility == Visibility.VISIBLE && isEditable(ex)) {
                                val content = config.content
                                if (content.isNullOrEmpty() && ex.itemType != ItemType.LOCATION) {
                                    checkBox.isChecked = false
                                    operationCallback?.dispatchEditOperation(ex)
                                    return@setOnItemChildClickListener
                                }
                            }
                            // Only visibility is set on the new ItemConfig, so the callback gets a
                            // change limited to visibility for this item.
                            val itemConfig = ItemConfig()
                            itemConfig.visibility = visibility
                            operationCallback?.setItemConfig(ex, itemConfig)
                        }
                    }
                }
            }
        }
        addItemType(0, R.layout.wm_config_list_item)
        addItemType(1, R.layout.wm_config_list_item2)
    }

    /**
     * Null until setOperationCallback; every click path calls it with ?., so clicks are dropped
     * while it is null.
     */
    private var operationCallback: WatermarkItemOperationCallback? = null

    companion object {
        private const val TAG = "WatermarkConfigListAdapter"
    }

    /**
     * Taken from the application context and created on first use, which is the first ALTITUDE row
     * bind.
     */
    private val sensorManager: SensorManager? by lazy {
        RuntimeInfo.sAppContext.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    /**
     * Looked up once. When the device has no pressure sensor, the error is logged a single time
     * and null is kept, which makes every ALTITUDE title carry the no-sensor note.
     */
    private val pressureSensor: Sensor? by lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)
            .apply {
                if (this == null) {
                    Logger.error("AltitudeDataSource", "没有气压传感器")
                }
            }
    }

    /**
     * Rows of view type 1 get nothing beyond what convert does to the item view.
     */
    private fun bindOtherItem(holder: BaseViewHolder, ex: WatermarkItemEx) {}

    /**
     * Binds a view-type-0 row; every view it touches is set in both branches or cleared first,
     * because holders are recycled between item types. config must be non-null or the !! throws.
     */
    private fun bindConfigItem(holder: BaseViewHolder, ex: WatermarkItemEx) {
        val config = ex.config!!
        val visible = config.visibility == Visibility.VISIBLE

        val hiddenCheckBox = holder.getView<CheckBox>(R.id.hiddenSwitch)
        // Shown again first: a reused holder may come from an ordinary team-only row that hid it.
        holder.setGone(R.id.hiddenSwitch, true)
        // Style items show their own icon as the checkbox background; all other types use the
        // normal checkbox and, in team-only mode, lose the visibility switch.
        when (ex.itemType) {
            ItemType.TRANSPARENCY -> {
                hiddenCheckBox.setBackgroundResource(R.drawable.wm_transparency_icon)
            }
            ItemType.SIZE -> {
                hiddenCheckBox.setBackgroundResource(R.drawable.wm_size_icon)
            }
            ItemType.TEXT_COLOR -> {
                hiddenCheckBox.setBackgroundResource(R.drawable.wm_text_color_icon)
            }
            else -> {
                hiddenCheckBox.setBackgroundResource(R.drawable.common_checkbox_selector)
                if (isTeamOnly()) {
                    holder.setGone(R.id.hiddenSwitch, false)
                }
            }
        }
        // Only visibilityEditable exactly true enables the box; null or false leaves it shown but
        // not clickable.
        hiddenCheckBox.isEnabled = config.visibilityEditable == true
        hiddenCheckBox.isChecked = config.visibility == Visibility.VISIBLE
        // Registers the box so taps reach setOnItemChildClickListener in init.
        holder.addOnClickListener(R.id.hiddenSwitch)
        // An ALTITUDE title gets a small grey note appended when no pressure sensor exists; a
        // missing title becomes empty text in both branches.
        val nameContent: CharSequence = if (ex.itemType == ItemType.ALTITUDE && pressureSensor == null) {
            val noSensor = RuntimeInfo.sAppContext.getString(R.string.wm_no_pressure_sensor)
            val title = config.title ?: ""
            Html.fromHtml("$title <font color='#ADB0B7'><small>($noSensor)</small></font>")
        } else {
            config.title ?: ""
        }
        holder.setText(R.id.titleTv, nameContent)
        // The star is shown only for required items.
        if (ex.config?.required == true) {
            holder.setGone(R.id.nameStarTv, true)
        } else {
            holder.setGone(R.id.nameStarTv, false)
        }
        val contentLayout = holder.getView<ViewGroup>(R.id.contentLayout)
        // 要提前清空内容，否则会复用其它控件的content
        contentLayout.removeAllViews()
        // A new content view is built on every bind, so data objects and providers are never
        // shared between rows.
        createContentView(visible, ex.itemType, config).let {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            contentLayout.addView(it)
        }
        // 不可编辑时，不显示更多操作
        holder.setGone(R.id.moreOperationTv, isEditable(ex))
        val pic = ex.itemType == ItemType.IMAGE || ex.itemType == ItemType.LOGO
        holder.setGone(R.id.imageIv, pic)
        // Both branches assign the top margin, 28dp for logos and 16dp otherwise, so a recycled
        // holder never keeps the logo margin.
        if (ex.itemType == ItemType.LOGO) {
            val checkBox = holder.getView<CheckBox>(R.id.hiddenSwitch)
            val mlp = checkBox.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = SizeUtils.dp2px(28f)
            checkBox.layoutParams = mlp
        } else {
            val checkBox = holder.getView<CheckBox>(R.id.hiddenSwitch)
            val mlp = checkBox.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = SizeUtils.dp2px(16f)
            checkBox.layoutParams = mlp
        }
        // Logos load config.contentExtra into a 76x42dp rounded image; images load config.content
        // only while visible. Both use the default logo drawable as fallback.
        if (pic) {
            val picIv = holder.getView<ImageView>(R.id.imageIv)
            if (ex.itemType == ItemType.LOGO) {
                picIv.layoutParams = picIv.layoutParams.apply {
                    width = SizeUtils.dp2px(76f)
                    height = SizeUtils.dp2px(42f)
                }
                ImageLoader2.with(activity).loadRounded(
                    picIv,
                    config.contentExtra,
                    R.drawable.wm_default_logo,
                    SizeUtils.dp2px(1.4f)
                )
            } else {
                if (config.visibility == Visibility.GONE) {
                    ImageLoader2.with(activity).load(picIv, "", R.drawable.wm_default_logo)
                } else {
                    ImageLoader2.with(activity).load(picIv, config.content, R.drawable.wm_default_logo)
                }
            }
        }
        // 内容快捷编辑选项
        val optionsLayout = holder.getView<ViewGroup>(R.id.contentOptionsLayout)
        // Called on every bind, so old chips are removed even when this item has none.
        bindContentOptions(ex, optionsLayout)
        // subTitleTv is shown when this is true. That happens only for non-local TEXT items whose
        // raw config allowed content editing while the current config sets it to false: raw true
        // and current false gives true, while a null current value gives false.
        var subTitleGone = false
        if (!fromLocalConfig && ex.itemType == ItemType.TEXT) {
            subTitleGone = ex.rawConfig?.contentEditable ?: false && !(ex.config?.contentEditable ?: true)
        }
        // Logos swap the content preview for an orange subtitle with the logo text; every other
        // type shows the preview and sets the subtitle from the flag above, so both views are
        // reset on every bind.
        if (ex.itemType == ItemType.LOGO) {
            holder.setGone(R.id.contentLayout, false)
            holder.setGone(R.id.subTitleTv, true)
            holder.setText(R.id.subTitleTv, mContext.getString(R.string.wm_brand_free_make_logo))
            holder.setTextColor(R.id.subTitleTv, mContext.resources.getColor(R.color.common_orange))
        } else {
            holder.setGone(R.id.contentLayout, true)
            holder.setGone(R.id.subTitleTv, subTitleGone)
        }
    }

    /**
     * True for a team configuration that is not remote, e.g. teamId 5 with isRemoteConfig false;
     * it hides the switch of non-style rows and all content chips.
     */
    private fun isTeamOnly() = teamId > 0 && !isRemoteConfig

    /**
     * Checks run in order. No raw config means not editable. Local location items, and team remote
     * items whose id passes isIdInRange, are editable regardless of flags. Otherwise the content
     * or title flag must be true, and DATE_TIME, COORDINATE and WEATHER also need at least one
     * content option.
     */
    private fun isEditable(ex: WatermarkItemEx): Boolean {
        val type = ex.itemType
        val rawConfig = ex.rawConfig ?: return false
        if (fromLocalConfig && type == ItemType.LOCATION) { // 位置信息在模板编辑时可编辑
            return true
        }
        if (teamId > 0 && isRemoteConfig && isIdInRange(ex.id)) { // 团队远程配置中 id 在该区间内的元素可编辑
            return true
        }
        if (rawConfig.contentEditable != true && rawConfig.titleEditable != true) {
            return false
        }
        return when (ex.itemType) {
            ItemType.DATE_TIME,
            ItemType.COORDINATE,
            ItemType.WEATHER -> ex.contentOptions.isNotEmpty()
            ItemType.TEXT,
            ItemType.IMAGE,
            ItemType.LOGO,
            ItemType.LOCATION,
            ItemType.TRANSPARENCY,
            ItemType.SIZE,
            ItemType.TEXT_COLOR,
            ItemType.ADD_CUSTOM_ITEM -> true
            else -> false
        }
    }

    /**
     * Half-open range: 20000 and 29999 match, 30000 does not.
     */
    private fun isIdInRange(id: Int): Boolean {
        return id in 20000 until 30000
    }

    /**
     * Returns a preview label for one item. Hidden items always get the hide string. Visible ones
     * get a WmTextView with a provider for time, location, coordinate, weather, azimuth, altitude
     * or IMEI, or a plain TextView with a formatted value. Every result passes through
     * styleTextView.
     */
    private fun createContentView(visible: Boolean, type: ItemType, config: ItemConfig): TextView {
        val view: TextView = if (visible) {
            when (type) {
                ItemType.TEXT -> {
                    val textData = TextData().apply {
                        config.content?.let { text = it }
                    }
                    WmTextView(activity, textData)
                }
                ItemType.IMAGE -> {
                    TextView(activity).apply {
                        setText(R.string.wm_project_change_image)
                    }
                }
                ItemType.DATE_TIME -> {
                    val textData = DateTimeData().apply {
                        config.content?.let { dateFormat(it) }
                    }
                    val textView = WmTextView(activity, textData, null)
                    textView.setProvider(
                        DateTimeProvider(
                            activity,
                            textData,
                            null,
                            externalData?.time,
                            externalData?.timeProvider
                        )
                    )
                    textView
                }
                ItemType.LOCATION -> {
                    val textData = LocationData().apply {
                        // Editable location content is previewed as region only; otherwise the
                        // full location is shown.
                        showType(if (config.contentEditable == true) LocationShowType.REGION else LocationShowType.FULL)
                    }
                    // Without external data the scene defaults to 1; COORDINATE uses the same
                    // default.
                    val scene = externalData?.scene ?: 1
                    val textView = WmTextView(activity, textData, null)
                    textView.setProvider(
                        LocationProvider(
                            activity,
                            textData,
                            null,
                            scene
                        )
                    )
                    textView
                }
                ItemType.COORDINATE -> {
                    val textData = CoordinateData().apply {
                        config.content?.let { formatString(it) }
                    }
                    val scene = externalData?.scene ?: 1
                    // 坐标中，位置显示的是区域还是精确位置。如果位置元素内容可编辑，则为区域
                    val isRegion = data.firstOrNull {
                        it.itemType == ItemType.LOCATION
                    }?.rawConfig?.contentEditable == true
                    val textView = WmTextView(activity, textData, null)
                    textView.setProvider(
                        CoordinateProvider(
                            activity,
                            textData,
                            null,
                            scene,
                            isRegion
                        )
                    )
                    textView
                }
                ItemType.WEATHER -> {
                    val textData = WeatherData().apply {
                        config.content?.let { formatString(it) }
                    }
                    val textView = WmTextView(activity, textData, null)
                    textView.setProvider(
                        WeatherProvider(
                            activity,
                            textData,
                            null
                        )
                    )
                    textView
                }
                ItemType.AZIMUTH -> {
                    val textData = AzimuthData()
                    val textView = WmTextView(activity, textData, null)
                    textView.setProvider(
                        AzimuthProvider(
                            activity,
                            textData
                        )
                    )
                    textView
                }
                ItemType.ALTITUDE -> {
                    val textData = AltitudeData()
                    val textView = WmTextView(activity, textData, null)
                    textView.setProvider(
                        AltitudeProvider(
                            activity,
                            textData
                        )
                    )
                    textView
                }
                ItemType.IMEI -> {
                    val textData = IMEIView()
                    val textView = WmTextView(activity, textData, null)
                    textView.setProvider(
                        ImeiProvider(
                            activity,
                            textData
                        )
                    )
                    textView
                }
                ItemType.TRANSPARENCY -> {
                    // content is a fraction shown as a truncated percent, e.g. "0.5" gives 50%;
                    // null or unparsable text gives 0%.
                    val alpha = try {
                        config.content?.toFloat() ?: 0f
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0f
                    }
                    TextView(activity).apply {
                        text = "${(alpha * 100).toInt()}%"
                    }
                }
                ItemType.SIZE -> {
                    // content counts steps of 25 percent, e.g. "4" gives 100%; null or unparsable
                    // text gives 0%.
                    val size = try {
                        config.content?.toInt() ?: 0
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0
                    }
                    TextView(activity).apply {
                        text = "${size * 25}%"
                    }
                }
                ItemType.TEXT_COLOR -> {
                    TextView(activity).apply {
                        // Only null content counts as default; any other string is reported as
                        // custom.
                        text = mContext.resources.getString(
                            if (config.content == null) R.string.default_config else R.string.custom_config
                        )
                    }
                }
                else -> {
                    // Unknown visible types are logged and shown as a placeholder label rather
                    // than throwing.
                    Logger.error(TAG, "不支持的水印元素类型 $type")
                    TextView(activity).apply {
                        text = "***"
                    }
                }
            }
        } else {
            TextView(activity).apply {
                setText(R.string.wm_config_hide)
            }
        }
        styleTextView(view)
        return view
    }

    /**
     * Overrides whatever styling the watermark views applied, typeface and shadow included, so
     * each preview reads as a grey 12sp single line, right-aligned and ellipsized at the end.
     */
    fun styleTextView(tv: TextView): TextView {
        tv.includeFontPadding = true
        tv.typeface = null
        tv.isSingleLine = true
        tv.gravity = Gravity.END
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.setTextColor(0xFFADB0B7.toInt())
        tv.setShadowLayer(0F, 0F, 0F, 0)
        tv.setTextSize(12F)
        return tv
    }

    /**
     * Applies a chip's text as the item's content and makes the item visible through the adapter's
     * callback.
     */
    class ContentOptionClickListener(
        private val content: String,
        private val adapter: WatermarkConfigListAdapter,
        private val ex: WatermarkItemEx,
        private val group: ViewGroup
    ) : View.OnClickListener {
        /**
         * The item comes from the view tag set in bindContentOptions, and the content from the
         * clicked TextView's current text.
         */
        override fun onClick(v: View) {
            val id = (v.tag as WatermarkItemEx).id
            val config = ItemConfig().apply {
                content = (v as TextView).text.toString()
                visibility = Visibility.VISIBLE
            }
            adapter.operationCallback?.setItemConfig(v.tag as WatermarkItemEx, config)
        }
    }

    /**
     * Fills group with one chip per content option, only for TEXT items whose raw config allows
     * content editing, that have options, and only when not team-only. Without a raw config the
     * group is emptied but keeps its previous visibility.
     */
    private fun bindContentOptions(ex: WatermarkItemEx, group: ViewGroup) {
        group.removeAllViews()
        val type = ex.itemType
        val rawConfig = ex.rawConfig ?: return
        if (type != ItemType.TEXT
            || rawConfig.contentEditable != true
            || ex.contentOptions.isEmpty()
            || isTeamOnly()
        ) {
            group.visibility = View.GONE
            return
        }
        group.visibility = View.VISIBLE
        ex.contentOptions.forEach { content ->
            val textView = TextView(activity)
            textView.setBackgroundResource(R.drawable.wm_item_content_options_bg)
            val padding = SizeUtils.dp2px(4f)
            // Horizontal padding is twice the vertical, 8dp by 4dp.
            textView.setPadding(padding * 2, padding, padding * 2, padding)
            textView.setTextSize(12f)
            textView.setTextColor(0xFF50607A.toInt())
            textView.text = content
            // ContentOptionClickListener reads the item back from this tag.
            textView.tag = ex
            textView.setOnClickListener(
                ContentOptionClickListener(
                    content,
                    this,
                    ex,
                    group
                )
            )
            group.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setOperationCallback(callback: WatermarkItemOperationCallback?) {
        this.operationCallback = callback
    }

    /**
     * Writes content into the config of every item of itemType after position 0 and refreshes
     * those rows. The config is changed in place, and an item with a null config is refreshed
     * unchanged.
     */
    fun updateContent(itemType: ItemType, content: String?) {
        data.forEachIndexed { index, element ->
            // 第一项不刷新
            if (element.itemType == itemType && index > 0) {
                element.config?.apply {
                    this.content = content
                }
                refreshNotifyItemChanged(index)
            }
        }
    }

    /**
     * Hidden items keep their row but with a GONE item view. The item is stored as the row's tag,
     * and only view type 0 gets full binding.
     */
    override fun convert(helper: BaseViewHolder, item: WatermarkItemEx) {
        if (!isItemVisible(item)) {
            helper.itemView.visibility = View.GONE
            return
        }
        helper.itemView.visibility = View.VISIBLE
        helper.itemView.tag = item
        if (helper.itemViewType == 0) {
            bindConfigItem(helper, item)
        } else {
            bindOtherItem(helper, item)
        }
    }

    /**
     * An item is hidden only when its raw config both forbids visibility editing and is GONE;
     * visibilityEditable null with GONE still shows. No raw config hides the item.
     */
    private fun isItemVisible(ex: WatermarkItemEx): Boolean {
        return ex.rawConfig?.let {
            // VisibilityEditable == false 且 visibility == gone 时，在模板中隐藏。
            // VisibilityEditable != false || visibility != gone 时，在模板中显示。
            it.visibilityEditable != false || it.visibility != Visibility.GONE
        } ?: false
    }

    /**
     * return@forEachIndexed only ends the current iteration, so the existPosition < 0 check is
     * what keeps the first matching index. Nothing is refreshed when no item has the id.
     */
    fun notifyItemChangedById(id: Int) {
        var existPosition = -1
        data.forEachIndexed { index, element ->
            if (existPosition < 0 && element.id == id) {
                existPosition = index
                return@forEachIndexed
            }
        }
        if (existPosition >= 0) {
            refreshNotifyItemChanged(existPosition)
        }
    }
}
