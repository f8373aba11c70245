/*
 * Keeps capture-standard detection state in one process-wide object. Live detection items from
 * setDetResult are refreshed by updateDetResults and by device orientation changes, and each
 * refresh is pushed to the registered listeners. setAiPhotoRuleList turns a GuidelineResult into
 * readable photo rules, and cacheAiPhotoRuleResult stores those rules with the unmet-item tips for
 * a task id. Post-capture results are stored per task and detection name through
 * putPostCaptureResult, where awaitPostCaptureResult can suspend on them with a timeout.
 * getAiPhotoRuleDetResult and recoverDetResWithPost merge a task's cached rules with its
 * post-capture results, and reset clears the shared maps and lists.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import androidx.lifecycle.Observer
import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.camera2.api.bean.CapStdDetValue
import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog
import com.galvolia.camera.util.OrientationDetector
import com.galvolia.prirolia.jni.GuidelineResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import tv.athena.util.RuntimeInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object CaptureStandardProvider {

    private const val TAG = "CaptureStandardProvider"

    /**
     * Gives Java callers a static accessor that returns this same object.
     */
    @JvmStatic
    val instance: CaptureStandardProvider
        get() = this

    interface OnCaptureStandardListener {
        fun onData(value: CapStdDetResult?)

        fun onError()
    }

    /**
     * Pairs a task id with a detection name, so the same item from different captures gets
     * separate entries; as a data class it supplies equals and hashCode for the map keys.
     */
    private data class PostCaptureDetKey(val taskId: Int, val detItem: String)

    private class DetNameComparator : Comparator<CapStdDetResultItem> {
        override fun compare(o1: CapStdDetResultItem, o2: CapStdDetResultItem): Int {
            // compareValues places null before any non-null value, so items without a detItem or
            // detName sort first, for example null, "a", "b".
            return compareValues(o1.detItem?.detName, o2.detItem?.detName)
        }
    }

    /**
     * Set semantics mean that adding the same listener twice still gives it only one callback per
     * notification.
     */
    private val listeners = HashSet<OnCaptureStandardListener>()
    private val ruleDetResults = ConcurrentHashMap<Int, AiPhotoRuleDetResult>()
    private val postCaptureResults = ConcurrentHashMap<PostCaptureDetKey, CapStdDetResultItem>()
    private val postCaptureWaiters = ConcurrentHashMap<PostCaptureDetKey, CompletableDeferred<CapStdDetResultItem>>()
    /**
     * The list object itself is passed to listeners inside CapStdDetResult, so later in-place
     * changes to its items are visible through references they keep; copy-on-write lets them
     * iterate while it is updated.
     */
    private val detResults = CopyOnWriteArrayList<CapStdDetResultItem?>()
    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())
    private val photoRules = ArrayList<AiPhotoRule>()

    /**
     * Requirement value taken from the last ORIENTATION item; 0 means none, and orientation
     * callbacks are then ignored. Neither reset nor unregisterOrientation clears it.
     */
    private var orientationDetValue = 0
    private val capStdResultEnable = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * Kept as a single instance so that removeObserver detaches exactly the observer that
     * observeForever attached.
     */
    private val orientationObserver = Observer<Int> {
        onOrientationChanged(it)
    }

    private fun onOrientationChanged(ori: Int) {
        if (orientationDetValue == 0) return
        updateOrientationResults(ori)
    }

    /**
     * A stored result returns at once. Otherwise all callers for the key share one
     * CompletableDeferred from computeIfAbsent. The second lookup covers a put that lands between
     * the first check and the registration: that put found no waiter to complete, so the stored
     * value completes the deferred here. remove(key, deferred) makes sure only the
     * still-registered deferred is completed. On timeout the waiter is dropped and null is
     * returned. A deferred cancelled by cancelPostCaptureResult or reset makes await throw
     * CancellationException instead of returning null.
     */
    suspend fun awaitPostCaptureResult(taskId: Int, detItem: String, timeoutMs: Long): CapStdDetResultItem? {
        val key = PostCaptureDetKey(taskId, detItem)
        postCaptureResults[key]?.let { return it }

        val deferred = postCaptureWaiters.computeIfAbsent(key) {
            CompletableDeferred()
        }

        postCaptureResults[key]?.let {
            if (postCaptureWaiters.remove(key, deferred)) {
                deferred.complete(it)
            }
        }

        val result = withTimeoutOrNull(timeoutMs) { deferred.await() }
        if (result == null) {
            postCaptureWaiters.remove(key, deferred)
        }
        return result
    }

    /**
     * The tips come from the current live detResults. Nothing is cached when there are no photo
     * rules, so getAiPhotoRuleDetResult then finds no snapshot for that task.
     */
    fun cacheAiPhotoRuleResult(taskId: Int) {
        val (notMetTips, bodyTip) = buildNotMetTips()
        if (photoRules.isNotEmpty()) {
            ruleDetResults[taskId] = AiPhotoRuleDetResult(
                photoRules,
                notMetTips,
                bodyTip
            ).deepCopy()
        }
    }

    /**
     * A coroutine waiting on this key receives CancellationException.
     */
    fun cancelPostCaptureResult(taskId: Int, detItem: String) {
        val key = PostCaptureDetKey(taskId, detItem)
        postCaptureResults.remove(key)
        postCaptureWaiters.remove(key)?.cancel()
    }

    /**
     * Listeners get a final CapStdDetResult(null) before they are dropped. photoRules,
     * orientationDetValue and capStdResultEnable keep their values.
     */
    fun reset() {
        ruleDetResults.clear()
        postCaptureResults.clear()
        postCaptureWaiters.values.forEach { it.cancel() }
        postCaptureWaiters.clear()
        detResults.clear()
        listeners.forEach {
            it.onData(CapStdDetResult(null))
        }
        listeners.clear()
        orientationDetector.orientationLiveData.removeObserver(orientationObserver)
    }

    /**
     * 0 means the requirement is met, 1 means it is not, and -1 means there is no orientation
     * requirement. Landscape counts as met only at 90 and portrait only at 0, so landscape with
     * 270 or with a null LiveData value gives 1.
     */
    fun calcOrientationDetRes(): Int {
        val currOri = orientationDetector.orientationLiveData.value
        TaggedLog.info(TAG, "oriDetValue=$orientationDetValue,currOri=$currOri")
        return when (orientationDetValue) {
            CapStdDetValue.SCREEN_LANDSCAPE.value -> if (currOri == 90) 0 else 1
            CapStdDetValue.SCREEN_PORTRAIT.value -> if (currOri == 0) 0 else 1
            else -> -1
        }
    }

    /**
     * Updates ORIENTATION items in place with the same 0/1/-1 mapping as calcOrientationDetRes,
     * then notifies every listener with the whole list, even if no item changed.
     */
    private fun updateOrientationResults(ori: Int) {
        detResults.forEach {
            if (it != null && it.detItem?.detName == CapStdDetItemName.ORIENTATION.value) {
                it.detRes = when (orientationDetValue) {
                    CapStdDetValue.SCREEN_LANDSCAPE.value -> if (ori == 90) 0 else 1
                    CapStdDetValue.SCREEN_PORTRAIT.value -> if (ori == 0) 0 else 1
                    else -> -1
                }
                TaggedLog.info(TAG, "更新${CapStdDetItemName.ORIENTATION.value},detRes=${it.detRes}")
            }
        }
        listeners.forEach {
            it.onData(CapStdDetResult(detResults))
        }
    }

    /**
     * Because unregisterOrientation clears detResults first, each call replaces the live items
     * instead of adding to them. Null entries from the input are still added to the list.
     */
    fun setDetResult(capStdDetResult: CapStdDetResult) {
        unregisterOrientation()
        capStdDetResult.capStdDetRes?.forEach {
            val detName = it?.detItem?.detName
            if (detName == CapStdDetItemName.ORIENTATION.value) {
                it?.detRes = calcOrientationDetRes()
                orientationDetValue = it?.detValue ?: 0
            }
            detResults.add(it)
        }
        // 注册方向改变监听
        if (detResults.any { it?.detItem?.detName == CapStdDetItemName.ORIENTATION.value }) {
            TaggedLog.info(TAG, "capStdDet 注册方向监听 oriDetValue=$orientationDetValue")
            orientationDetector.orientationLiveData.observeForever(orientationObserver)
        }

        // Set to true only when the input list is non-null and non-empty.
        capStdResultEnable.set((capStdDetResult.capStdDetRes?.isNotEmpty()) == true)
        TaggedLog.info(TAG, "mCapStdResultEnable=$capStdResultEnable")
    }

    /**
     * Returns null when there is no snapshot and every post-capture result is -1. That includes
     * the case of no results at all, because all on an empty list is true. Otherwise the snapshot,
     * or an empty AiPhotoRuleDetResult, is returned with postCaptureResults replaced by this
     * task's sorted results.
     */
    fun getAiPhotoRuleDetResult(taskId: Int): AiPhotoRuleDetResult? {
        val cachedRuleResult = ruleDetResults[taskId]
        val detResult = getDetResultsByTask(taskId)
        if (cachedRuleResult == null && detResult.all { it.detRes == -1 }) {
            return null
        }

        return (cachedRuleResult ?: AiPhotoRuleDetResult()).copy(
            postCaptureResults = detResult
        )
    }

    /**
     * The snapshot is read before the wait, so a snapshot cached for this task during the wait is
     * not included. The post-capture results are read after it and go through the same null rule
     * as getAiPhotoRuleDetResult.
     */
    suspend fun recoverDetResWithPost(taskId: Int, postProcessTimeoutMs: Long = 2000L): AiPhotoRuleDetResult? {
        // 恢复结构化规则结果
        val cachedRuleResult = ruleDetResults[taskId]
        awaitImageBlurred(taskId, postProcessTimeoutMs)
        // 恢复detRes
        val detResult = getDetResultsByTask(taskId)

        if (cachedRuleResult == null && detResult.all { it.detRes == -1 }) {
            return null
        }
        return (cachedRuleResult ?: AiPhotoRuleDetResult()).copy(
            postCaptureResults = detResult
        )
    }

    /**
     * This also empties detResults, which is the list that listeners hold.
     */
    fun unregisterOrientation() {
        orientationDetector.orientationLiveData.removeObserver(orientationObserver)
        detResults.clear()
    }

    /**
     * The list is cleared first, so a null line or null info leaves no rules. Each of ori, loc and
     * ratio adds a rule only when it is above 0, and an unrecognised code still adds its rule with
     * an empty value. If an exception is thrown, the list keeps whatever rules were added before
     * it.
     */
    fun setAiPhotoRuleList(line: GuidelineResult?) {
        try {
            photoRules.clear()
            val info = line?.info ?: return

            info.ori?.let { ori ->
                if (ori > 0) {
                    val oriStr = when (ori) {
                        CapStdDetValue.SCREEN_LANDSCAPE.value -> CapStdDetValue.SCREEN_LANDSCAPE.convertStr()
                        CapStdDetValue.SCREEN_PORTRAIT.value -> CapStdDetValue.SCREEN_PORTRAIT.convertStr()
                        else -> ""
                    }
                    photoRules.add(AiPhotoRule("拍照方向", oriStr))
                }
            }
            info.loc?.let { loc ->
                if (loc > 0) {
                    val locStr = when (loc) {
                        CapStdDetValue.WATERMARK_LEFT_BOTTOM.value -> CapStdDetValue.WATERMARK_LEFT_BOTTOM.convertStr()
                        CapStdDetValue.WATERMARK_RIGHT_BOTTOM.value -> CapStdDetValue.WATERMARK_RIGHT_BOTTOM.convertStr()
                        CapStdDetValue.WATERMARK_LEFT_TOP.value -> CapStdDetValue.WATERMARK_LEFT_TOP.convertStr()
                        CapStdDetValue.WATERMARK_RIGHT_TOP.value -> CapStdDetValue.WATERMARK_RIGHT_TOP.convertStr()
                        CapStdDetValue.WATERMARK_CENTER.value -> CapStdDetValue.WATERMARK_CENTER.convertStr()
                        else -> ""
                    }
                    photoRules.add(AiPhotoRule("固定水印位置", locStr))
                }
            }
            info.ratio?.let { ratio ->
                if (ratio > 0) {
                    val ratioStr = when (ratio) {
                        CapStdDetValue.RATIO_4_3.value -> CapStdDetValue.RATIO_4_3.convertStr()
                        CapStdDetValue.RATIO_16_9.value -> CapStdDetValue.RATIO_16_9.convertStr()
                        CapStdDetValue.RATIO_1_1.value -> CapStdDetValue.RATIO_1_1.convertStr()
                        CapStdDetValue.RATIO_FULL_SCREEN.value -> CapStdDetValue.RATIO_FULL_SCREEN.convertStr()
                        else -> ""
                    }
                    photoRules.add(AiPhotoRule("拍照画幅", ratioStr))
                }
            }
            val aiJson = info.aiJson
            if (!aiJson.isNullOrEmpty()) {
                // Only selected detItemsV2 entries are used. Known names map to fixed labels,
                // other names fall back to desc, and blank labels are dropped. Duplicates are
                // removed before joining, so FULL_BODY, HELMET, FULL_BODY becomes two labels
                // joined by "、".
                val detItems = GsonUtils.fromJson(aiJson, CapStdDetItems::class.java)
                val enabledItems =
                    detItems?.detItemsV2?.filter { it != null && it.isSelected == true }
                if (!enabledItems.isNullOrEmpty()) {
                    val detectItems = ArrayList<String>()
                    enabledItems.forEach { item ->
                        val itemDesc = when (item?.detName) {
                            CapStdDetItemName.FULL_BODY.value -> CapStdDetItemName.FULL_BODY.convertStr()
                            CapStdDetItemName.UPPER_BODY.value -> CapStdDetItemName.UPPER_BODY.convertStr()
                            CapStdDetItemName.FULL_FACE.value -> CapStdDetItemName.FULL_FACE.convertStr()
                            CapStdDetItemName.HELMET.value -> CapStdDetItemName.HELMET.convertStr()
                            CapStdDetItemName.IMAGE_BLUR.value -> CapStdDetItemName.IMAGE_BLUR.convertStr()
                            else -> item?.desc ?: ""
                        }
                        if (itemDesc.isNotBlank()) {
                            detectItems.add(itemDesc)
                        }
                    }
                    if (detectItems.isNotEmpty()) {
                        val aiValue = detectItems.distinct().joinToString("、")
                        photoRules.add(AiPhotoRule("智能识别", aiValue))
                    }
                }
            }
            // The custom rule is added when either desc or images is present, and a missing part
            // defaults to empty.
            if (!info.desc.isNullOrEmpty() || !info.images.isNullOrEmpty()) {
                photoRules.add(
                    AiPhotoRule(
                        key = "自定义规范",
                        ruleInfo = info.desc ?: "",
                        imgList = info.images ?: ArrayList(),
                        ruleType = AiPhotoRuleType.AI_PHOTO_RULE_DIY.value
                    )
                )
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "setAiPhotoRuleList Exception=${e.message}", e)
        }
    }

    /**
     * Only items already in detResults are updated, each one from the first input entry with the
     * same detName. Input names that are not in the list are ignored. Listeners are notified even
     * when the input is null or nothing matched.
     */
    fun updateDetResults(capStdDetRes: List<CapStdDetResultItem?>?) {
        detResults.forEach { matchItem ->
            if (matchItem != null) {
                capStdDetRes?.find { it?.detItem?.detName == matchItem.detItem?.detName }?.let {
                    matchItem.detRes = it.detRes
                    matchItem.successList = it.successList
                    matchItem.failList = it.failList
                    TaggedLog.info(TAG, "更新${matchItem.detItem?.detName},detRes=${matchItem.detRes}")
                }
            }
        }
        listeners.forEach {
            it.onData(CapStdDetResult(detResults))
        }
    }

    /**
     * Results without a detName are dropped. A later put for the same key overwrites the stored
     * item, but it completes a waiter only if one is registered, because the waiter is removed
     * from the map when it is completed.
     */
    fun putPostCaptureResult(taskId: Int, result: CapStdDetResultItem) {
        val detName = result.detItem?.detName ?: return
        val key = PostCaptureDetKey(taskId, detName)
        val item = result.deepCopy()
        postCaptureResults[key] = item
        postCaptureWaiters.remove(key)?.complete(item)
    }

    // 以 detRes = -1 记录该检测项，并唤醒等待者
    fun putEmptyPostCaptureResult(taskId: Int, detItem: CapStdDetItem) {
        putPostCaptureResult(taskId, CapStdDetResultItem(detItem = detItem, detRes = -1))
    }

    /**
     * Returns an empty list when the task has no results. Otherwise the task's results come out
     * sorted by DetNameComparator, and each one is passed through deepCopy.
     */
    fun getDetResultsByTask(taskId: Int): List<CapStdDetResultItem> {
        val filtered = LinkedHashMap<PostCaptureDetKey, CapStdDetResultItem>()
        postCaptureResults.forEach { (key, value) ->
            if (key.taskId == taskId) {
                filtered[key] = value
            }
        }
        return filtered.values.sortedWith(DetNameComparator()).map { it.deepCopy() }
    }

    /**
     * Only items with detRes 1 count. Body items become "未" plus their label, an ORIENTATION item
     * adds a tip for its landscape or portrait detValue, and other names are skipped. For example,
     * a failed landscape ORIENTATION item plus a failed HELMET item give a list with the
     * orientation tip first and the helmet tip second, and bodyTip holds only the helmet tip.
     */
    fun buildNotMetTips(): Pair<List<String>, String?> {
        val detTipsList = ArrayList<String>()
        val bodyItems = ArrayList<String>()
        val orientationItems = ArrayList<String>()
        var bodyTip: String? = null

        detResults.forEach {
            if (it != null && it.detRes == 1) {
                val detName = it.detItem?.detName
                val bodyDetItemName =
                    listOf(
                        CapStdDetItemName.FULL_BODY,
                        CapStdDetItemName.UPPER_BODY,
                        CapStdDetItemName.FULL_FACE,
                        CapStdDetItemName.HELMET,
                    ).firstOrNull { name ->
                        name.value == detName
                    }
                if (bodyDetItemName != null) {
                    bodyItems.add("未${bodyDetItemName.convertStr()}")
                } else if (detName == CapStdDetItemName.ORIENTATION.value) {
                    when (it.detValue) {
                        CapStdDetValue.SCREEN_LANDSCAPE.value -> {
                            orientationItems.add("未${CapStdDetValue.SCREEN_LANDSCAPE.convertStr()}")
                        }
                        CapStdDetValue.SCREEN_PORTRAIT.value -> {
                            orientationItems.add("未${CapStdDetValue.SCREEN_PORTRAIT.convertStr()}")
                        }
                    }
                }
            }
        }

        if (orientationItems.isNotEmpty()) {
            detTipsList.add(orientationItems.joinToString("、"))
        }
        if (bodyItems.isNotEmpty()) {
            bodyTip = bodyItems.joinToString("、")
            detTipsList.add(bodyTip)
        }
        return detTipsList to bodyTip
    }

    /**
     * A listener added here gets no data right away; it is called on the next update or reset.
     */
    fun addListener(onCaptureStandardListener: OnCaptureStandardListener) {
        listeners.add(onCaptureStandardListener)
    }

    fun removeListener(onCaptureStandardListener: OnCaptureStandardListener) {
        listeners.remove(onCaptureStandardListener)
    }
}
