/*
 * Outcome of a visit action: a success flag, optional tip text and an optional VisitRecord,
 * compared by value.
 */
package com.ai.marki.camera2

 class VisitResult(
    val success: Boolean,
    val tips: String? = null,
    val record: VisitRecord? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitResult) return false

        if (success != other.success) return false
        if (tips != other.tips) return false
        if (record != other.record) return false

        return true
    }

    /**
     * Seeds with 1 or 0 from success, then folds tips and record with factor 31, using 0 for null.
     */
    override fun hashCode(): Int {
        var result = if (success) 1 else 0
        result = 31 * result + (tips?.hashCode() ?: 0)
        result = 31 * result + (record?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VisitResult(success=$success, tips=$tips, record=$record)"
    }


}
