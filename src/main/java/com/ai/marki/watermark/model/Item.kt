/*
 * Models one row of the watermark item list: its title, its visibility and its edit permissions.
 * Subclasses fill the build, content, click and show hooks. The base class supplies the storage
 * keys, writing and reading of id, title and is_show, binding of the row layout, and merging. The
 * expected cycle is onItemAttached to set the callback, then bindItemView to wire the row, then
 * onItemDetached to drop the view, the callback and the pending edit record. Toggling the switch
 * updates the ItemOnEditForIsShow created during binding, reports it through itemEditCallback, and
 * then runs the show or hide hook.
 */
package com.ai.marki.watermark.model

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.IItemOnEditCallback
import com.ai.marki.watermark.bean.ItemOnEditForIsShow
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import shared.app.common.ui.dialog.NoticeDialog
import shared.lib.core.res.ResourceUtils
import shared.lib.core.store.KeyValueStore

/**
 * 水印列表中的每个item, 包含 item的标题、是否显示、是否可以编辑与非编辑隐藏
 *
 */
open class Item {

    companion object {
        /**
         * 标题被修改后存储本地的key
         */
        const val KEY_TITLE = "watermark-item-title"
        /**
         * 是否显示被开关后存储本地的key
         */
        const val KEY_ISSHOW = "watermark-item-isShow"
        /**
         * item中使用到文字内容的key
         */
        const val KEY_CONTENT = "watermark-item-content"
    }

    var id: Long = -1L
    /**
     * 所属水印ID
     */
    var templateId: Long = -1L

    /**
     * 字符串形式的item标题，不为空值时优先使用
     */
    var title: String? = null
    /**
     * 资源id形式的item标题，为-1时不生效
     */
    var titleResId: Int = -1

    /**
     * 是否显示
     */
    var isShow = false
    /**
     * 该item是否可编辑
     */
    var allowEdit = false
    /**
     * 该item是否可关闭，不可关闭情况下switch不可操作
     */
    var allowTurnOff = false
    /**
     * 是否需要弹出详情页编辑
     */
    var hasFurtherContent = false
    /**
     * item最大文字长度
     */
    var maxTextLength = 0

    var itemEditCallback: IItemOnEditCallback? = null

    /**
     * Created at the end of bindItemView from the isShow value at binding time; switch edits are
     * reported only while it is non-null, which is between binding and onItemDetached.
     */
    private var isShowItemOnEdit: ItemOnEditForIsShow? = null

    var itemView: View? = null

    open fun getItemLayoutId() = R.layout.watermark_item

    open fun build() {

    }

    /**
     * 为本地水印添加的构建流程
     */
    open fun buildForLocalItem() {
        // Stored values override only editable items; a missing key falls back to the current
        // title or isShow.
        if (allowEdit) { //本地的标题支持编辑
            title = KeyValueStore.getString(buildTitleKey(), title)
            isShow = KeyValueStore.getBoolean(buildIsShowKey(), isShow)
        }
    }

    /**
     * 为团队水印添加的构建流程
     */
    open fun buildForTeamItem() {

    }

    /**
     * 标题键，由所属模板ID与item ID组成，用于本地存储
     */
    fun buildTitleKey(): String {
        // For example, templateId 5 and id 3 give "watermark-item-title5-3", so the same item id
        // under different templates gets a separate key.
        return "$KEY_TITLE$templateId-$id"
    }

    /**
     * 是否显示键，由所属模板ID与item ID组成，用于本地存储
     */
    fun buildIsShowKey(): String {
        return "$KEY_ISSHOW$templateId-$id"
    }

    /**
     * 对水印已有的JsonObject进行编辑
     */
    open fun buildJsonObject(jsonObject: JsonObject) {
        // Only id and is_show are written; the title is never added to the JSON here.
        jsonObject.add("id", JsonPrimitive(id))
        jsonObject.add("is_show", JsonPrimitive(isShow))
    }

    /**
     * 从数据源中解析出标题与是否显示的数据
     */
    open fun parseFields(originItemObject: JsonObject) {
        // An absent key leaves the current field unchanged.
        originItemObject.get("title")?.let {
            title = it.asString
        }

        originItemObject.get("is_show")?.let {
            isShow = it.asBoolean
        }
    }

    val titleStr: String
        get() {
            // A non-empty title wins; otherwise a positive titleResId is resolved as a string
            // resource.
            return if (title.isNullOrEmpty()) {
                if (titleResId > 0) ResourceUtils.getString(titleResId) else title!!
            } else title!!
        }

