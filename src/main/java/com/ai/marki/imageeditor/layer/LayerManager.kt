/*
 * Keeps the editor's graffiti, text and watermark layers in draw order, sends touches to the
 * topmost layer that claims them, and records add and delete steps for undo and redo.
 * normalLayerList is the master order, and every change to it is followed by syncDisplayList,
 * which copies it into displayLayerList. Drawing, hit testing and selection all read that copy.
 * operateList and redoOpList hold LayerOpRecord entries (0 for add, 1 for delete): undo moves the
 * newest record to the redo list and applies its inverse, and redo moves it back and reapplies it.
 * Each added layer gets the inner operateCallback, so its buttons and gestures call back into this
 * manager, and results reach the host through LayerManagerCallback.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Log
import android.view.MotionEvent
import androidx.annotation.IntDef
import com.ai.marki.imageeditor.event.LayersSelectedStatusChangeEvent
import com.ai.marki.imageeditor.layer.listener.LayerManagerCallback
import com.ai.marki.imageeditor.layer.listener.OnLayerOperateCallback
import tv.athena.core.sly.Sly

class LayerManager(val context: Context, val callback: LayerManagerCallback) {

    /**
     * When this is GRAFFITI, a touch down that hits no layer starts a new graffiti layer; with
     * NONE, such a touch only clears currentLayer.
     */
    @OperateMode
    var operateMode = NONE

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NONE, GRAFFITI)
    annotation class OperateMode

    companion object {
        const val NONE = -1
        const val GRAFFITI = 1
    }

    /**
     * 记录上一次选中的图层
     */
    var lastSelectedLayer: BaseLayer? = null

    var currentLayer: BaseLayer? = null
    private var viewWidth = 0f
    private var viewHeight = 0f

    private val layerSlots: ArrayList<BaseLayer?> = arrayListOf(null,null,null)
    /**
     * 用来记录图层的绘制先后顺序
     */
    private val normalLayerList = ArrayList<BaseLayer>()
    /**
     * A copy of normalLayerList that is rebuilt by syncDisplayList; it is never edited directly.
     */
    private val displayLayerList = ArrayList<BaseLayer?>()
    /**
     * 记录操作的图层（撤销、重做）
     */
    private val operateList = ArrayList<LayerOpRecord>()
    /**
     * Holds records that were undone; clearRedo empties it when a graffiti stroke ends or text is
     * added.
     */
    private val redoOpList = ArrayList<LayerOpRecord>()

    val hasLayers: Boolean
        get() = displayLayerList.size > 0

    val hasWatermark: Boolean
        get() =  displayLayerList.any { it is  WatermarkLayer }

    /**
     * The first layer in draw order whose selected flag is set, or null.
     */
    val selectedLayer: BaseLayer?
        get() = displayLayerList.firstOrNull{it?.isSelected ?: false }

    private val centerPoint = PointF()
    /**
     * Returns a new PointF holding the watermark's translation, or (0,0) when there is no
     * watermark.
     */
    val watermarkPosition: PointF
        get() {
            val layer = displayLayerList.firstOrNull { it is WatermarkLayer }
            return PointF(0f,0f).apply { layer?.let {
                this.set(it.translateX,it.translateY)
            } }
        }

    /**
     * Recomputed from the view size on each call, but the same shared instance is returned, so a
     * caller that keeps it sees later updates.
     */
    fun getCenterPoint(): PointF{
        centerPoint.set(viewWidth/2f,viewHeight/2f)
        return centerPoint
    }

    /**
     * Does nothing unless the layer is in the list. If the removed layer was current, it becomes
     * lastSelectedLayer and listeners are told that nothing is selected.
     */
    fun removeLayer(layer: BaseLayer) {
        if (normalLayerList.contains(layer)) {
            normalLayerList.remove(layer)
            if (layer is WatermarkLayer) {
                layer.bitmap?.let {
                    if (!it.isRecycled) {
                        layer.bitmap?.recycle()
                    }
                }
            }
            syncDisplayList()
            if(currentLayer == layer){
                lastSelectedLayer = currentLayer
                currentLayer = null
                notifySelectionChanged(null, lastSelectedLayer)
            }
            Log.e("LayerManager","\nremove\n ,normalLayerList = $normalLayerList" +
                    "\n,operateList = $operateList" +
                    "\n,redoOpList = $redoOpList\n")
        }
    }

    /**
     * This removal is not recorded in operateList, so undo does not bring the watermark back.
     */
    fun removeWatermark() {
        displayLayerList.firstOrNull { it is WatermarkLayer }?.let {
            removeLayer(it)
            callback.redraw()
        }
    }

    var color: Int = Color.RED

    /**
     * Only clears the flags; currentLayer is left as is and no callback fires.
     */
    fun clearSelection() {
        displayLayerList.forEach { it?.isSelected = false }
    }

    /**
     * Graffiti layers are never flagged as selected. currentLayer is set only if theLayer is in
     * the display list, otherwise it ends up null. For a graffiti layer, the reorder and the
     * notification are skipped.
     */
    fun selectLayer(theLayer: BaseLayer?) {
        displayLayerList.forEach {
            when{
                it != null && it == theLayer && it !is GraffitiLayer -> it.isSelected = true
                else -> it?.isSelected = false
            }
        }
        lastSelectedLayer = currentLayer
        currentLayer = null
        if(theLayer != null && displayLayerList.contains(theLayer)){
            currentLayer = theLayer
        }
        if(theLayer !is GraffitiLayer){
            bringCurrentToTop()
            notifySelectionChanged(theLayer,lastSelectedLayer)
        }
    }

    /**
     * Has no effect when no watermark is present.
     */
    fun setWatermarkPosition(pointF: PointF) {
        val layer = displayLayerList.firstOrNull { it is WatermarkLayer }
        layer?.translateX = pointF.x
        layer?.translateY = pointF.y
    }

    /**
     * Example: after adding text, the record (text, 0) moves to the redo list and the text is
     * removed. Afterwards the topmost remaining layer is selected, unless the undone layer was
     * graffiti.
     */
    fun undo() {
        if (operateList.size > 0) {
            val record = operateList.removeAt(operateList.size - 1)
            val layer = record.baseLayer
            redoOpList.add(record)
            when (record.operate) {
                0 -> {
                    removeLayer(layer)
                }
                1 -> {
                    addLayer(layer)
                }
            }
            if(normalLayerList.size > 0 && layer !is GraffitiLayer){
                selectLayer(normalLayerList[normalLayerList.size - 1])
            }
            Log.e("LayerManager","\nundo \n,normalLayerList = $normalLayerList" +
                    "\n,operateList = $operateList" +
                    "\n,redoOpList = $redoOpList\n")
            callback.redraw()
            // Enables redo for the undone layer; undo stays enabled only while records remain.
            callback.onLayerRedoChanged(layer,true)
            callback.onLayerUndoChanged(operateList.size > 0)
        }
    }


    /**
     * The new layer becomes both current and last selected. Its add record is stored here, but the
     * redo list is cleared only when the stroke ends, in onTouchEventUp.
     */
    fun addGraffiti() {
        currentLayer = LayerFactory.createGraffitiLayer(context, color)
        lastSelectedLayer = currentLayer
        currentLayer?.let {
            addLayer(it)
            recordOperate(currentLayer!!, 0)
        }
        Log.e("LayerManager","\naddGraffiti\n ,normalLayerList = $normalLayerList" +
                "\n,operateList = $operateList" +
                "\n,redoOpList = $redoOpList\n")
    }

    /**
     * A graffiti layer goes right after the last existing graffiti layer, or at index 0 if there
     * is none, so strokes stay beneath other layers in the order they were created. Example: [G1,
     * T1] plus G2 gives index 0, so G2 is inserted at 1, giving [G1, G2, T1]. Other layers are
     * appended on top. A duplicate is not inserted again, but it still gets the callback and the
     * list is still resynced.
     */
    fun addLayer(layer: BaseLayer){
        layer.operateCallback = this.operateCallback
        if (layer is GraffitiLayer) {
            if(!normalLayerList.contains(layer)){
                // 找到最后一个笔画
                val index = normalLayerList.indexOfLast { it is GraffitiLayer }
                if(index > -1){
                    normalLayerList.add(index + 1,layer)
                }else{
                    normalLayerList.add(0,layer)
                }
            }
        } else {
            if(!normalLayerList.contains(layer)){
                normalLayerList.add(layer)
            }
        }
        syncDisplayList()
        Log.e("LayerManager","\nadd\n ,normalLayerList = $normalLayerList" +
                "\n,operateList = $operateList" +
                "\n,redoOpList = $redoOpList\n")
    }

    private val operateCallback : OnLayerOperateCallback = object : OnLayerOperateCallback{
        // The copy is added and selected but not recorded, so undo cannot remove it.
        override fun onCopyBtnClicked(layer: BaseLayer) {
            val copy = layer.copy()
            addLayer(copy)
            selectLayer(copy)
        }

        // Recorded as a delete, so undo re-adds the layer; the redo list is left untouched here.
        override fun onDeleteBtnClicked(layer: BaseLayer){
            removeLayer(layer)
            recordOperate(layer, 1)
            callback.redraw()
            Log.e("LayerManager", "\nonDelete\n ,normalLayerList = $normalLayerList" +
                    "\n,operateList = $operateList" +
                    "\n,redoOpList = $redoOpList\n")
        }

        // A graffiti layer with no strokes is removed, and every record of it is dropped from
        // operateList, so an empty stroke leaves no undo step. currentLayer is cleared in every
        // case.
        override fun onTouchEventCancel(layer: BaseLayer) {
            if(layer is GraffitiLayer && layer.graffitiCount <= 0){
                removeLayer(layer)
                operateList.filter { it.baseLayer != layer }.let {
                    operateList.clear()
                    operateList.addAll(it)
                }
                callback.onLayerUndoChanged(operateList.isNotEmpty())
                Log.e("LayerManager", "\nonTouchEventCancel\n ,layer=$layer" +
                        ",normalLayerList = $normalLayerList" +
                        "\n,operateList = $operateList" +
                        "\n,redoOpList = $redoOpList\n")
            }
            currentLayer = null
        }

        // Finishing a graffiti stroke is a new edit, so any pending redo steps are discarded.
        override fun onTouchEventUp(layer: BaseLayer) {
            when(layer){
                is GraffitiLayer -> {
                    clearRedo()
                }
            }
        }

        override val currentMatrix: Matrix get() {
            return callback.currentMatrix
        }

        override val operateMatrix: Matrix get() {
            return callback.operateMatrix
        }

        override val operateScale: Float get() {
            return callback.operateScaleX
        }

        override val originalHeight: Int get() = callback.originalHeight

        override val originalWidth: Int get() = callback.originalWidth

        override fun onEditText(textLayer: TextLayer) {
            callback.onEditText(textLayer)
        }

        override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {
            callback.onWatermarkClick(watermarkLayer)
        }

    }

    /**
     * Sets the position before adding; this is not recorded for undo.
     */
    fun placeLayer(layer: BaseLayer,x: Int,y: Int){
        layer.translateX = x.toFloat()
        layer.translateY = y.toFloat()
        addLayer(layer)
    }

    // operate：0 为添加，1 为删除
    fun recordOperate(baseLayer: BaseLayer, operate: Int) {
        try {
            // Every record enables undo; redo is not changed here.
            operateList.add(LayerOpRecord(baseLayer, operate))
            callback.onLayerUndoChanged(true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Placed at the horizontal center and one third of the way down the original image. Example:
     * for 1080x1920 that is (540, 640). The text is then recorded, redo is cleared and the text is
     * selected.
     */
    fun addText(context: Context, content: String) {
        val textLayer = LayerFactory.createTextLayer(context, content, color, x = callback.originalWidth / 2.0f,
                y = callback.originalHeight / 3.0f)
        addLayer(textLayer)
        recordOperate(textLayer, 0)
        clearRedo()
        selectLayer(textLayer)
        Log.e("LayerManager","\naddText\n ,normalLayerList = $normalLayerList" +
                "\n,operateList = $operateList" +
                "\n,redoOpList = $redoOpList\n")
    }

    /**
     * Replaces any existing watermark. A new layer (init false) takes over the old position, which
     * is then clamped so that the watermark's half size stays inside left..right and top..bottom.
     * With init true or no old watermark, x and y are used directly. The step is not recorded for
     * undo.
     */
    fun addWatermark(
        layer: BaseLayer,
        x: Int,
        y: Int,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        wmWidth: Int,
        wmHeight: Int,
        init: Boolean,
    ) {
        displayLayerList.firstOrNull { it is WatermarkLayer }?.let {
            if(!init){
                layer.translateX = it.translateX
                layer.translateY = it.translateY
                // If the area is no taller than the watermark, y is used as given. Example: top=0,
                // bottom=1000, wmHeight=200, old y=950: 1000 < 950+100, so y becomes 900.
                if (bottom - top <= wmHeight) {
                    layer.translateY = y.toFloat()
                } else {
                    if (bottom < layer.translateY + wmHeight / 2) {
                        layer.translateY = bottom - wmHeight / 2.0f
                    } else if (top > layer.translateY - wmHeight / 2) {
                        layer.translateY = top + wmHeight / 2.0f
                    }
                }
                // Example: left=0, wmWidth=200, old x=50: 0 > 50-100, so x becomes 100.
                if (left > layer.translateX - wmWidth / 2) {
                    layer.translateX = left + wmWidth / 2.0f
                } else if (right < layer.translateX + wmWidth / 2) {
                    layer.translateX = right - wmWidth / 2.0f
                }
            }else{
                layer.translateX = x.toFloat()
                layer.translateY = y.toFloat()
            }
            // The old layer is removed only after its position has been copied.
            removeLayer(it)
        } ?: layer.let {
            it.translateX = x.toFloat()
            it.translateY = y.toFloat()
        }
        addLayer(layer)
    }

    /**
     * Notifies the host only when there was something to drop.
     */
    fun clearRedo() {
        if(redoOpList.size > 0){
            redoOpList.clear()
            callback.onLayerRedoChanged(null,false)
            Log.e("LayerManager","\nclearRedo\n ,normalLayerList = $normalLayerList" +
                    "\n,operateList = $operateList" +
                    "\n,redoOpList = $redoOpList\n")
        }
    }

    /**
     * Walks from the top layer down. The first layer whose consumesTouch returns true is selected
     * and becomes current, and every layer below it is deselected. The list is created anew for
     * each layer checked up to the hit, so each posted event carries at most one name/flag pair.
     */
    fun handleTouchDown(event: MotionEvent, x: Float, y: Float) {
        var find = false
        for (i in displayLayerList.size -1 downTo  0) {
            if(find){
                displayLayerList[i]?.isSelected = false
            }else{
                val list = ArrayList<Pair<String,Boolean>>()
                displayLayerList[i]?.also {
                    if(it.consumesTouch(event, x, y)){
                        it.isSelected = true
                        lastSelectedLayer = currentLayer
                        currentLayer = displayLayerList[i]
                        find = true
                    }else{
                        it.isSelected = false
                    }
                    list.add(it.javaClass.simpleName to it.isSelected)
                }
                Sly.postMessage(LayersSelectedStatusChangeEvent(list))
            }
        }
        // A hit layer is moved to the top, announced, and given the down event. A miss in graffiti
        // mode starts a new stroke layer that gets the event. Otherwise currentLayer becomes null,
        // so later move and up events go nowhere.
        if(find){
            bringCurrentToTop()
            notifySelectionChanged(currentLayer,lastSelectedLayer)
            currentLayer?.onTouchEvent(event, x, y)
        }else if(operateMode == GRAFFITI){
            addGraffiti()
            currentLayer?.onTouchEvent(event, x, y)
        }else{
            currentLayer = null
        }
    }

    /**
     * Drawn in list order, so later layers paint over earlier ones; invisible layers are skipped.
     */
    fun draw(canvas: Canvas) {
        displayLayerList.forEach {
            if (it != null && it.isVisible) {
                if(it is GraffitiLayer){
                    Log.e("LayerManager","draw GraffitiLayer "+
                            "getPathSize"+it.graffitiCount
                    )
                }
                it.draw(canvas)
            }
        }
    }

    /**
     * Only the down event picks the target; every later event goes to that same currentLayer.
     */
    fun onTouchEvent(event: MotionEvent, x: Float, y: Float) {
        //touch down时，谁处理会在handleTouchDown里面进行判断
        if (event.action == MotionEvent.ACTION_DOWN) {
            handleTouchDown(event, x, y)
        } else {
            currentLayer?.onTouchEvent(event, x, y)
        }
    }

    /**
     * Moving the current layer to the end makes it drawn last and hit-tested first.
     */
    fun bringCurrentToTop() {
        currentLayer?.also {
            if(normalLayerList.last() != it){
                normalLayerList.remove(it)
                normalLayerList.add(it)
                syncDisplayList()
            }
        }
    }

    /**
     * Each layer is told of the new current layer before the host receives the selection change.
     */
    fun notifySelectionChanged(curr: BaseLayer?, last: BaseLayer?) {
        displayLayerList.forEach {
            it?.onChildAdded(curr)
        }
        callback.onLayerSelected(curr, last)
    }

    /**
     * Must run after every change to normalLayerList, because drawing and touch handling read only
     * this copy.
     */
    private fun syncDisplayList(){
        displayLayerList.clear()
        displayLayerList.addAll(normalLayerList)
    }

    fun setViewSize(w: Int, h: Int){
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        centerPoint.set(viewWidth/2f,viewHeight/2f)
    }

    /**
     * The mirror of undo: an add record re-adds its layer and a delete record removes it again.
     * Afterwards, redo stays enabled only while records remain, and undo is always enabled.
     */
    fun redo() {
        if (redoOpList.size > 0) {
            val record = redoOpList.removeAt(redoOpList.size - 1)
            val layer = record.baseLayer
            operateList.add(record)
            when (record.operate) {
                0 -> {
                    addLayer(layer)
                }
                1 -> {
                    removeLayer(layer)
                }
            }
            if(normalLayerList.size > 0 && layer !is GraffitiLayer){
                selectLayer(normalLayerList[normalLayerList.size - 1])
            }
            Log.e("LayerManager","\nredo\n ,normalLayerList = $normalLayerList" +
                    "\n,operateList = $operateList" +
                    "\n,redoOpList = $redoOpList\n")

            callback.redraw()
            callback.onLayerRedoChanged(layer,redoOpList.size > 0)
            callback.onLayerUndoChanged(true)
        }
    }
}
