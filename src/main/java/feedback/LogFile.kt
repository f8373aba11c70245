/*
 * Orders log files newest first: with lastModified 200 against 100, the newer file compares as
 * smaller, so a sort puts it ahead.
 */
package feedback

class LogFile : Comparable<LogFile> {
    @JvmField
    var lastModified: Long = 0L

    // 按修改时间倒序排列
    override fun compareTo(logFile: LogFile): Int {
        return when {
            logFile.lastModified > this.lastModified -> 1
            logFile.lastModified < this.lastModified -> -1
            else -> 0
        }
    }
}
