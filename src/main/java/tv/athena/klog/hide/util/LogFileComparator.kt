package tv.athena.klog.hide.util

import java.io.File

/** Orders log files oldest first (by last change, then by name). */
class LogFileComparator : Comparator<File> {
    override fun compare(one: File, two: File): Int {
        val byTime = one.lastModified().compareTo(two.lastModified())
        return if (byTime != 0) byTime else one.name.compareTo(two.name)
    }
}
