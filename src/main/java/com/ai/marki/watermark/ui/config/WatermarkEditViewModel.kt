/*
 * Holds the editing state of one watermark and publishes it to the UI through LiveData. Call
 * setCell first. loadWatermarkConfig then fetches the config info, and onConfigLoaded sets the
 * baseline (default items, default and active configs, style values), copies it into the edited
 * state and builds the row list for itemsLiveData. UI edits go through updateItemConfig and the
 * custom item methods, which change the edited state and republish rows; isModified compares that
 * state against the loaded baseline. saveWatermark writes a diff of the edited state to the local
 * config, while the team add, modify and delete methods send configs to the server and publish an
 * OperationResult. Input history entries are kept per item in memory and queued until
 * updateWatermarkHistory writes them to the database.
 */
package com.ai.marki.watermark.ui.config

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.client.core.common.event.WatermarkEditEvent
import app.client.core.common.util.isTeamAdmin
import app.client.core.common.util.loadImageFile
import app.client.core.watermark.statistic.reportEvent
import app.client.core.watermark.ui.preview.PreviewImageData
import app.framework.log.MLog
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.OnThemeApplyCallback
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.WmCustomerVisitManager
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import com.ai.marki.watermark.bean.CheckUserWatermarkRsp
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.WatermarkConfigInfo
import com.ai.marki.watermark.core.bean.toConfigs
import com.ai.marki.watermark.core.db.WmItemHistoryDao
import com.ai.marki.watermark.core.db.WmItemHistoryEntity
import com.google.gson.JsonParser
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s.f1.e1
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * 自定义水印配置的VM
 */
class WatermarkEditViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "WmLocalConfigViewModel"
        /**
         * JSON key that aiSubType reads from the cell's aiParams.
         */
        private const val JSON_AI_TYPE = "ai_type"
    }

    /**
     * Set only through setPendingSaveFlag and read only through isPendingSave; nothing else in
     * this class reads or changes it.
     */
    private var pendingSave = false
    // 外部携带的通用参数
    var externalData: WatermarkExternalData? = null

    /**
     * Cell being edited, set by setCell. Most methods return early or log when it is null, but
     * saveHistoryEntry dereferences it with !! and throws without it.
     */
    private var cell: WatermarkCell? = null

    /**
     * When true, isTeamWatermark is false, buildItemExList skips the team filter and the
     * invalid-row removal, and new custom item ids count up from 20000 instead of 30000.
     */
    private var localMode = false
    /**
     * Only a flag stored for callers through setHistoryQuerying; queryWatermarkHistory itself
     * never sets it.
     */
    private var historyQuerying = false

    // 输入项历史记录的数据库访问
    private val wmHistoryDao: WmItemHistoryDao by lazy { WatermarkManager.getDatabase().wmItemHistoryDao() }

    // 水印ID
    fun getWatermarkId(): String {
        // Derived from the cell key on every call and empty without a cell; this differs from the
        // private watermarkId below, which onConfigLoaded assigns and buildWatermarkConfig writes
        // into the saved config.
        return cell?.key?.watermarkId?.toString() ?: ""
    }
    /**
     * Empty until a config loads; in the non-team path an admin gets the current time in
     * milliseconds as a string, and anyone else gets the local config's id.
     */
    private var watermarkId = ""

    // 官方水印不归属任何团队
    val mTeamId by lazy {
        // Lazy, so it is computed once on first read; reading it before setCell fixes it at 0 for
        // the rest of the view model's life, which also changes isTeamWatermark and the row
        // filtering.
        if (cell?.key?.kind == KeyKind.OFFICIAL) {
            0L
        } else {
            cell?.teamId ?: 0L
        }
    }

    /**
     * Finds the team with mTeamId in the locally cached team list of TeamMainService; it is false
     * when there is no team id, no service, no list or no matching team. Like mTeamId, it is fixed
     * on first read.
     */
    val mIsAdmin by lazy {
        if (mTeamId > 0) {
            Axis.getService(TeamMainService::class.java)?.let {
                val teamInfo: TeamInfo? = it.localTeamList?.firstOrNull { info -> info.lTeamId == mTeamId }
                teamInfo?.isTeamAdmin() ?: false
            } ?: false
        } else {
            false
        }
    }

    /**
     * Parses aiParams as JSON and returns the ai_type string. For example, {"ai_type":"x"} gives
     * "x", while a JSON array or an object without the key gives "". Any exception during parsing
     * or reading is logged and also yields "".
     */
    val aiSubType: String by lazy {
        var aiType = ""
        try {
            val jsonParser = JsonParser()
            val json = jsonParser.parse(cell?.aiParams)
            if (json.isJsonObject && json.asJsonObject.has(JSON_AI_TYPE)) {
                aiType = json.asJsonObject.get(JSON_AI_TYPE).asString
            }
        } catch (e: Throwable) {
            MLog.error(TAG, e, "get aiSubType fail")
        }
        aiType
    }

    // 是否允许编辑表单项中的主颜色
    private var supportPrimaryColor = false
    // 是否允许自定义添加表单项
    private var supportCustomItem = false

    var selectedPosition: Int = -1

    /**
     * 水印名称
     */
    var watermarkName = ""

    // 官方配置
    private var defaultItems: List<WatermarkItem> = emptyList()
    /**
     * Baseline config per item id. buildWatermarkConfig leaves out items whose edited config
     * equals this, and buildItemExList shows it as each row's rawConfig.
     */
    private var defaultConfigs: Map<Int, ItemConfig> = emptyMap()

    // 自定义配置
    private var customItems: List<WatermarkItem> = emptyList()
    // 当前所有自定义配置, 新增和编辑的条目都是由这个维护
    private val mCurrentCustomItems = arrayListOf<WatermarkItem>()

    // 当前生效的配置
    private var activeConfigs: Map<Int, ItemConfig> = emptyMap()

    // 被修改的配置
    private var editedConfigs: MutableMap<Int, ItemConfig> = mutableMapOf()

    // 页面用的数据
    private val itemsLiveData: MutableLiveData<List<WatermarkItemEx>> = MutableLiveData()

    // 预览水印
    private val previewLiveData: MutableLiveData<PreviewImageData?> = MutableLiveData()

    // 配置更新
    private val itemUpdateLiveData: MutableLiveData<WatermarkItemEx> = MutableLiveData()

    /**
     * Receives the rendered watermark view from showWatermarkView; it is only set on success.
     */
    private val viewLiveData: MutableLiveData<View?> = MutableLiveData()

    // 水印样式是否更新
    private val themeAppliedLiveData = MutableLiveData<Boolean>()

    // 输入项历史记录
    private val historyByItem = mutableMapOf<Int, ArrayList<WmItemHistoryEntity>>()
    // 待保存的输入项历史记录
    private val listHistoryPreInsert = arrayListOf<WmItemHistoryEntity>()
    // 待删除的输入项历史记录
    private val listHistoryPreDelete = arrayListOf<WmItemHistoryEntity>()


    // 功能配置
    private var defaultMovable: Boolean? = null
    private var defaultTheme: String? = null
    // 当前功能的配置
    private var currentMovable: Boolean? = true
    private var currentTheme: String? = null

    /**
     * Baseline scale level. Until a config loads it is 2; isModified compares scaleLevel against
     * it.
     */
    private var defaultScaleLevel = 2
    /**
     * Width ratio baseline; widthRatio itself changes only in onConfigLoaded, so this pair never
     * makes isModified true by itself.
     */
    private var defaultWidthRatio = 1.0f

    private var scaleLevel = 2
    private var widthRatio = 1.0f
    // 以下是自定义的功能项
    // 透明度
    private var defaultAlpha = 0.0f
    /**
     * Declared as 1.0, but init resets it to defaultAlpha (0.0) until a config is loaded.
     */
    private var currentAlpha = 1.0f
    // 主颜色
    private var defaultPrimaryColor: String? = null
    /**
     * Null is reported by reportSelectionClick as the default choice; a non-null value counts as a
     * picked color.
     */
    private var currentPrimaryColor: String? = null
    // 水印是否可以移动
    private var editableMovable = true

    // 表单数据的操作
    private val operationResultLiveData: MutableLiveData<OperationResult> = MutableLiveData()

    /**
     * Aligns the current style values with the defaults so that, before any load, the style half
     * of isModified compares equal; for example, currentMovable goes from true to null here.
     */
    init {
        // 当前用户的临时配置初始化
        currentAlpha = defaultAlpha
        currentTheme = defaultTheme
        currentPrimaryColor = defaultPrimaryColor
        currentMovable = defaultMovable
    }

    fun queryWatermarkHistory() {
        // Does nothing without a cell. Reading from the database runs on the IO dispatcher, and
        // the loop after withContext runs back on viewModelScope's main dispatcher, so
        // historyByItem is filled on the main thread.
        viewModelScope.launch {
            val watermarkId = cell?.key?.key ?: return@launch
            val entityList = withContext(Dispatchers.IO) {
                e1.f(wmHistoryDao.loadAllByWatermarkId(watermarkId))
            }
            for (entity in entityList) {
                // Appends to the live per-item list returned by getHistoryList; existing entries
                // are not cleared first.
                getHistoryList(entity.watermarkItemId).add(entity)
            }
        }
    }

    fun reportPageShow() {
        reportEvent(WatermarkEditEvent)
        Statistics.reportShow("140396")
    }

    fun reportSelectionClick() {
        // Reported only when primary color editing is supported; key1 records whether the color is
        // default or picked, and key2 carries the watermark key string.
        if (supportPrimaryColor) {
            Statistics.reportClick(
                "90712", mapOf(
                    "key1" to if (currentPrimaryColor == null) "默认" else "选择",
                    "key2" to (cell?.key?.toString() ?: "")
                )
            )
        }
    }
    /**
     * 同步到数据库
     */
    fun updateWatermarkHistory() {
        // Both queues are copied and cleared while holding the lock, so later saveHistoryEntry or
        // removeHistoryEntry calls start fresh lists and never touch the lists being written. The
        // writes run in a new IO scope not tied to viewModelScope, so they continue after the view
        // model is cleared; inserts run before deletes.
        synchronized(this) {
            MLog.debug(TAG, "更新输入项历史记录")
            val addList = listHistoryPreInsert.toList()
            listHistoryPreInsert.clear()
            val deleteList = listHistoryPreDelete.toList()
            listHistoryPreDelete.clear()
            CoroutineScope(Dispatchers.IO).launch {
                wmHistoryDao.insert(addList)
                wmHistoryDao.delete(deleteList)
            }
        }
    }

    /**
     * 未保存的预修改标识
     */
    val isPendingSave: Boolean
        get() = pendingSave
    // 是否是团队水印
    val isTeamWatermark: Boolean
        get() = mTeamId > 0 && !localMode

    // 当前水印是否可以移动
    val isMobilityEditable: Boolean
        get() = editableMovable

    val isHistoryQuerying: Boolean
        get() = historyQuerying

    // 本地编辑模式
    val isLocalMode: Boolean
        get() = localMode

    val isAllItemsHidden: Boolean
        get() {
            // all() is true on an empty map, so with no default items only the custom items decide
            // the result.
            val normalAllGone = editedConfigs.all { it.value.visibility == Visibility.GONE }
            val customAllGone = mCurrentCustomItems.all { it.config?.visibility == Visibility.GONE }
            // No custom items counts as all hidden; for example, every edited config GONE plus an
            // empty custom list gives true.
            val currentAllGone = mCurrentCustomItems.isEmpty() || customAllGone
            return normalAllGone && currentAllGone
        }

    val isModified: Boolean
        get() {
            // Any difference in the six style values counts as modified. Otherwise, edited configs
            // are checked against activeConfigs by key, then the custom item count, then each
            // custom item by position. This means the same custom items in a new order count as
            // modified.
            return if (defaultTheme == currentTheme && defaultScaleLevel == scaleLevel && defaultWidthRatio == widthRatio && defaultAlpha == currentAlpha && defaultPrimaryColor == currentPrimaryColor && defaultMovable == currentMovable) {
                if (editedConfigs.isNotEmpty() && editedConfigs.any { it.value != activeConfigs[it.key] }) {
                    true
                } else if (mCurrentCustomItems.size != customItems.size) {
                    true
                } else {
                    mCurrentCustomItems.forEachIndexed { index, item ->
                        val raw = customItems[index]
                        if (item.itemType != raw.itemType || item.id != raw.id || item.config != raw.config) {
                            // forEachIndexed is inline, so this return leaves the getter directly
                            // with true.
                            return true
                        }
                    }
                    false
                }
            } else {
                true
            }
        }
    // 当前编辑的项索引
    var editingIndex = -1

    /**
     * 页面显示的数据
     */
    fun getItemsLiveData(): MutableLiveData<List<WatermarkItemEx>> {
        return itemsLiveData
    }

    fun getCell(): WatermarkCell? {
        return cell
    }

    fun getCurrentCustomItems(): ArrayList<WatermarkItem> {
        return mCurrentCustomItems
    }

    fun getAiType(): Int {
        return cell?.aiType ?: 0
    }

    fun getThemeAppliedLiveData(): MutableLiveData<Boolean> {
        return themeAppliedLiveData
    }

    fun getPreviewLiveDataValue(): MutableLiveData<PreviewImageData?> {
        return previewLiveData
    }

    fun getItemUpdateLiveData(): MutableLiveData<WatermarkItemEx> {
        return itemUpdateLiveData
    }

    fun getViewLiveData(): MutableLiveData<View?> {
        return viewLiveData
    }

    fun getOperationResultLiveData(): MutableLiveData<OperationResult> {
        return operationResultLiveData
    }

    fun getScaleLevel(): Int {
        return scaleLevel
    }

    fun getCurrentAlphaValue(): Float {
        return currentAlpha
    }

    fun getCurrentTheme(): String? {
        return currentTheme
    }

    fun getCurrentMovable(): Boolean? {
        // When movability is not editable, null is returned so callers treat movability as unset
        // rather than reading the loaded value.
        return if (editableMovable) currentMovable else null
    }

    fun getCurrentPrimaryColor(): String? {
        return currentPrimaryColor
    }

    /**
     * 设置相关
     */

    fun setPendingSaveFlag(flag: Boolean) {
        pendingSave = flag
    }

    /**
     * Only swaps the cell and resets watermarkName; loaded configs, history and the lazily
     * computed mTeamId and mIsAdmin are left as they were.
     */
    fun setCell(cell: WatermarkCell?) {
        this.cell = cell
        watermarkName = cell?.name ?: ""
    }

    fun setHistoryQuerying(querying: Boolean) {
        historyQuerying = querying
    }

    fun setCurrentTheme(currentTheme: String?) {
        // A null theme is stored without applying anything. A non-null theme is applied by
        // PackageDownloader, and the callback uses postValue so it can report from any thread.
        this.currentTheme = currentTheme
        if (currentTheme != null) {
            PackageDownloader.applyTheme(currentTheme, object : OnThemeApplyCallback {
                override fun onThemeApply() {
                    getThemeAppliedLiveData().postValue(true)
                }
            })
        }
    }

    fun setCurrentPrimaryColor(currentPrimaryColor: String?) {
        this.currentPrimaryColor = currentPrimaryColor
    }

    fun setCurrentMovable(currentMovable: Boolean) {
        this.currentMovable = currentMovable
    }

    fun setLocalMode(localMode: Boolean) {
        this.localMode = localMode
    }

    fun getHistoryList(itemId: Int): MutableList<WmItemHistoryEntity> {
        // Creates and stores an empty list the first time an item id is seen, so callers always
        // get the list held in historyByItem and change it in place.
        return historyByItem[itemId] ?: arrayListOf<WmItemHistoryEntity>().also {
            historyByItem[itemId] = it
        }
    }

    fun removeHistoryEntry(entity: WmItemHistoryEntity) {
        // Removal from the visible list happens at once; only the database side depends on whether
        // the entry has an id yet.
        MLog.debug(TAG, "输入项: ${entity.content} 移除")
        getHistoryList(entity.watermarkItemId).remove(entity)
        // 尚未写入数据库的直接从待插入列表移除，已写入的等同步时删除
        if (entity.id == 0) {
            listHistoryPreInsert.remove(entity)
        }
        if (entity.id > 0) {
            listHistoryPreDelete.add(entity)
        }
    }

    fun saveHistoryEntry(itemId: Int, content: String) {
        // Empty content is never stored, and content already present for the item is ignored, so
        // each item holds each text once.
        if (content.isEmpty()) {
            return
        }
        MLog.debug(TAG, "输入项: $content 保存")
        val list = getHistoryList(itemId)
        val exist = list.filter { it.content == content }
        if (exist.isEmpty()) {
            cell!!.key.let {
                val entity = WmItemHistoryEntity(it.key, itemId, content)
                // Rebuilds the list with the new entry first. For example, [b, a] plus c becomes
                // [c, b, a]. The new entry is also queued for the next updateWatermarkHistory.
                list.toList().let {
                    list.clear()
                    list.add(entity)
                    list.addAll(it)
                    listHistoryPreInsert.add(entity)
                }
            }
        }
    }

    fun saveWatermark(cell: WatermarkCell, fromRestore: Boolean): Boolean {
        // 判断当前是否有修改，没修改的话直接跳过
        if (fromRestore || isModified) {
            // Here the cell key is passed as the save key, not the private watermarkId field,
            // which goes into the config body instead.
            val watermarkId = cell.key
            // Only for a watermark without a team whose alias matches: the content of the entry
            // with item id 1 becomes the manual customer name when it differs from the current
            // one.
            if (mTeamId == 0L && cell.alias == "watermark_customer_visitor") {
                for ((k, v) in buildWatermarkConfig().config) {
                    if (k == 1) {
                        if (WmCustomerVisitManager.custInfo.name != v.content) {
                            val custInfoBuilder = CustInfo.newBuilder()
                            custInfoBuilder.setName(v.content)
                            val custInfo = custInfoBuilder.build()
                            WmCustomerVisitManager.setManualCustInfo(custInfo)
                        }
                    }
                }
            }
            // The save result is ignored, so true only means the save was dispatched with a
            // freshly built config.
            a(
                WatermarkManager.saveLocalConfig(watermarkId, buildWatermarkConfig()),
                ViewModelCallback<Boolean> { }
            )
            return true
        } else {
            MLog.debug(TAG, "当前配置未修改，直接跳过")
        }
        return false
    }

    /**
     * 合并项的编辑状态，返回是否有改动
     */
    private fun mergeItemConfig(raw: ItemConfig, source: ItemConfig, target: ItemConfig): Boolean {
        // Copies each non-null field of target into source, but only where raw, the baseline
        // config, allows that group. The visibility fields need raw.visibilityEditable, title
        // fields need titleEditable, and content, contentExtra and contentItems need
        // contentEditable; required is always copied. For example, a new title on a baseline with
        // titleEditable false is dropped. Returns true when any field was copied.
        var changed = false
        target.visibilityEditable?.let {
            if (raw.visibilityEditable == true) {
                source.visibilityEditable = it
                changed = true
            }
        }
        target.visibility?.let {
            if (raw.visibilityEditable == true) {
                source.visibility = it
                changed = true
            }
        }
        target.titleEditable?.let {
            if (raw.titleEditable == true) {
                source.titleEditable = it
                changed = true
            }

        }
        target.title?.let {
            if (raw.titleEditable == true) {
                source.title = it
                changed = true
            }
        }
        target.contentEditable?.let {
            if (raw.contentEditable == true) {
                source.contentEditable = it
                changed = true
            }
        }
        target.content?.let {
            if (raw.contentEditable == true) {
                source.content = it
                changed = true
            }
        }
        target.contentExtra?.let {
            if (raw.contentEditable == true) {
                source.contentExtra = it
                changed = true
            }
        }
        target.contentItems?.let {
            if (raw.contentEditable == true) {
                source.contentItems = it
                changed = true
            }
        }
        target.required?.let {
            source.required = it
            changed = true
        }
        return changed
    }

    fun updateItemConfig(itemId: Int, itemConfig: ItemConfig) {
        // Looks the row up in the list currently shown. For default items, source is the same
        // object held in editedConfigs, so merging into it updates the edited state without
        // rebuilding rows.
        val itemEx = itemsLiveData.value?.firstOrNull { it.id == itemId } ?: return
        val raw = itemEx.rawConfig ?: return
        val source = itemEx.config ?: return
        // The changed row goes to itemUpdateLiveData only when something was copied; a missing row
        // or a null config does nothing.
        if (mergeItemConfig(raw, source, itemConfig)) {
            itemUpdateLiveData.value = itemEx
        }
    }

    fun showWatermarkView(activity: FragmentActivity, owner: LifecycleOwner) {
        // Renders with the config built from the current edits and externalData; on failure or
        // missing data viewLiveData keeps its old value.
        val currentCell = cell
        if (currentCell == null) {
            MLog.error(TAG, "watermarkCell不能为空")
            return
        }
        a(
            WatermarkManager.getLocalWatermarkView(activity, owner, currentCell, 0, buildWatermarkConfig(), false, externalData),
            ViewModelCallback<WatermarkViewResult> { result ->
                val viewResult = result?.data
                viewResult?.let {
                    viewLiveData.value = it.view
                }
            })
    }

    /**
     * 设置相关操作，从其他页面跳转过来了直接设置即可
     */
    fun setScaleAndAlpha(scaleLevel: Int? = null, alpha: Float? = null) {
        // A null argument leaves that value unchanged. The transparency and size rows show these
        // values only after the next buildItemExList.
        scaleLevel?.run { this@WatermarkEditViewModel.scaleLevel = this }
        alpha?.run { currentAlpha = this }
    }

    /**
     * 加载预览图
     */
    fun loadPreviewImage(filePath: String, previewFlag: Boolean? = null) {
        a(
            loadImageFile(filePath),
            ViewModelCallback { result ->
                val bitmap = result.data
                // A failed load posts null, so observers must handle a cleared preview as well as
                // a new one.
                if (bitmap != null) {
                    previewLiveData.value = PreviewImageData(bitmap, previewFlag)
                } else {
                    previewLiveData.value = null
                }
            })
    }

    /**
     * 团队水印添加
     */
    fun addTeamWatermark(
        teamId: Long,
        baseCell: WatermarkCell,
        watermarkName: String,
        extendConfig: WatermarkExtendConfig
    ) {
        // Built with expandIfAbsent false, so every text item with an editable baseline title is
        // sent with titleEditable false.
        val configs = buildCurrentConfigs()
        a(
            WatermarkManager.addTeamWatermark(teamId, baseCell, watermarkName, configs, extendConfig),
            ViewModelCallback<AddTeamWatermarkRsp> { result ->
                val response = result.data?.run {
                    OperationResult.newAdd(this.code, this.msg)
                }
                // With no response body, the error is logged and a result with code -10086 and an
                // empty message is published instead.
                val resultTemplate = response ?: run {
                    MLog.error(TAG, result.error, "addTeamWatermark fail")
                    OperationResult.newAdd(-10086, "")
                }
                operationResultLiveData.value = resultTemplate
                // 数据上报
                val params = mapOf("key1" to baseCell.key.key, "key2" to "1", "key3" to "${resultTemplate.code}")
                Statistics.reportResult("30830", params)
            })
    }

    /**
     * 删除团队水印
     */
    fun deleteTeamWatermark(teamId: Long, watermarkId: Long) {
        a(
            WatermarkManager.deleteTeamWatermark(teamId, watermarkId),
            ViewModelCallback<BasicRestResponse> { result ->
                val response = result.data?.run {
                    OperationResult.newDelete(this.code, this.msg)
                }
                val resultTemplate = response ?: run {
                    MLog.error(TAG, result.error, "deleteTeamWatermark fail")
                    OperationResult.newDelete(-10086, "")
                }
                operationResultLiveData.value = resultTemplate
                // 数据上报
                val watermarkKey = WatermarkKey(KeyKind.TEAM, watermarkId)
                val params = mapOf("key1" to watermarkKey.key, "key2" to "2", "key3" to "${resultTemplate.code}")
                Statistics.reportResult("30830", params)
            })
    }

    /**
     * 修改水印
     */
    fun modifyTeamWatermark(teamId: Long, watermarkId: Long, watermarkName: String, extendConfig: WatermarkExtendConfig) {
        // Sends the same config shape as addTeamWatermark, with editable text titles marked not
        // editable.
        val configs = buildCurrentConfigs()
        a(
            WatermarkManager.modifyTeamWatermark(teamId, watermarkId, watermarkName, configs, extendConfig),
            ViewModelCallback<BasicRestResponse> { result ->
                val response = result.data?.run {
                    OperationResult.newModify(this.code, this.msg)
                }
                val resultTemplate = response ?: run {
                    MLog.error(TAG, result.error, "modifyTeamWatermark fail")
                    OperationResult.newModify(-10086, "")
                }
                operationResultLiveData.value = resultTemplate
                // 数据上报
                val watermarkKey = WatermarkKey(KeyKind.TEAM, watermarkId)
                val params = mapOf("key1" to watermarkKey.key, "key2" to "3", "key3" to "${resultTemplate.code}")
                Statistics.reportResult("30830", params)
            })
    }

    /**
     * 构造水印的最终使用的配置
     */
    private fun buildWatermarkConfig(): WatermarkConfig {
        // Each default item id must exist in both defaultConfigs and editedConfigs, or !! throws.
        // Only configs that differ from the baseline are copied in, so an untouched item is left
        // out. The list passed as custom items is mCurrentCustomItems itself.
        val snapshot = mutableMapOf<Int, ItemConfig>()
        defaultItems.forEachIndexed { _, item ->
            val default = defaultConfigs[item.id]!!
            val selected = editedConfigs[item.id]!!
            // 和默认配置相同的就不加进去了
            if (selected != default) {
                snapshot[item.id] = ItemConfig.copy(selected)
            }
        }
        val manuallySelectedAlpha: Float = currentAlpha
        val manuallySelectedTheme = currentTheme
        return WatermarkConfig(
            watermarkId,
            snapshot,
            scaleLevel,
            widthRatio,
            manuallySelectedAlpha,
            manuallySelectedTheme,
            currentPrimaryColor,
            customItems = mCurrentCustomItems
        )
    }

    private fun buildCurrentConfigs(
        expandIfAbsent: Boolean = false
    ): MutableMap<Int, ItemConfig> {
        // Text items whose baseline title is editable are always included, even when unchanged,
        // with titleEditable set to expandIfAbsent. Other items are included only when their
        // edited config differs from the baseline.
        val snapshot = mutableMapOf<Int, ItemConfig>()
        defaultItems.forEachIndexed { _, item ->
            val default = defaultConfigs[item.id]!!
            val current = editedConfigs[item.id]!!
            when {
                item.itemType == ItemType.TEXT && default.titleEditable == true -> {
                    snapshot[item.id] = ItemConfig.copy(current).apply {
                        titleEditable = expandIfAbsent
                    }
                }
                current != default -> {
                    snapshot[item.id] = ItemConfig.copy(current)
                }
            }
        }
        return snapshot
    }

    fun queryWatermarkResult(teamId: Long, action: (Boolean, String) -> Unit) {
        a(
            WatermarkManager.queryTeamWatermarkResult(teamId),
            ViewModelCallback<BasicRestResponse> { result ->
                val success = result.data?.isSuccess ?: false
                val msg = result.data?.msg ?: ""
                action(success, msg)
            })
    }

    /**
     * 自定义可编辑项
     */

    fun addCustomItem(itemConfig: ItemConfig) {
        // The new id is the larger of the highest existing custom id and the mode's base, plus
        // one. For example, in local mode [20001, 20002] gives 20003; in team mode an empty list
        // gives 30001.
        var suffixId = 0
        mCurrentCustomItems.forEach {
            suffixId = suffixId.coerceAtLeast(it.id)
        }
        val baseId = if (localMode) 20000 else 30000
        suffixId = suffixId.coerceAtLeast(baseId) + 1
        val customItemId = suffixId
        WatermarkItem().let {
            it.id = customItemId
            // 自定义项加入默认可编辑权限
            itemConfig.visibilityEditable = true
            it.config = ItemConfig.copy(itemConfig)
            it.itemType = ItemType.TEXT
            it.shortcutEdit = false
            mCurrentCustomItems.add(it)
            // The whole row list is rebuilt so the new item appears after the default rows.
            itemsLiveData.value = buildItemExList()
        }
    }

    fun removeCustomItem(cid: Int) {
        var event = false
        // Removes every custom item with this id, in case of duplicates, and rebuilds rows only if
        // something was removed.
        mCurrentCustomItems.iterator().let {
            while (it.hasNext()) {
                val item = it.next()
                if (item.id == cid) {
                    it.remove()
                    event = true
                }
            }
        }
        if (event) {
            itemsLiveData.value = buildItemExList()
        }
    }

    fun updateCustomItemConfig(cid: Int, itemConfig: ItemConfig) {
        val item = mCurrentCustomItems.firstOrNull { it.id == cid }
        if (item == null) {
            MLog.debug(TAG, "updateCustomItem 不存在自定义项 itemId=$cid")
            return
        }
        // Stores a copy from ItemConfig.copy, then rebuilds all rows; an unknown id is only
        // logged.
        item.config = ItemConfig.copy(itemConfig)
        itemsLiveData.value = buildItemExList()
    }

    fun hasCustomItem(cid: Int): Boolean {
        return mCurrentCustomItems.any { it.id == cid }
    }

    fun queryWatermarkInfo(teamId: Long, action: (Boolean, String) -> Unit) {
        a(
            WatermarkManager.queryWatermarkInfo(teamId),
            ViewModelCallback<BasicRestResponse> { result ->
                val success = result.data?.isSuccess ?: false
                val msg = result.data?.msg ?: ""
                action(success, msg)
            })
    }

    fun checkUserWatermark(teamId: Long, action: (Boolean, Int) -> Unit) {
        a(
            WatermarkManager.checkUserWatermark(teamId),
            ViewModelCallback<CheckUserWatermarkRsp> { result ->
                val isAdd = result.data?.data?.isAdd ?: 0
                action(result.data?.isSuccess ?: false, isAdd)
            })
    }

    /**
     * 加载水印配置
     *
     * @param fromTeamMark 是否使用远端配置作为默认值
     */
    fun loadWatermarkConfig(isAdmin: Boolean, fromTeamMark: Boolean) {
        // Nothing is fetched without a cell. Data and error are handled separately: rows are
        // replaced only when data arrives, and an error is only logged.
        val cellVal = cell ?: return
        a(
            WatermarkManager.getWatermarkConfigInfo(cellVal),
            ViewModelCallback<WatermarkConfigInfo> { result ->
                val configInfoResult = result.data
                configInfoResult?.let {
                    itemsLiveData.value = onConfigLoaded(isAdmin, fromTeamMark, it)
                }
                result.error?.let {
                    MLog.error(TAG, it, "getWatermarkConfigInfo fail")
                }
            })
    }

    private fun onConfigLoaded(isAdmin: Boolean, fromTeamsWmList: Boolean, info: WatermarkConfigInfo): List<WatermarkItemEx> {
        // On the team-list path the items come from info alone; otherwise the remote custom items
        // are merged into the default items.
        val defaultItems: List<WatermarkItem> = if (fromTeamsWmList) {
            info.defaultItems
        } else {
            WatermarkConfigInfo.mergeItems(info.defaultItems, info.remoteConfig.customItems)
        }
        var defaultConfigs: Map<Int, ItemConfig> = defaultItems.toConfigs()
        // Team-list path: the merge with the remote config becomes the active state, while
        // defaultConfigs stays unmerged, and the style baseline is taken from the remote config;
        // watermarkId is not assigned here.
        if (fromTeamsWmList) {
            activeConfigs = WatermarkManager.mergeConfigs(defaultConfigs, info.remoteConfig.config)
            customItems = info.remoteConfig.customItems ?: emptyList()
            defaultScaleLevel = info.remoteConfig.requireScaleLevel()
            defaultWidthRatio = info.remoteConfig.requireWidthRatio()
            defaultAlpha = info.remoteConfig.requireAlpha()
            defaultTheme = info.remoteConfig.theme
            defaultPrimaryColor = info.remoteConfig.primaryColor
            defaultMovable = info.remoteConfig.movable
        } else {
            // Otherwise the remote config becomes part of the baseline. An admin then starts from
            // it with a new timestamp id, no custom items and fixed style values; any other user
            // layers the local config and its style values on top.
            defaultConfigs = WatermarkManager.mergeConfigs(defaultConfigs, info.remoteConfig.config)
            if (isAdmin) {
                watermarkId = System.currentTimeMillis().toString()
                activeConfigs = defaultConfigs
                customItems = emptyList()
                defaultScaleLevel = 2
                defaultWidthRatio = 1.0f
                defaultAlpha = 1.0f
                defaultTheme = null
                defaultPrimaryColor = null
                defaultMovable = null
            } else {
                watermarkId = info.localConfig.id
                activeConfigs = WatermarkManager.mergeConfigs(defaultConfigs, info.localConfig.config)
                customItems = info.localConfig.customItems ?: emptyList()
                defaultScaleLevel = info.requireScaleLevel
                defaultWidthRatio = info.requireWidthRatio
                defaultAlpha = info.requireAlpha
                defaultTheme = info.requireTheme
                defaultPrimaryColor = info.requirePrimaryColor
                defaultMovable = info.requireMovable
            }
        }

        this.defaultItems = defaultItems
        this.defaultConfigs = defaultConfigs

        // Each active config passes through ItemConfig.copy into editedConfigs, and isModified
        // compares editedConfigs against activeConfigs.
        editedConfigs.clear()
        activeConfigs.forEach {
            editedConfigs[it.key] = ItemConfig.copy(it.value)
        }
        mCurrentCustomItems.clear()
        customItems.forEach {
            mCurrentCustomItems.add(WatermarkItem.copy(it))
        }

        // Current style values restart from the new baseline, so the style half of isModified
        // begins equal after every load.
        scaleLevel = defaultScaleLevel
        widthRatio = defaultWidthRatio
        currentAlpha = defaultAlpha
        currentTheme = defaultTheme
        currentPrimaryColor = defaultPrimaryColor
        currentMovable = defaultMovable
        // 是否允许编辑主颜色
        supportPrimaryColor = info.supportPrimaryColor

        // Read again on every load; together with supportPrimaryColor and supportCustomItem it
        // decides which extra rows and options are offered.
        editableMovable = info.mobilityEditable

        supportCustomItem = info.supportCustomItem

        return buildItemExList()
    }

    private fun buildItemExList(): MutableList<WatermarkItemEx> {
        var list = mutableListOf<WatermarkItemEx>()
        // Default rows take their config from editedConfigs (the same object, so row edits land
        // there) and their raw config from the baseline.
        defaultItems.forEach {
            WatermarkItemEx().let { ex ->
                ex.id = it.id
                ex.itemType = it.itemType
                ex.config = editedConfigs[it.id]
                ex.rawConfig = defaultConfigs[it.id]
                ex.contentOptions = it.contentOptions
                list.add(ex)
            }
        }
        // Custom rows use their own config as both config and raw, so only their own flags control
        // what mergeItemConfig may change.
        mCurrentCustomItems.forEach {
            WatermarkItemEx().let { ex ->
                ex.id = it.id
                ex.itemType = it.itemType
                ex.config = it.config
                ex.rawConfig = ex.config
                ex.contentOptions = it.contentOptions
                list.add(ex)
            }
        }
        // Extra rows are added only when aiType is 0 and this is not a team watermark; local mode
        // counts as not team even with a team id.
        if (getAiType() == 0 && !isTeamWatermark) {
            appendExtraItems(list, supportPrimaryColor, supportCustomItem)
        }
        if (!localMode) {
            if (mTeamId > 0) {
                // 团队水印只筛选出可编辑的有输入框的几项
                list = list.filter {
                    val raw = it.rawConfig
                    val edittable = raw?.visibility == Visibility.VISIBLE &&
                            (raw?.titleEditable == true || raw?.contentEditable == true)
                    it.itemType == ItemType.TEXT && edittable ||
                            it.itemType == ItemType.TRANSPARENCY ||
                            it.itemType == ItemType.SIZE ||
                            it.itemType == ItemType.TEXT_COLOR ||
                            it.itemType == ItemType.IMAGE && edittable
                }.toMutableList()
            }
            // 无效的项在这里被移除
            list = list.filter { it.config?.invalid != true }.toMutableList()
        }
        return list
    }

    private fun appendExtraItems(
        list: MutableList<WatermarkItemEx>,
        supportPrimaryColor: Boolean,
        supportCustomItem: Boolean
    ) {
        // Rows are appended in a fixed order: add-custom (if supported), transparency, size, then
        // text color (if supported). Each row uses the same config object as its raw config.
        val res = RuntimeInfo.getAppContext().resources
        if (supportCustomItem) {
            WatermarkItemEx().let {
                it.itemType = ItemType.ADD_CUSTOM_ITEM
                it.config = ItemConfig().also {
                    it.title = res.getString(R.string.wm_add_custom_item)
                    it.content = ""
                    it.visibility = Visibility.VISIBLE
                    it.contentEditable = true
                }
                it.rawConfig = it.config
                list.add(it)
            }
        }

        WatermarkItemEx().let {
            it.itemType = ItemType.TRANSPARENCY
            it.config = ItemConfig().also {
                it.visibility = Visibility.VISIBLE
                it.title = res.getString(R.string.wm_water_alpha)
                // Shows the current alpha as text, for example "1.0" for 1.0f; a later
                // setScaleAndAlpha does not update it until rows are rebuilt.
                it.content = currentAlpha.toString()
                it.visibility = Visibility.VISIBLE
                it.contentEditable = true
            }
            it.rawConfig = it.config
            list.add(it)
        }
        WatermarkItemEx().let {
            it.itemType = ItemType.SIZE
            it.config = ItemConfig().also {
                it.visibility = Visibility.VISIBLE
                it.title = res.getString(R.string.wm_water_size)
                // Shows the current scale level as text, for example "2".
                it.content = scaleLevel.toString()
                it.visibility = Visibility.VISIBLE
                it.contentEditable = true
            }
            it.rawConfig = it.config
            list.add(it)
        }
        if (supportPrimaryColor) {
            // This show statistic fires on every rebuild that includes the color row, not only on
            // the first display.
            Statistics.reportShow("90708")
            WatermarkItemEx().let {
                it.itemType = ItemType.TEXT_COLOR
                it.config = ItemConfig().also {
                    it.visibility = Visibility.VISIBLE
                    it.title = res.getString(R.string.text_color)
                    it.content = currentPrimaryColor
                    it.visibility = Visibility.VISIBLE
                    it.contentEditable = true
                }
                it.rawConfig = it.config
                list.add(it)
            }
        }
    }
}
