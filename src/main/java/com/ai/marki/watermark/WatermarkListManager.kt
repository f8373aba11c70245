/*
 * Relays watermark list changes that arrive as WatermarkChangeListEvent messages to every
 * registered WatermarkListChangeListener. The object subscribes to Sly in its initializer, so
 * events are only received once something has touched WatermarkListManager. The SlyBinder then
 * calls onWatermarkListChangeEvent, which switches on the event name, decodes the params map and
 * calls the matching notify method. Listener callbacks run synchronously, in registration order.
 */
package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.WMCellExt
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.WatermarkChangeListEvent

import java.util.concurrent.CopyOnWriteArrayList

import com.dralavo.log.TaggedLog

import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.JsonParser2

import com.ai.marki.common.util.JsonUtil

object WatermarkListManager {
    private const val TAG = "WatermarkListManager"
    /**
     * Copy-on-write, so add or remove during a notification loop never throws, and each loop
     * iterates a snapshot. Duplicates are kept: a listener added twice gets two callbacks, and one
     * removeListener drops only one copy.
     */
    private val listeners = CopyOnWriteArrayList<WatermarkListChangeListener>()

    init {
        Sly.subscribe(this)
    }

    fun addListener(listener: WatermarkListChangeListener) {
        TaggedLog.i(TAG, "addListener $listener")
        listeners.add(listener)
    }

    fun removeListener(listener: WatermarkListChangeListener) {
        TaggedLog.i(TAG, "removeListener $listener")
        listeners.remove(listener)
    }

    /**
     * An exception thrown by one listener ends the loop and reaches the caller, so later listeners
     * miss that event; the same holds for every notify method.
     */
    fun notifyWatermarkListChange(changeResult: WatermarkListChangeResult) {
        listeners.forEach {
            it.onWatermarkListChange(changeResult)
        }
    }

    fun notifyWmCellListChange(changeResult: WMCellListChangeResult) {
        listeners.forEach {
            it.onWmCellListChange(changeResult)
        }
    }

    fun notifyAddTeamWatermark(wmCell: WatermarkCell) {
        TaggedLog.i(TAG, "notifyAddTeamWatermark size=${listeners.size}")
        listeners.forEach {
            it.onAddTeamWatermark(wmCell)
        }
    }

    fun notifyDeleteTeamWatermark(key: WatermarkKey) {
        listeners.forEach {
            it.onDeleteTeamWatermark(key)
        }
    }

    fun notifyUpdateTeamWatermark(
        key: WatermarkKey,
        name: String,
        config: String,
        extendedConfigs: String,
        cover: String,
    ) {
        listeners.forEach {
            it.onUpdateTeamWatermark(key, name, config, extendedConfigs, cover)
        }
    }

    // Team and modifier ids come as string fields in the same JSON
    fun parseWatermarkCell(json: String): WatermarkCell {
        val cell = WatermarkCell.fromJson(json) ?: WatermarkCell.NONE
        val ext = JsonUtil.fromJson(json, WMCellExt::class.java)
        // A missing field or a failed ext parse gives 0, and a non-numeric string makes toLong
        // throw NumberFormatException; e.g. teamIdStr "42" gives teamId 42.
        cell.teamId = ext?.teamIdStr?.toLong() ?: 0L
        cell.modifierId = ext?.modifierIdStr?.toLong() ?: 0L
        return cell
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkListChangeEvent(evt: WatermarkChangeListEvent) {
        TaggedLog.i(TAG, "水印列表发生变化--来自flutter通知")
        when (evt.event) {
            "onWatermarkListChange" -> {
                // The hard cast throws if changeResult is absent or not a String, and only the
                // checkWMCellListChanged branch catches such errors; unknown event names are
                // ignored.
                val str = evt.params["changeResult"] as String
                val changeResult = JsonParser2.fromJson(str, WatermarkListChangeResult::class.java)
                    ?: return
                notifyWatermarkListChange(changeResult)
            }

            "checkWMCellListChanged" -> {
                try {
                    val str = evt.params["changeResult"] as String
                    val internalResult =
                        JsonParser2.fromJson(str, WMCellListChangeResultInternal::class.java)
                            ?: return
                    // getResult may return null, in which case no listener is called.
                    val changeResult = internalResult.getResult() ?: return
                    notifyWmCellListChange(changeResult)
                } catch (e: Exception) {
                    TaggedLog.e(TAG, "checkWMCellListChanged error", e)
                }
            }

            "onAddTeamWatermark" -> {
                val str = evt.params["wmCell"] as String
                val wmCell = parseWatermarkCell(str)
                notifyAddTeamWatermark(wmCell)
            }

            "onUpdateTeamWatermark" -> {
                // Only the key is required: if it is missing the cast throws, and if it cannot be
                // parsed the handler returns; the other fields default to empty strings.
                val key = WatermarkKey.from(evt.params["key"] as String) ?: return
                val name = evt.params["name"] as? String ?: ""
                val config = evt.params["config"] as? String ?: ""
                val extendedConfigs = evt.params["extendedConfigs"] as? String ?: ""
                val cover = evt.params["cover"] as? String ?: ""
                notifyUpdateTeamWatermark(key, name, config, extendedConfigs, cover)
            }

            "onDeleteTeamWatermark" -> {
                // Unlike the update branch, a missing key here simply returns.
                val str = evt.params["key"] as? String ?: return
                val key = WatermarkKey.from(str) ?: return
                notifyDeleteTeamWatermark(key)
            }
        }
    }
}