    /**
     * 如果数据源中有文字内容，则返回不为空的字符串
     */
    open fun getContent(): String { return "" }

    /**
     * 当item绑定View的时候通知其绑定 ItemView 的各种数据
     * @param itemView item绑定的itemView
     * @param editAllowed 是否可编辑非隐藏数据 跟AllowEdit的区别在于该值是针对整个item，而AllowEdit是针对item下的单项数据
     */
    open fun bindItemView(itemView: View, editAllowed: Boolean) {
        this.itemView = itemView
        // The forward arrow appears only when the whole item is editable and it has a detail page.
        itemView.findViewById<ImageView>(R.id.imv_forward).visibility =
            if (editAllowed && hasFurtherContent) View.VISIBLE else View.GONE

        // The old listener is cleared before isChecked is restored, so rebinding does not fire it
        // and report an edit the user never made.
        itemView.findViewById<Switch>(R.id.chk_show).setOnCheckedChangeListener(null)
        itemView.findViewById<Switch>(R.id.chk_show).isChecked = isShow
        // A switch that cannot be turned off is disabled and made unclickable, so only the row
        // click below can respond.
        if (allowTurnOff) {
            itemView.findViewById<Switch>(R.id.chk_show).setOnCheckedChangeListener { _, isChecked ->
                isShowItemOnEdit?.let {
                    it.setIsShow(isChecked)
                    itemEditCallback?.onItemEdited(it)
                }
                onSwitchShow(isChecked)
            }
        } else {
            itemView.findViewById<Switch>(R.id.chk_show).isEnabled = false
            itemView.findViewById<Switch>(R.id.chk_show).isClickable = false
        }
        // Assigned after the listener is installed; the listener reads this field at toggle time,
        // so it sees the new record.
        isShowItemOnEdit = ItemOnEditForIsShow(this, isShow)

        itemView.findViewById<TextView>(R.id.txv_title).text = titleStr
        // A detail page takes precedence; otherwise an item that cannot be turned off shows an
        // explanatory dialog, and any other item ignores the click. The cast requires the row's
        // context to be an Activity.
        itemView.setOnClickListener {
            if (editAllowed && hasFurtherContent) {
                onClickItemView()
            } else if (!allowTurnOff) {
                val activity = it.context as Activity
                NoticeDialog(
                    activity,
                    R.string.watermark_not_allow_to_turn_off,
                    R.string.watermark_not_allow_to_turn_off_detail
                ).apply {
                    setCanceledOnTouchOutside(true)
                    show()
                }
            }
        }
    }

    /**
     * item点击后事件，一般需要跳转到相应的详情界面
     */
    open fun onClickItemView() {

    }

    /**
     * 当item的itemView被创建后通知对象绑定其被创建的事件
     * @param itemEditCallback 编辑事件回调
     */
    open fun onItemAttached(itemEditCallback: IItemOnEditCallback? = null) {
        this.itemEditCallback = itemEditCallback
    }

    /**
     * item闲置通知，一般做内存回收动作
     */
    open fun onItemDetached() {
        // After this, switch toggles report nothing, and onItemSwitchHide has no view to update.
        this.itemView = null
        this.itemEditCallback = null
        this.isShowItemOnEdit = null
    }

    /**
     * 显示否被开关切换事件
     */
    fun onSwitchShow(isShow: Boolean) {
        if (isShow) onItemSwitchShow() else onItemSwitchHide()
    }

    /**
     * item显示被开启后的后续动作，一般可能跟数据源有关，选择是否显示数据源中的数据
     */
    open fun onItemSwitchShow() {

    }

    /**
     * item被隐藏的动作，默认显示隐藏文字
     */
    open fun onItemSwitchHide() {
        itemView?.findViewById<TextView>(R.id.txv_content)!!.setText(R.string.watermark_item_hided)
    }

    /**
     * 把另外一个同一类型的item的数据与该类型数据合并，主要合并item间有差异存在的数据
     */
    open fun merge(remoteItem: Item) {
        // Non-editable items keep their own isShow and title; editable ones take the remote
        // values, including a null title.
        if (allowEdit) {
            isShow = remoteItem.isShow
            title = remoteItem.title
        }
    }

    override fun toString(): String {
        return "${javaClass.simpleName}(id=$id, title=$titleStr, isShow=$isShow, allowEdit=$allowEdit)"
    }
}
