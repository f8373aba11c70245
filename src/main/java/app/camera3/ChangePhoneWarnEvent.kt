/*
 * An event with a show flag and a timestamp. Two events are equal only when both match, so the
 * same show value with a different currentTime compares unequal.
 */
package app.camera3

class ChangePhoneWarnEvent {
    var currentTime: Long = 0L
    var show: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePhoneWarnEvent) return false
        if (currentTime != other.currentTime) return false
        return show == other.show
    }

    override fun hashCode(): Int {
        var result = currentTime.hashCode()
        result = 31 * result + (if (show) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChangePhoneWarnEvent(currentTime=$currentTime, isShow=$show)"
    }
}
