/*
 * Holds one customer visit by a user: its ids and timing, an optional customer and location, a
 * note, photo ids and photo objects, and a status that starts at IN_PROGRESS. equals, hashCode and
 * toString are written out by hand over every constructor field, which gives it data-class value
 * semantics.
 */
package com.ai.marki.camera2

import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.CustInfo

 /**
  * Only visitId, userId and visitStartTime have no default, so callers must supply them. Most
  * fields are var, so mutating a record changes its hashCode, and a record used as a hash key must
  * not be changed.
  */
 class VisitRecord(
    val visitId: String,

    val userId: Long,

    var teamId: Long = 0,

    var customer: CustInfo? = null,

    var visitNote: String = "",

    val visitStartTime: Long,

    var visitEndTime: Long = 0,

    var visitLocation: Location? = null,

    var photoIds: List<String> = emptyList(),

    var visitPhotos: MutableList<VisitPhoto> = ArrayList(),

    var status: VisitStatus = VisitStatus.IN_PROGRESS
) {
    /**
     * Compares every constructor property, and photoIds and visitPhotos are compared element by
     * element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitRecord) return false

        if (visitId != other.visitId) return false
        if (userId != other.userId) return false
        if (teamId != other.teamId) return false
        if (customer != other.customer) return false
        if (visitNote != other.visitNote) return false
        if (visitStartTime != other.visitStartTime) return false
        if (visitEndTime != other.visitEndTime) return false
        if (visitLocation != other.visitLocation) return false
        if (photoIds != other.photoIds) return false
        if (visitPhotos != other.visitPhotos) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds the same fields as equals with factor 31, and a null customer or location adds 0.
     */
    override fun hashCode(): Int {
        var result = visitId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + visitNote.hashCode()
        result = 31 * result + visitStartTime.hashCode()
        result = 31 * result + visitEndTime.hashCode()
        result = 31 * result + (visitLocation?.hashCode() ?: 0)
        result = 31 * result + photoIds.hashCode()
        result = 31 * result + visitPhotos.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisitRecord(visitId=$visitId, userId=$userId, teamId=$teamId, customer=$customer, visitNote=$visitNote, visitStartTime=$visitStartTime, visitEndTime=$visitEndTime, visitLocation=$visitLocation, photoIds=$photoIds, visitPhotos=$visitPhotos, status=$status)"
    }


}
