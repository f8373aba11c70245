/*
 * Pairs a watermark key with a process id, and equality and hashCode use both. processId is a var
 * inside hashCode, so it must not change while the object is held in a hashed set or map.
 */
package app.camera3

class CaptureStandardTip(val watermarkKey: String, var processId: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureStandardTip) return false
        if (watermarkKey != other.watermarkKey) return false
        return processId == other.processId
    }

    override fun hashCode(): Int {
        var result = watermarkKey.hashCode()
        result = 31 * result + processId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CaptureStandardTip(watermarkKey=$watermarkKey, processId=$processId)"
    }

}
