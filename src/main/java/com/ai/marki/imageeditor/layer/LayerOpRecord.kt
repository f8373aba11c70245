package com.ai.marki.imageeditor.layer

/**
 * Pairs a layer with an integer operation code. Records are equal when the layers are equal and
 * the codes match, and hashCode uses the same two values, so records can serve as set or map keys.
 */
class LayerOpRecord(val baseLayer: BaseLayer, val operate: Int) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerOpRecord) return false
        if (baseLayer != other.baseLayer) return false
        if (operate != other.operate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = baseLayer.hashCode()
        result = 31 * result + operate
        return result
    }

    override fun toString(): String {
        return "LayerOpRecord(baseLayer=$baseLayer, operate=$operate)"
    }

}
