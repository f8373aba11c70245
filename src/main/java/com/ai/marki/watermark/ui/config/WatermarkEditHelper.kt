/*
 * Keeps the editing state of one watermark cell. It loads the cell's config through
 * WatermarkManager and holds a loaded baseline beside an edited copy of item configs, custom
 * items, scale, width ratio, alpha, theme, text color and movability, publishing display rows
 * through itemsLiveData. setCell (and setReadOnly) must run before getWatermarkConfigInfo and
 * before any lazy team or AI field is first read. Edit methods change the edited copy, refresh
 * rows and post Sly events, and notifyPlatform rebroadcasts the current WatermarkConfig. Team add,
 * modify and delete turn Rx tasks into suspend calls through the consumer classes, and every
 * subscription is kept in compositeDisposable.
 */
package com.ai.marki.watermark.ui.config

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.util.isTeamAdmin
import com.ai.marki.common.util.toJson
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.WmCustomerVisitManager
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkEntranceType
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.api.event.NoticeNewItemConfigEvent
import com.ai.marki.watermark.api.event.UpdateItemConfigEvent
import com.ai.marki.watermark.api.event.WatermarkCreatePlatformEvent
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.WatermarkConfigInfo
import com.ai.marki.watermark.core.bean.toConfigs
import com.ai.marki.watermark.core.db.WmItemHistoryEntity
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class WatermarkEditHelper {
    /**
     * Computed once, on first read. It is 0 for OFFICIAL keys and for a null cell or null teamId,
     * and otherwise the cell's teamId. If it is read before setCell, it stays 0 for the helper's
     * lifetime.
     */
    private val mTeamId: Long by lazy {
        if (cell?.key?.kind == KeyKind.OFFICIAL) 0L else cell?.teamId ?: 0L
    }

    /**
     * True only when mTeamId is positive, the team service's local list holds that team, and
     * isTeamAdmin() accepts it. A missing service or a missing team gives false.
     */
    private val isAdmin: Boolean by lazy {
        if (mTeamId > 0) {
            val teamInfo = Axis.getService(TeamMainService::class.java)?.localTeamList?.firstOrNull { it.lTeamId == mTeamId }
            if (teamInfo == null) {
                false
            } else {
                teamInfo.isTeamAdmin()
            }
        } else {
            false
        }
    }
    /**
     * Reads the "ai_type" string from cell.aiParams parsed as JSON. A non-object JSON value or a
     * missing key gives "", and any exception is logged and also gives "".
     */
    private val aiSubType: String by lazy {
        var subType = ""
        try {
            val parser = JsonParser()
            val jsonArray = parser.parse(cell?.aiParams)
            if (jsonArray.isJsonObject) {
                if (jsonArray.asJsonObject.has("ai_type")) {
                    subType = jsonArray.asJsonObject.get("ai_type").asString
                }
            }
        } catch (ex: Throwable) {
            TaggedLog.error("WatermarkEditHelper", ex, "get aiSubType fail")
        }
        subType
    }
    private var cell: WatermarkCell? = null
    private var name = ""
    private var readOnly = false
    private var externalData: WatermarkExternalData? = null
    /**
     * These are the cell's default items and their baseline configs. In local mode rawConfigs
     * already includes the remote overrides, and getWatermarkConfig stores only items that differ
     * from it.
     */
    private var defaultItems = listOf<WatermarkItem>()
    private var rawConfigs = mapOf<Int, ItemConfig>()
    /**
     * Holds the loaded custom items. customItems holds the WatermarkItem.copy results that get
     * edited, and isChanged compares the two lists by index.
     */
    private var customItemsSource = listOf<WatermarkItem>()
    private val customItems = ArrayList<WatermarkItem>()
    private var configId = ""
    /**
     * Holds the loaded item configs. currentConfigs holds copies in insertion order and receives
     * the edits, and isChanged compares each entry against this map.
     */
    private var configs = mapOf<Int, ItemConfig>()
    private val currentConfigs = LinkedHashMap<Int, ItemConfig>()
    /**
     * After parseConfigInfo, the saved* fields start equal to the loaded scaleLevel, alpha, theme
     * and primaryColor. updateScale and setSavedPrimaryColor change only the saved* side, so the
     * unprefixed fields keep the loaded values and isChanged compares each pair.
     */
    private var savedScaleLevel = 2
    private var savedAlpha = 0f
    private var savedTheme: String? = null
    private var savedPrimaryColor: String? = null
    private var scaleLevel = 2
    private var alpha = 0f
    private var theme: String? = null
    private var primaryColor: String? = null
    /**
     * Holds the edited movability, set by setCurrentMovable, while movable keeps the loaded value.
     */
    private var currentMovable: Boolean? = null
    private var movable: Boolean? = null
    /**
     * Holds the loaded width ratio. widthRatio is the edited one, and it is what
     * getWatermarkConfig sends.
     */
    private var requireWidthRatio = 1.0f
    private var widthRatio = 1.0f
    private var fixedScene = false
    private val itemsLiveData = MutableLiveData<List<WatermarkItemEx>>()
    private val selectedItemLiveData = MutableLiveData<WatermarkItemEx>()
    private val visibleLiveData = MutableLiveData<Boolean>()
    /**
     * Per-item history rows in memory, keyed by item id. Entries are created by getHistory and
     * filled by queryWatermarkHistory.
     */
    private val historyMap = LinkedHashMap<Int, ArrayList<WmItemHistoryEntity>>()



    fun getItemsLiveData(): MutableLiveData<List<WatermarkItemEx>> = itemsLiveData

    private val wmHistoryDao by lazy { WatermarkManager.getDatabase().wmItemHistoryDao() }

    /**
     * These flags are copied from the loaded config info. They decide whether getItemList appends
     * the text color and add-custom rows, and whether getMovableIfEditable returns a value.
     */
    private var supportPrimaryColor = false
    private var mobilityEditable = true
    private var supportCustomItem = false

    fun getExternalData(): WatermarkExternalData? = externalData
    fun getVisibleLiveData(): MutableLiveData<Boolean> = visibleLiveData

    /**
     * An empty map or list counts as all hidden, so a cell with no default and no custom items
     * returns true. A custom item with a null config counts as visible.
     */
    fun isVisibleAllHidden(): Boolean {
        var defaultItemsHidden = true
        if (currentConfigs.isNotEmpty()) {
            defaultItemsHidden = currentConfigs.values.all {
                it.visibility == Visibility.GONE
            }
        }
        var customItemsHidden = true
        if (customItems.isNotEmpty()) { // 包括定制项，也需要判断
            customItemsHidden = customItems.all { itemEx ->
                itemEx.config?.visibility == Visibility.GONE
            }
        }
        return defaultItemsHidden && customItemsHidden
    }

    /**
     * Checks, in order, the scalar pairs, then each current default config against its loaded one,
     * then the custom item count, then custom items by position. Example: deleting one of three
     * custom items makes the sizes 2 and 3, so it returns true. Swapping two custom items with
     * equal configs also returns true, because ids are compared by index.
     */
    fun isChanged(): Boolean {
        if (savedTheme != theme ||
            scaleLevel != savedScaleLevel ||
            widthRatio != requireWidthRatio ||
            alpha != savedAlpha ||
            primaryColor != savedPrimaryColor ||
            movable != currentMovable
        ) {
            return true
        }
        // An id present in currentConfigs but absent from configs compares against null and counts
        // as a change.
        if (currentConfigs.isNotEmpty() &&
            currentConfigs.any { (itemId, config) -> config != configs[itemId] }) {
            return true
        }
        if (customItems.size != customItemsSource.size) {
            return true
        }
        customItems.forEachIndexed { index, customItem ->
            val sourceItem = customItemsSource[index]
            if (customItem.itemType != sourceItem.itemType || customItem.id != sourceItem.id) {
                return true
            } else if(customItem.config != sourceItem.config) {
                return true
            }
        }
        return false
    }

    fun isReadOnly(): Boolean = readOnly


    /**
     * Only team watermarks (mTeamId > 0) that are not read-only qualify. getItemList skips the
     * extra setting rows in exactly this case.
     */
    fun isMovableEditable(): Boolean {
        return mTeamId > 0 && !readOnly
    }

    fun getAiType() = cell?.aiType ?: 0
    fun isMobilityEditable() = mobilityEditable
    /**
     * Returns the edited movability only when the loaded config allowed mobility editing.
     * Otherwise it returns null, whatever setCurrentMovable stored.
     */
    fun getMovableIfEditable() = if (mobilityEditable) {
        currentMovable
    } else {
        null
    }

    fun getCell() = cell

    fun getName(): String {
        return name
    }
    /**
     * Returns the edited alpha, which updateScale changes, not the loaded one.
     */
    fun getAlphaValue() = savedAlpha
    fun isFixedScene() = fixedScene

    /**
     * Also resets name to the cell's name, or "" for null, so any setName call must come after
     * this.
     */
    fun setCell(cell: WatermarkCell?) {
        this.cell = cell
        name = this.cell?.name ?: ""
    }

    /**
     * 设置是否只读
     */
    fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setExternalData(externalData: WatermarkExternalData?) {
        this.externalData = externalData
    }

    fun setFixedScene(fixedScene: Boolean) {
        this.fixedScene = fixedScene
    }

    fun setCurrentMovable(currentMovable: Boolean) {
        this.currentMovable = currentMovable
    }

    /**
     * Returns null when there is no cell. It subscribes to the load task inside
     * Dispatchers.Default and suspends until ConfigInfoConsumer has run parseConfigInfo, which
     * replaces the helper's loaded and edited state. A task error resumes with that exception, so
     * it propagates to the caller. The rows are then set on itemsLiveData and returned.
     */
    suspend fun getWatermarkConfigInfo(newConfig: Boolean, isRemoteConfig: Boolean): List<WatermarkItemEx>? {
        if (cell == null) {
            return null
        }
        val task = WatermarkManager.loadWatermarkConfigInfo(cell!!)

        val configInfo = withContext(Dispatchers.Default) {
            suspendCoroutine<List<WatermarkItemEx>> { continuation ->
                compositeDisposable.add(
                    task.subscribe(
                        ConfigInfoConsumer(continuation, this@WatermarkEditHelper, newConfig, isRemoteConfig),
                        Consumer<Throwable> { continuation.resumeWithException(it) }
                    )
                )
            }
        }

        // LiveData.setValue must run on the main thread, so the rows are assigned from
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            itemsLiveData.value = configInfo
        }
        return configInfo
    }

    /**
     * Collects every Rx subscription this helper makes, so they can be disposed together.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * 获取当前最新的水印配置信息
     */
    fun getWatermarkConfig(): WatermarkConfig {
        // 计算修改过的配置项
        val itemConfigs = mutableMapOf<Int, ItemConfig>()
        // Builds a diff: only default items whose current config differs from rawConfigs are
        // copied in. Both maps must hold every default item id, because !! throws otherwise, so
        // call this only after parseConfigInfo. Example: with items 1 and 2, if only item 2's
        // title was edited, the config holds just item 2.
        defaultItems.forEach { item ->
            val rawConfig = rawConfigs[item.id]!!
            val currentConfig = currentConfigs[item.id]!!
            if (currentConfig != rawConfig) {
                itemConfigs[item.id] = ItemConfig.copy(currentConfig)
            }
        }

        // Scale, alpha, theme and color come from the saved* fields and the width ratio from
        // widthRatio, so the edited values are what gets returned.
        return WatermarkConfig(
            id = configId,
            config = itemConfigs,
            requireScaleLevel = savedScaleLevel,
            requireWidthRatio = widthRatio,
            requireAlpha = savedAlpha,
            theme = savedTheme,
            primaryColor = savedPrimaryColor,
            customItems = customItems
        )
    }

    /**
     * 团队水印使用的配置项：可编辑标题的文本项总会带上，标题可编辑性由 [titleEditable] 决定
     */
    fun getTeamItemConfigs(titleEditable: Boolean = false): Map<Int, ItemConfig> {
        // Unlike getWatermarkConfig, a TEXT item whose raw config allows title editing is always
        // included, with titleEditable replaced by the argument. Other items are included only
        // when edited. Example: an unedited text item with raw titleEditable true still appears,
        // with titleEditable false by default. titleEditable is set on the ItemConfig.copy result,
        // not on the currentConfigs entry, and the LinkedHashMap keeps defaultItems order.
        val itemConfigs = LinkedHashMap<Int, ItemConfig>()
        defaultItems.forEach { item ->
            val rawConfig = rawConfigs[item.id]!!
            val currentConfig = currentConfigs[item.id]!!
            if (item.itemType == ItemType.TEXT && rawConfig.titleEditable == true) {
                val teamConfig = ItemConfig.copy(currentConfig)
                teamConfig.titleEditable = titleEditable
                itemConfigs[item.id] = teamConfig
            } else if (currentConfig != rawConfig) {
                itemConfigs[item.id] = ItemConfig.copy(currentConfig)
            }
        }
        return itemConfigs
    }

    fun getSavedScaleLevel(): Int {
        return savedScaleLevel
    }

    fun getSavedTheme(): String? {
        return savedTheme
    }

    fun getSavedPrimaryColor(): String? {
        return savedPrimaryColor
    }

    /**
     * Returns the live list, so any change the caller makes alters the edited state that isChanged
     * and getWatermarkConfig read.
     */
    fun getCustomItems(): ArrayList<WatermarkItem> {
        return customItems
    }

    /**
     * Called by ConfigInfoConsumer. It picks one of three sources for the loaded state, copies
     * that into the edited state, and returns the display rows. Remote mode shows the cloud config
     * as it is and leaves configId unchanged. Local mode merges the remote custom items into the
     * defaults and the remote config into rawConfigs, then either starts fresh (newConfig) or
     * loads the stored local config.
     */
    internal fun parseConfigInfo(
        newConfig: Boolean,
        isRemoteConfig: Boolean,
        configInfo: WatermarkConfigInfo
    ): List<WatermarkItemEx> {
        defaultItems = if (isRemoteConfig) configInfo.defaultItems else WatermarkConfigInfo.mergeItems(
            configInfo.defaultItems, configInfo.remoteConfig.customItems
        )
        rawConfigs = defaultItems.toConfigs()

        if (isRemoteConfig) {
            // 强制展示云端配置(不去合并用户本地配置)
            configs = WatermarkManager.mergeConfigs(rawConfigs, configInfo.remoteConfig.config)
            customItemsSource = configInfo.remoteConfig.customItems ?: emptyList()
            scaleLevel = configInfo.remoteConfig.requireScaleLevel()
            requireWidthRatio = configInfo.remoteConfig.requireWidthRatio()
            alpha = configInfo.remoteConfig.requireAlpha()
            theme = configInfo.remoteConfig.theme
            primaryColor = configInfo.remoteConfig.primaryColor
            movable = configInfo.remoteConfig.movable
        } else {
            // In local mode the remote overrides become part of the baseline, so
            // getWatermarkConfig later stores only the user's own differences from them.
            rawConfigs = WatermarkManager.mergeConfigs(rawConfigs, configInfo.remoteConfig.config)
            if (newConfig) {
                // 构建新配置
                this.configId = System.currentTimeMillis().toString()
                this.configs = rawConfigs
                customItemsSource = emptyList()
                this.scaleLevel = 2
                requireWidthRatio = 1.0f
                alpha = 1.0f
                this.theme = null
                this.primaryColor = null
                movable = null
            } else {
                // 加载历史配置
                this.configId = configInfo.localConfig.id
                configs = WatermarkManager.mergeConfigs(rawConfigs, configInfo.localConfig.config)
                customItemsSource = configInfo.localConfig.customItems ?: emptyList()
                scaleLevel = configInfo.requireScaleLevel
                requireWidthRatio = configInfo.requireWidthRatio
                alpha = configInfo.requireAlpha
                theme = configInfo.requireTheme
                primaryColor = configInfo.requirePrimaryColor
                movable = configInfo.requireMovable
            }
        }

        // currentConfigs and customItems are rebuilt from ItemConfig.copy and WatermarkItem.copy
        // of the loaded values. isChanged compares them against configs and customItemsSource.
        currentConfigs.clear()
        configs.forEach {
            currentConfigs[it.key] = ItemConfig.copy(it.value)
        }

        // 自定义项
        customItems.clear()
        customItemsSource.forEach {
            customItems.add(WatermarkItem.copy(it))
        }

        // The edited values are reset to the loaded ones, so isChanged returns false right after a
        // load.
        savedScaleLevel = this.scaleLevel
        widthRatio = requireWidthRatio
        savedAlpha = this.alpha
        savedTheme = this.theme
        savedPrimaryColor = this.primaryColor
        currentMovable = movable

        // 上层的配置
        supportPrimaryColor = configInfo.supportPrimaryColor
        mobilityEditable = configInfo.mobilityEditable
        supportCustomItem = configInfo.supportCustomItem
        return getItemList()
    }

    /**
     * Rows are built in order: default items, with config from currentConfigs and rawConfig from
     * rawConfigs; then custom items, whose config and rawConfig are the same object; then the
     * extra setting rows. The default rows hold the currentConfigs objects themselves, so edits
     * made through a row, as in updateItemConfig, change currentConfigs. Read-only helpers return
     * all rows unfiltered.
     */
    fun getItemList(): List<WatermarkItemEx> {
        var newItems = arrayListOf<WatermarkItemEx>()
        defaultItems.forEach {
            val itemEx = WatermarkItemEx()
            itemEx.id = it.id
            itemEx.config = currentConfigs[it.id]
            itemEx.rawConfig = rawConfigs[it.id]
            itemEx.itemType = it.itemType
            itemEx.contentOptions = it.contentOptions
            newItems.add(itemEx)
        }

        customItems.forEach {
            val itemEx = WatermarkItemEx()
            itemEx.id = it.id
            itemEx.config = it.config
            itemEx.rawConfig = it.config
            itemEx.itemType = it.itemType
            itemEx.contentOptions = it.contentOptions
            newItems.add(itemEx)
        }

        // Extras are added only for aiType 0 when isMovableEditable() is false, that is, for
        // non-team or read-only helpers.
        if (getAiType() == 0 && !isMovableEditable()) {
            addExtraItems(newItems, supportPrimaryColor, supportCustomItem)
        }

        if (!readOnly) {
            // Inside this branch isMovableEditable() is true, so no extra rows were added, and the
            // type clause matches only default or custom items of those three types. Example: a
            // TEXT row with raw visibility VISIBLE and contentEditable true is kept, while one
            // with neither editable flag true is dropped.
            newItems = if (mTeamId > 0) {
                newItems.filter {
                    val rawConfig = it.rawConfig
                    val visible = rawConfig?.visibility == Visibility.VISIBLE
                    val editable = rawConfig?.titleEditable == true || rawConfig?.contentEditable == true
                    (it.itemType == ItemType.TEXT || it.itemType == ItemType.IMAGE) && visible && editable
                            ||
                            (it.itemType == ItemType.TRANSPARENCY
                                    || it.itemType == ItemType.SIZE
                                    || it.itemType == ItemType.TEXT_COLOR)
                }
            } else {
                newItems
            }.filter {
                !(it.config?.invalid ?: false)
            } as ArrayList<WatermarkItemEx>
        }

        return newItems
    }

    /**
     * Appends rows with no id set, in this order: add-custom (if needCustom), transparency showing
     * savedAlpha, size showing savedScaleLevel, and text color showing savedPrimaryColor (if
     * needColor). Each row's rawConfig is the same object as its config, so every editable check
     * in isConfigChanged passes for them.
     */
    private fun addExtraItems(items: MutableList<WatermarkItemEx>, needColor: Boolean, needCustom: Boolean) {
        val res = RuntimeInfo.getAppContext().resources
        if (needCustom) {
            val addCustomItem = WatermarkItemEx()
            addCustomItem.itemType = ItemType.ADD_CUSTOM_ITEM
            addCustomItem.config = ItemConfig()
            addCustomItem.config?.title = res.getString(R.string.wm_add_custom_item)
            addCustomItem.config?.content = ""
            addCustomItem.config?.visibility = Visibility.VISIBLE
            addCustomItem.config?.contentEditable = true
            addCustomItem.rawConfig = addCustomItem.config
            items.add(addCustomItem)
        }

        val itemAlpha = WatermarkItemEx()
        itemAlpha.itemType = ItemType.TRANSPARENCY
        itemAlpha.config = ItemConfig()
        itemAlpha.config?.visibility = Visibility.VISIBLE
        itemAlpha.config?.title = res.getString(R.string.wm_water_alpha)
        itemAlpha.config?.content = getAlphaValue().toString()
        itemAlpha.config?.visibility = Visibility.VISIBLE
        itemAlpha.config?.contentEditable = true
        itemAlpha.rawConfig = itemAlpha.config
        items.add(itemAlpha)

        val itemSize = WatermarkItemEx()
        itemSize.itemType = ItemType.SIZE
        itemSize.config = ItemConfig()
        itemSize.config?.visibility = Visibility.VISIBLE
        itemSize.config?.title = res.getString(R.string.wm_water_size)
        itemSize.config?.content = savedScaleLevel.toString()
        itemSize.config?.visibility = Visibility.VISIBLE
        itemSize.config?.contentEditable = true
        itemSize.rawConfig = itemSize.config
        items.add(itemSize)

        if (needColor) {
            // Reported each time a text color row is built, so once per getItemList call that adds
            // it.
            Statistics.reportShow("90708")
            val itemTheme = WatermarkItemEx()
            itemTheme.itemType = ItemType.TEXT_COLOR
            itemTheme.config = ItemConfig()
            itemTheme.config?.visibility = Visibility.VISIBLE
            itemTheme.config?.title = res.getString(R.string.text_color)
            itemTheme.config?.content = savedPrimaryColor
            itemTheme.config?.visibility = Visibility.VISIBLE
            itemTheme.config?.contentEditable = true
            itemTheme.rawConfig = itemTheme.config
            items.add(itemTheme)
        }

    }

    /**
     * 保存水印配置，未修改且非强制时直接跳过
     */
    fun saveWatermarkConfig(cell: WatermarkCell, force: Boolean): Boolean {
        // Without force, nothing is saved and false is returned when isChanged() is false. A true
        // return means the save subscription was started, not that it finished.
        if (!force && !isChanged()) {
            TaggedLog.info("WatermarkEditHelper", "当前配置未修改，直接跳过")
            return false
        }
        val key = cell.key
        // Applies only to non-team customer-visit cells. getWatermarkConfig holds only edited
        // items, so item 1's content is pushed to the customer info only when it differs both from
        // the baseline and from the current customer name.
        if (mTeamId == 0L && cell.alias == "watermark_customer_visitor") {
            // 客户拜访水印：id 为 1 的配置项同步为客户名称
            getWatermarkConfig().config.forEach { (itemId, itemConfig) ->
                if (itemId == 1 && WmCustomerVisitManager.getCurrentCustInfo().name != itemConfig.content) {
                    val custInfo = CustInfo.newBuilder().setName(itemConfig.content).build()
                    WmCustomerVisitManager.updateCustInfo(custInfo)
                }
            }
        }
        // The key comes from the cell argument, while mTeamId above comes from the cell given to
        // setCell.
        val disposable = WatermarkManager.saveWatermarkConfig(key, getWatermarkConfig()).subscribe()
        compositeDisposable.add(disposable)
        return true
    }

    /**
     * New ids continue above the largest existing custom id, with a floor of 20000 when read-only
     * and 30000 otherwise. Example: ids 30001 and 30005, not read-only, give 30006, and no items
     * give 30001. visibilityEditable is set to true on the caller's itemConfig before it is
     * copied. LiveData is set directly, so call this on the main thread.
     */
    fun addCustomItem(itemConfig: ItemConfig) {
        var maxId = 0
        customItems.forEach {
            maxId = maxOf(it.id, maxId)
        }
        val newId = (if (readOnly) maxOf(20000, maxId) else maxOf(30000, maxId)) + 1
        val item = WatermarkItem()
        item.id = newId
        itemConfig.visibilityEditable = true
        item.config = ItemConfig.copy(itemConfig)
        item.itemType = ItemType.TEXT
        item.shortcutEdit = false
        customItems.add(item)

        itemsLiveData.value = getItemList()

        Sly.postMessage(
            UpdateItemConfigEvent(mapOf("allConfig" to itemsLiveData.value.toJson()))
        )
        notifyPlatform()
    }

    /**
     * Removes every custom item with that id. When none matched, no LiveData update or event is
     * sent.
     */
    fun removeCustomItem(itemId: Int) {
        val iterator = customItems.iterator()
        var removed = false
        while (iterator.hasNext()) {
            if (iterator.next().id == itemId) {
                iterator.remove()
                removed = true
            }
        }
        if (removed) {
            itemsLiveData.value = getItemList()

            Sly.postMessage(
                UpdateItemConfigEvent(mapOf("allConfig" to itemsLiveData.value.toJson()))
            )
            notifyPlatform()
        }
    }

    /**
     * Unknown ids are logged and ignored. Otherwise the config is replaced by a copy, and the
     * rows, events and platform are refreshed as in addCustomItem.
     */
    fun updateCustomItem(itemId: Int, config: ItemConfig) {
        val customItemEx = customItems.firstOrNull { it.id == itemId }
        if (customItemEx == null) {
            TaggedLog.info("WatermarkEditHelper", "updateCustomItem 不存在自定义项 itemId=$itemId")
            return
        }

        customItemEx.config = ItemConfig.copy(config)

        itemsLiveData.value = getItemList()

        Sly.postMessage(
            UpdateItemConfigEvent(mapOf("allConfig" to itemsLiveData.value.toJson()))
        )
        notifyPlatform()
    }

    /**
     * 修改item配置
     */
    fun updateItemConfig(itemId: Int, config: ItemConfig) {
        // Looks the id up in the current rows, not in customItems. A row's config is the same
        // object as the currentConfigs entry or the custom item's config, so isConfigChanged edits
        // the state in place. itemsLiveData is not reassigned; only the changed row is published,
        // through selectedItemLiveData and an event. A missing row, rawConfig or config does
        // nothing.
        itemsLiveData.value?.firstOrNull { it.id == itemId }?.let {
                it.rawConfig?.let { rawConfig ->
                    it.config?.let { currentConfig ->
                        val change = isConfigChanged(rawConfig, currentConfig, config)
                        if (change) {
                            selectedItemLiveData.value = it
                            Sly.postMessage(
                                NoticeNewItemConfigEvent(
                                    mapOf("item" to it.toJson())
                                )
                            )
                            notifyPlatform()
                        }
                    }
                }
        }
    }

    /**
     * Copies each non-null field of update into current only when raw grants the matching right.
     * visibility and visibilityEditable need raw.visibilityEditable, title and titleEditable need
     * raw.titleEditable, and content, contentExtra, contentItems and contentEditable need
     * raw.contentEditable. Returns true when anything was written, even an equal value. Example:
     * raw has contentEditable true and titleEditable false, and update has title "A" and content
     * "B"; only content is set, and the result is true.
     */
    fun isConfigChanged(raw: ItemConfig, current: ItemConfig, update: ItemConfig): Boolean {
        var changed = false
        update.visibilityEditable?.let {
            if (raw.visibilityEditable == true) {
                current.visibilityEditable = it
                changed = true
            }
        }

        update.visibility?.let {
            if (raw.visibilityEditable == true) {
                current.visibility = it
                changed = true
            }
        }

        update.titleEditable?.let {
            if (raw.titleEditable == true) {
                current.titleEditable = it
                changed = true
            }
        }

        update.title?.let {
            if (raw.titleEditable == true) {
                current.title = it
                changed = true
            }
        }

        update.contentEditable?.let {
            if (raw.contentEditable == true) {
                current.contentEditable = it
                changed = true
            }
        }

        update.content?.let {
            if (raw.contentEditable == true) {
                current.content = it
                changed = true
            }
        }

        update.contentExtra?.let {
            if (raw.contentEditable == true) {
                current.contentExtra = it
                changed = true
            }
        }

        update.contentItems?.let {
            if (raw.contentEditable == true) {
                current.contentItems = it
                changed = true
            }
        }

        // required is applied with no right check.
        update.required?.let {
            current.required = it
            changed = true
        }
        return changed
    }


    /**
     * Null arguments keep their values. Changes go to the edited fields (savedScaleLevel,
     * widthRatio, savedAlpha), which getWatermarkConfig and isChanged read.
     */
    fun updateScale(scaleLevel: Int? = null, widthRatio: Float? = null, alpha: Float? = null) {
        scaleLevel?.let { savedScaleLevel = it }
        widthRatio?.let { this@WatermarkEditHelper.widthRatio = it }
        alpha?.let { savedAlpha = alpha }
        notifyPlatform()
    }

    fun setSavedPrimaryColor(selectedColor: String?) {
        savedPrimaryColor = selectedColor
        notifyPlatform()
    }

    /**
     * Sends getTeamItemConfigs() with titleEditable false. Results are observed on the main
     * thread. Any stream error resumes with an add result of code -10087, so the call returns an
     * OperationResult instead of throwing.
     */
    suspend fun addTeamWatermark(
        teamId: Long,
        cell: WatermarkCell,
        watermarkName: String,
        extendConfig: WatermarkExtendConfig
    ): OperationResult {
        val itemConfigs = getTeamItemConfigs()
        val task = WatermarkManager.addTeamWatermark(teamId, cell, watermarkName, itemConfigs, extendConfig)
        return suspendCoroutine { continuation ->
            compositeDisposable.add(
                task.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AddTeamWatermarkConsumer(continuation, this, cell),
                        Consumer<Throwable> { continuation.resume(OperationResult.newAdd(-10087, "")) }
                    )
            )
        }
    }

    /**
     * Errors resume with code -10087 through DeleteErrorConsumer. watermarkId is passed as the
     * consumer's teamId, which it uses for the statistic key.
     */
    suspend fun deleteTeamWatermark(teamId: Long, watermarkId: Long): OperationResult {
        val task = WatermarkManager.deleteTeamWatermark(teamId, watermarkId)
        return suspendCoroutine { continuation ->
            compositeDisposable.add(
                task.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        DeleteTeamWatermarkConsumer(continuation, this, watermarkId),
                        DeleteErrorConsumer(continuation)
                    )
            )
        }
    }

    /**
     * Follows the same flow as deletion, sending getTeamItemConfigs() with titleEditable false.
     * The consumer also publishes the result on resultLiveData.
     */
    suspend fun modifyTeamWatermark(
        teamId: Long,
        watermarkId: Long,
        watermarkName: String,
        extendConfig: WatermarkExtendConfig
    ): OperationResult {
        val itemConfigs = getTeamItemConfigs()
        val task = WatermarkManager.modifyTeamWatermark(teamId, watermarkId, watermarkName, itemConfigs, extendConfig)
        return suspendCoroutine { continuation ->
            compositeDisposable.add(
                task.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ModifyTeamWatermarkConsumer(continuation, this, watermarkId),
                        ModifyErrorConsumer(continuation)
                    )
            )
        }
    }

    /**
     * The callback gets (isSuccess, msg) on success or (false, error message) on error. With no
     * observeOn, it runs on whatever thread the task emits on.
     */
    fun applyWatermark(id: Long, action: (Boolean, String) -> Unit) {
        val task = WatermarkManager.applyWatermark(id)
        compositeDisposable.add(task.subscribe(SuccessCallbackConsumer(action), ErrorCallbackConsumer(action)))
    }

    /**
     * Uses the same callback shape as applyWatermark, through the Result* consumers.
     */
    fun revokeWatermark(id: Long, action: (Boolean, String) -> Unit) {
        val task = WatermarkManager.revokeWatermark(id)
        compositeDisposable.add(task.subscribe(ResultCallbackConsumer(action), ResultErrorCallbackConsumer(action)))
    }

    /**
     * Broadcasts the cell with a WatermarkConfig built at call time, so it reflects all edits so
     * far. With no cell it only logs. Because getWatermarkConfig is called, parseConfigInfo must
     * have run first.
     */
    fun notifyPlatform() {
        if (cell == null) {
            TaggedLog.error("WatermarkEditHelper", "watermarkCell不能为空")
            return
        }
        Sly.postMessage(
            WatermarkCreatePlatformEvent(
                cell!!,
                getWatermarkConfig(),
                externalData,
                WatermarkEntranceType.WATERMARK_EDIT
            )
        )
    }

    /**
     * Creates and stores an empty list on first request, so the returned list is the map's own and
     * additions to it persist.
     */
    fun getHistory(itemId: Int): MutableList<WmItemHistoryEntity> {
        var history = historyMap[itemId]
        if (history == null) {
            history = arrayListOf()
            historyMap[itemId] = history
        }
        return history
    }

    fun resetHistory(itemId: Int) {
    }

    /**
     * Written by the delete and modify consumers on the main thread.
     */
    private val resultLiveData = MutableLiveData<OperationResult>()

    fun getResultLiveData(): MutableLiveData<OperationResult> = resultLiveData

    /**
     * Appends each stored row to its item's list through getHistory. Existing entries are kept, so
     * a second call adds the same rows again.
     */
    suspend fun queryWatermarkHistory(watermarkId: String) {
        val localDbData = wmHistoryDao.loadAllByWatermarkId(watermarkId)
        localDbData.forEach {
            val history = getHistory(it.watermarkItemId)
            history.add(it)
        }
    }

    /**
     * Inserts, then deletes, in the database only; historyMap is left as it is.
     */
    suspend fun updateWatermarkHistory(
        addList: List<WmItemHistoryEntity>,
        deleteList: List<WmItemHistoryEntity>
    ) {
        wmHistoryDao.insert(addList)
        wmHistoryDao.delete(deleteList)
    }

    fun getMTeamId(): Long {
        return mTeamId
    }
}
