/*
 * Wraps one OrangeFilter effect as a pipeline node. onInit gets an engine context from
 * OrangeContextManager, and onDestroy destroys the effect and then releases that context, setting
 * both ids back to -1. In between, applyUiConfig writes typed values into the effect's filter
 * parameters. onLoadData fills config, and applyPrivateConfig reads it to build messages through
 * applyConfigEntry and send them. Every engine call is guarded by a check on ofContext, filterId
 * or both.
 */
package com.ai.marki.camera2.exoeffect.filter

import android.os.Bundle
import com.ai.marki.camera2.exoeffect.ExoFilterParameter
import com.ai.marki.camera2.exoeffect.OrangeContextManager
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.utils.Logger2
import com.orangefilter.OrangeFilter
import com.orangefilter.OrangeFilter.OF_ParamBool
import com.orangefilter.OrangeFilter.OF_ParamEnum
import com.orangefilter.OrangeFilter.OF_ParamString
import com.orangefilter.OrangeFilter.OF_Paramf
import com.orangefilter.OrangeFilter.OF_Parami

/**
 * @desc: 扩展动效基类
 */
open class BaseExoEffectFilter(name: String?) : PipelineNode(name) {
    /**
     * Id of the loaded effect, or -1 when none. This class never assigns a real id; it only resets
     * it to -1 in onDestroy.
     */
    var filterId: Int = -1
    /**
     * Engine context id. It is -1 until onInit and again after onDestroy, and only this class can
     * change it.
     */
    var ofContext: Int = -1
        private set
    val mOFContext: Int get() = ofContext
    /**
     * Delegates to filterId through a property reference, so both names read and write the same
     * value.
     */
    var mFilterId: Int by ::filterId
    var config = ExoFilterParameter()
        private set
    /**
     * Cleared on init, on destroy and by a key_filter_init_count entry.
     */
    val messages = mutableListOf<String>()

    /**
     * Frees any earlier listener first, so repeated calls leave a single listener. Each engine
     * message goes to config's callback when it yields one, and the listener returns msgData
     * unchanged.
     */
    fun registerMessageCallback() {
        ofContext.let { ctx ->
            filterId.let { id ->
                if(id > -1) {
                    OrangeFilter.freeMessageCallbackListener(ctx, filterId)
                    OrangeFilter.setMessageCallbackListener(ctx, filterId) { msgType, msgData ->
                        config.callback.get()?.onEvent(msgType, msgData)
                        msgData
                    }
                }
            }
        }
    }

