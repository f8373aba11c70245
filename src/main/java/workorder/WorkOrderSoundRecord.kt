package workorder

/** A work order whose push sound is held back: its id and when (seconds) it was recorded. */
data class WorkOrderSoundRecord(val workOrderId: Long, var recordTime: Long)
