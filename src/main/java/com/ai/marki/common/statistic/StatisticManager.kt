/*
 * Forwards each Statistic call to the registered back ends, catching and logging any exception per
 * back end. A failing back end therefore neither stops the others nor reaches the caller. It also
 * keeps the privacy-dialog flag in its own SharedPreferences, using the init context or else the
 * runtime app context. Back ends added later are not sent earlier calls.
 */
package com.ai.marki.common.statistic

import android.app.Activity
import android.content.Context
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import tv.athena.util.RuntimeInfo

/**
 * The app's one entry for statistics: page life, show/click/result events, exceptions, consent and
 * the privacy-dialog flag. Every report goes to each registered back end (see [addStatistic]).
 */
object StatisticManager : Statistic {

    private const val TAG = "StatisticManager"
    private const val PREFS = "statistic_manager"
    private const val KEY_PRIVACY_SHOWN = "privacy_dialog_shown"

    @JvmStatic
    val instance: StatisticManager
        get() = this

    /**
     * Copy-on-write, so reports can iterate while another thread registers a back end;
     * addStatistic skips any back end already equal to one in the list.
     */
    private val statistics = CopyOnWriteArrayList<Statistic>()

    @Volatile
    var appKey: String = ""
        private set

    /** The context the privacy flag is kept with (the application's, unless set by [init]). */
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // If applicationContext is null, the given context itself is kept.
        this.context = context.applicationContext ?: context
    }

    fun setAppKey(appKey: String) {
        this.appKey = appKey
    }

    fun addStatistic(statistic: Statistic) {
        if (!statistics.contains(statistic)) statistics.add(statistic)
    }

    /**
     * Catches Exception only, so an Error thrown by a back end still propagates to the caller.
     */
    private inline fun each(block: (Statistic) -> Unit) {
        statistics.forEach {
            try {
                block(it)
            } catch (e: Exception) {
                Log.e(TAG, "report failed in ${it.javaClass.simpleName}", e)
            }
        }
    }

    /**
     * Null when init has not run and RuntimeInfo has no context; then the flag reads as not shown
     * and writes are dropped.
     */
    private fun prefs() = (context ?: runCatching { RuntimeInfo.getAppContext() }.getOrNull())
        ?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** True until the user has been shown (and agreed to) the privacy dialog. */
    fun needShowPrivacyDialog(): Boolean = prefs()?.getBoolean(KEY_PRIVACY_SHOWN, false) != true

    fun markPrivacyDialogShown() {
        // apply writes to disk asynchronously, but the in-memory value changes at once, so
        // needShowPrivacyDialog returns false right after this call.
        prefs()?.edit()?.putBoolean(KEY_PRIVACY_SHOWN, true)?.apply()
    }

    /**
     * Reads back only what HiidoSdkWrapper was given; it is empty until setOaid is called.
     */
    fun getOaid(): String = HiidoSdkWrapper.instance.oaid

    fun oaid(): String = getOaid()

    fun reportException(throwable: Throwable) {
        // Only logged; the back ends are not told of the exception.
        Log.e(TAG, "reportException", throwable)
    }

    override fun appRun() = each { it.appRun() }
    override fun onResume(activity: Activity) = each { it.onResume(activity) }
    override fun onResume(pageId: String) = each { it.onResume(pageId) }
    override fun onPause(activity: Activity) = each { it.onPause(activity) }
    override fun onPause(pageId: String) = each { it.onPause(pageId) }
    override fun report(eventId: String) = each { it.report(eventId) }
    override fun report(eventId: String, label: String) = each { it.report(eventId, label) }
    override fun report(eventId: String, label: String, propertyKey: String, propertyValue: String) =
        each { it.report(eventId, label, propertyKey, propertyValue) }
    override fun report(eventId: String, label: String, properties: Map<String, String>) =
        each { it.report(eventId, label, properties) }
    override fun reportShow(key: String) = each { it.reportShow(key) }
    override fun reportShow(key: String, property: String, value: String) = each { it.reportShow(key, property, value) }
    override fun reportShow(key: String, map: Map<String, String>) = each { it.reportShow(key, map) }
    override fun reportClick(key: String) = each { it.reportClick(key) }
    override fun reportClick(key: String, property: String, value: String) = each { it.reportClick(key, property, value) }
    override fun reportClick(key: String, map: Map<String, String>) = each { it.reportClick(key, map) }
    override fun reportResult(key: String) = each { it.reportResult(key) }
    override fun reportResult(key: String, property: String, value: String) = each { it.reportResult(key, property, value) }
    override fun reportResult(key: String, map: Map<String, String>) = each { it.reportResult(key, map) }
    override fun setUserAgreed(isUserAgreed: Boolean) {
        // HiidoSdkWrapper goes first: on agreement it runs its held reports before any back end
        // learns of the consent.
        HiidoSdkWrapper.instance.setUserAgreed(isUserAgreed)
        each { it.setUserAgreed(isUserAgreed) }
    }
    override fun reportLogin() = each { it.reportLogin() }
}
