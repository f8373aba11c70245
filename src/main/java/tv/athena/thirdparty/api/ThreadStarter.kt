/*
 * A Runnable that, when run, starts the wrapped Runnable on a new thread, so work handed over from
 * the main handler runs in the background.
 */
package tv.athena.thirdparty.api

internal class ThreadStarter(private val runnable: Runnable) : Runnable {
    override fun run() {
        val t = Thread(runnable)
        t.start()
    }
}
