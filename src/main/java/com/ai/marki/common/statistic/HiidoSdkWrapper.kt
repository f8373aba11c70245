package com.ai.marki.common.statistic

/**
 * Keeps what the statistics SDK is told at run time (OAID, uid, consent), so that the rest of the
 * app can read it back.
 */
class HiidoSdkWrapper private constructor() {

    @Volatile
    private var currentOaid: String = ""

    @Volatile
    var uid: Long = 0L
        private set

    @Volatile
    var isUserAgreed: Boolean = false
        private set

    private val pending = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    val oaid: String
        get() = currentOaid

    fun setOaid(oaid: String?) {
        currentOaid = oaid.orEmpty()
    }

    fun setUid(uid: Long) {
        this.uid = uid
    }

    /** Consent given: the reports held back until now are sent. */
    fun setUserAgreed(agreed: Boolean) {
        isUserAgreed = agreed
        if (agreed) flush()
    }

    /** Runs a report now when the user has agreed, else keeps it until consent. */
    fun post(report: () -> Unit) {
        if (isUserAgreed) report() else pending.add(report)
    }

    fun flush() {
        if (!isUserAgreed) return
        val toSend = pending.toList()
        pending.removeAll(toSend)
        toSend.forEach { it() }
    }

    companion object {
        @JvmStatic
        val instance: HiidoSdkWrapper by lazy { HiidoSdkWrapper() }

        val oaid: String
            get() = instance.oaid
    }
}