    /**
     * Keys have the form index:paramName, where index selects an entry of filterList for effect
     * filterConfId. For example, key 1:intensity with value 0.5 sets float parameter intensity on
     * filterList[1]. Values are converted to the parameter's type: Int becomes Float, and Float or
     * Double becomes Int by truncation, so 2.7 becomes 2.
     */
    fun applyUiConfig(conf : Map<String, Any?>?, filterConfId: Int) {
        try {
            if (ofContext <= -1) {
                TaggedLog.error("BaseExoEffectFilter", "setFilterUIConf mOFContext <= -1")
                return
            }
            if (filterConfId <= -1) {
                TaggedLog.error("BaseExoEffectFilter", "setFilterUIConf OrangeFilter.getEffectInfo error:filterConfigId = $filterConfId return")
                return
            }
            val ofEffectInfo = OrangeFilter.OF_EffectInfo()
            val ret = OrangeFilter.getEffectInfo(ofContext, filterConfId, ofEffectInfo)
            if (ret != 0) {
                TaggedLog.error("BaseExoEffectFilter", "setFilterUIConf OrangeFilter.getEffectInfo error:$ret,filterConfigId = $filterConfId")
                return
            }
            if (conf == null) {
                TaggedLog.error("BaseExoEffectFilter", "setFilterUIConf uiConf==null")
                return
            }
            conf.forEach {
                val uiConfKey = it.key
                val uiConfValue = it.value
                val uiConfKeys = uiConfKey.split(":")
                // A key with no colon, or with a non-numeric or out-of-range index, throws here.
                // The catch below logs it, and no later entries are applied.
                val filterId = ofEffectInfo.filterList[uiConfKeys[0].toInt()]
                if (filterId <= 0) {
                    TaggedLog.error("BaseExoEffectFilter", "setFilterUIConf error, filterId must > 0, but filterId=$filterId")
                } else {
                    val ofParamData = OrangeFilter.getFilterParamData(ofContext, filterId, uiConfKeys[1])
                    if (ofParamData != null) {
                        // Codes match the casts below: 0 float, 1 int, 2 boolean, 3 enum, 7
                        // string. A value of any other Kotlin type, or any other code, leaves the
                        // parameter unchanged, but it is still written back below.
                        when (ofParamData.type) {
                            0 -> {
                                if (uiConfValue is Float) {
                                    (ofParamData as OF_Paramf).`val` = uiConfValue
                                } else if (uiConfValue is Double) {
                                    (ofParamData as OF_Paramf).`val` = uiConfValue.toFloat()
                                } else if (uiConfValue is Int) {
                                    (ofParamData as OF_Paramf).`val` = uiConfValue*1.0F
                                }
                            }
                            1 -> {
                                if (uiConfValue is Int) {
                                    (ofParamData as OF_Parami).`val` = uiConfValue
                                } else if (uiConfValue is Float) {
                                    (ofParamData as OF_Parami).`val` = uiConfValue.toInt()
                                } else if (uiConfValue is Double) {
                                    (ofParamData as OF_Parami).`val` = uiConfValue.toInt()
                                }
                            }
                            2 -> if (uiConfValue is Boolean) {
                                (ofParamData as OF_ParamBool).`val` = uiConfValue
                            }
                            3 -> if (uiConfValue is Int) {
                                (ofParamData as OF_ParamEnum).`val` = uiConfValue
                            }
                            7 -> if (uiConfValue is String) {
                                (ofParamData as OF_ParamString).`val` = uiConfValue
                            }
                        }
                        TaggedLog.debug("BaseExoEffectFilter",
                            "setFilterUIConf setFilterParamData mOFContext=$ofContext,filterId=$filterId,uiConfKey[1]=" + uiConfKeys[1])
                        OrangeFilter.setFilterParamData(ofContext, filterId, uiConfKeys[1], ofParamData)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            TaggedLog.error("BaseExoEffectFilter", "setFilterUIConf Exception:" + e.message)
        }

    }

    /**
     * Creates a fresh context on every init. filterId is left untouched here.
     */
    override fun onInit(context: PipelineContext) {
        messages.clear()
        ofContext = OrangeContextManager.createContext("")
        Logger2.debug("BaseExoEffectFilter", "onInit mOFContext=$ofContext")
    }

    /**
     * No per-frame work is done in this class.
     */
    override fun onProcess(context: PipelineContext, image: Image) {
    }

    override fun onDestroy() {
        if (filterId!= -1) {
            // The effect is destroyed first because destroyEffect is given the context id that is
            // released below.
            OrangeFilter.destroyEffect(ofContext, filterId)
            filterId = -1
        }

        if (ofContext != -1) {
            OrangeFilter.clearCachedResource(ofContext)
            OrangeContextManager.releaseContext(ofContext)
            ofContext = -1
        }
        messages.clear()
    }

    override fun onLoadData(data: Bundle) {
        config.parseFromBundle(data)
    }

    /**
     * Uses privateConfig only when it is a Map. For each entry, and only when both ids are
     * positive, the entry updates messages and then every message now in the list is sent to the
     * effect.
     */
    fun applyPrivateConfig() {
        (config.privateConfig as? Map<String, Any?>)?.let { items ->
            items.forEach { item ->
                if (ofContext > 0 && filterId > 0) {
                    applyConfigEntry(item)
                    messages.forEach { message ->
                        TaggedLog.debug("BaseExoEffectFilter", "applyPrivateConfig apply mOFContext=$ofContext,mFilterId=$filterId,message=$message")
                        OrangeFilter.sendMessage(ofContext, filterId, message)
                    }
                }
            }
        }
    }

    /**
     * key_filter_init_count restarts the list with its message, while the click, add and remove
     * keys append theirs. Non-String values and other keys leave the list as it is.
     */
    fun applyConfigEntry(configEntry: Map.Entry<String, Any?>) {
        when(configEntry.key) {
            "key_filter_init_count" -> {
                messages.clear()
                (configEntry.value as? String)?.let { message ->
                    messages.add(message)
                }
            }
            "key_filter_click_point",
            "key_filter_add_count",
            "key_filter_remove_count"-> {
                (configEntry.value as? String)?.let { message ->
                    messages.add(message)
                }
            }

            else -> {
            }
        }
    }

    companion object {
    }
}
