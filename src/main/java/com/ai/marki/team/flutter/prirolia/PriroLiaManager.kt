package com.ai.marki.team.flutter.prirolia

import android.util.Size
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.contoller.PriroLia
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.datacenter.Visibility
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.TextureRegistry
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * The watermark widgets the Flutter pages show (by widget id): each is drawn by its own PriroLia into a texture of
 * the page's renderer, from the data snapshot the page gave it.
 */
object PriroLiaManager {
    private const val TAG = "PriroLiaManager"

    private class Widget(
        val info: PriroLiaWidgetInfo,
        val priroLia: PriroLia,
        val texture: TextureRegistry.SurfaceTextureEntry,
        val dataCenter: DataCenter,
        val snapshot: DataCenterSnapShot,
    )

    private val widgets = ConcurrentHashMap<Long, Widget>()

    /** The data snapshot the widget [widgetId] renders from; null for a widget that is not shown. */
    fun getDataCenterSnapShot(widgetId: Long): DataCenterSnapShot? = widgets[widgetId]?.snapshot

    /** The downloaded package of [cell]'s template (null for none or when the watermark service is missing). */
    fun getPackageInfoFor(cell: WatermarkCell?): PackageInfo? =
        cell?.let { Axis.getService(WatermarkService::class.java)?.getPackageInfo(it) }

    /** Makes the widget's texture and its renderer; answers the texture's id (a widget shown again is replaced). */
    fun createTexture(renderer: FlutterRenderer, info: PriroLiaWidgetInfo, result: MethodChannel.Result) {
        AppCoroutineScope.appScope.launch {
            val snapshot = DataCenterSnapShot(info.dataCenterSnapShot ?: HashMap())
            val dataCenter = StaticDataCenter(snapshot)
            val model = withContext(Dispatchers.IO) { createModel(info, dataCenter) }
            release(info.widgetId)
            val texture = renderer.createSurfaceTexture()
            val priroLia = PriroLia(false)
            priroLia.setPriroLiaModel(model)
            if (info.isVisible == false) priroLia.setPriroLiaVisible(false)
            priroLia.createSurfaceInfo(0, Size(info.flutterWidth, info.flutterHeight), texture.surfaceTexture())
            widgets[info.widgetId] = Widget(info, priroLia, texture, dataCenter, snapshot)
            TaggedLog.info(TAG, "createTexture widget=${info.widgetId} texture=${texture.id()}")
            result.success(texture.id())
        }
    }

    /** The widget's model: its template's package and configs (a config the page gives wins), over the snapshot. */
    private fun createModel(info: PriroLiaWidgetInfo, dataCenter: DataCenter): PriroLiaModel {
        val service = Axis.getService(WatermarkService::class.java)
        val cell = info.watermarkInfo?.let { WatermarkCell.fromJson(it) } ?: WatermarkCell.NONE
        val packageInfo = getPackageInfoFor(cell)
        val localConfig = info.localConfig ?: service?.getWatermarkLocalConfig(cell)?.config.orEmpty()
        val builder = PriroLiaModel.Builder(
            packageInfo?.packageDir?.absolutePath.orEmpty(), dataCenter, info.priroliaScene ?: PriroLiaScene.CAMERA,
            cell.renderer, AppConstant.mapUrl
        ).setWatermarkId(cell.key.key)
            .setLanguage(packageInfo?.language.orEmpty())
            .setLocalConfig(localConfig)
            .setRemoteConfig(service?.getWatermarkRemoteConfig(cell.config, cell.extendedConfig).orEmpty())
            .setThemePath(packageInfo?.themeDir?.absolutePath.orEmpty())
            .setPosition(info.position.orEmpty())
        info.timestamp?.let { builder.setTimestamp(it) }
        info.fixedWmLocation?.let { builder.setFixedWmLocationMode(FixedWmLocationMode.fromValue(it)) }
        return builder.build()
    }

    fun release(widgetId: Long) {
        widgets.remove(widgetId)?.let {
            it.priroLia.release()
            it.texture.release()
            it.dataCenter.release()
        }
    }

    fun render(widgetId: Long) {
        widgets[widgetId]?.priroLia?.updateAllImage()
    }

    fun getMarkMeta(widgetId: Long): String = widgets[widgetId]?.priroLia?.getMarkMeta(0).orEmpty()

    /** The widget's item contents go to the page as they change; answers whether the widget is shown. */
    fun setItemContentListener(result: MethodChannel.Result, widgetId: Long?) {
        val widget = widgetId?.let { widgets[it] }
        widget?.priroLia?.setWatermarkItemContentChangeCallback(
            0, AndroidWatermarkItemContentListener(widget.info.widgetId, widget.info.entrancePoint)
        )
        result.success(widget != null)
    }

    fun getFirstMissingItemId(widgetId: Long?): Int =
        widgetId?.let { widgets[it] }?.priroLia?.getFirstMissingRequestItemId(0) ?: -1

    fun queryWatermarkItemContent(result: MethodChannel.Result, widgetId: Long?, itemId: Int?) {
        val widget = widgetId?.let { widgets[it] }
        result.success(if (widget == null || itemId == null) "" else widget.priroLia.getWatermarkItemContent(0, itemId))
    }

    fun queryLayoutMode(result: MethodChannel.Result, widgetId: Long?) {
        result.success(widgetId?.let { widgets[it] }?.priroLia?.getLayoutStyle(0)?.value ?: 0)
    }

    /** Shows or hides the mark of the widget [widgetId], or of every widget when it is null. */
    fun setPriroLiaVisible(isVisible: Boolean, widgetId: Long?) {
        val shown = widgetId?.let { listOfNotNull(widgets[it]) } ?: widgets.values
        shown.forEach { it.priroLia.setPriroLiaVisible(isVisible) }
    }

    /** A hidden widget's data center stops observing until it is shown again. */
    fun setWatermarkWidgetVisible(widgetId: Long, visibility: Visibility) {
        widgets[widgetId]?.dataCenter?.setVisibility(visibility)
    }

    fun getDataCenter(widgetId: Long): DataCenter? = widgets[widgetId]?.dataCenter

    fun notifyTouchEvent(widgetId: Long, x: Int, y: Int, pointerId: Int, action: Int): Boolean =
        widgets[widgetId]?.priroLia?.notifyTouchEvent(0, x, y, pointerId, action) ?: false

    fun updateLiveAIData(widgetId: Long, snapshot: HashMap<Pair<Int, String>, String>) {
        val widget = widgets[widgetId] ?: return
        snapshot.forEach { (key, value) -> widget.dataCenter.updateValue(key.first, key.second, value) }
        widget.priroLia.updateAllImage()
    }

    fun queryDataFormat(result: MethodChannel.Result, widgetId: Long?, dataType: Int?, format: String?, extra: String?) {
        val widget = widgetId?.let { widgets[it] }
        result.success(
            if (widget == null || dataType == null) "" else widget.priroLia.dataFormat(0, dataType, format.orEmpty(), extra.orEmpty())
        )
    }

    fun setFixedWmLocationMode(widgetId: Long, fixedWmLocationMode: Int) {
        widgets[widgetId]?.priroLia?.setFixedWmLocationMode(0, FixedWmLocationMode.fromValue(fixedWmLocationMode))
    }

    fun updateConfigs(widgetId: Long, language: String?, localConfig: String?, remoteConfig: String?, themePath: String?) {
        widgets[widgetId]?.priroLia?.updateConfigs(0, language, localConfig, remoteConfig, themePath)
    }
}
