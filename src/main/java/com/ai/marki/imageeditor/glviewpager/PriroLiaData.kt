package com.ai.marki.imageeditor.glviewpager

import com.galvolia.prirolia.model.PriroLiaModel

data class PriroLiaData(
    var priroLiaModel: PriroLiaModel,
    val timestamp:Long?,
    var locationScene:Int?,
    var watermarkKey: String,
) {
    /**
     * Replaces priroLiaModel with a builder-made model; every other field keeps its value.
     */
    fun copy():PriroLiaData{
        return copy(priroLiaModel = PriroLiaModel.Builder(this.priroLiaModel).build())
    }
}
