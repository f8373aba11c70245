/*
 * Bundles one effect's analysis tasks for AnalysisCenter: the AnalysisInfo list, the processors
 * and the appliers, paired by index. AnalysisCenter.addAnalyzer reads these lists and rejects a
 * negative effectId. Builder gathers the values with chaining setters and hands them unchanged to
 * the constructor.
 */
package com.galvolia.camera.analysis

import com.galvolia.glcore.utils.Logger2

/**
 * @param effectId filterId
 *
 * @param analysisInfos [AnalysisInfo]
 *
 * @param processors 分析处理器 [AnalysisProcessor]
 *
 * @param appliers 应用分析结果器 [AnalysisBase]
 */
class Analyzer(
    val effectId: Int,
    private val filterName: String?,
    val analysisInfos: List<AnalysisInfo>?,
    val processors: List<AnalysisProcessor<*>>?,
    val appliers: List<AnalysisBase>?
) {

    /**
     * [AnalysisCenter]
     * */
    private var center: AnalysisCenter? = null

    /**
     * @param center 绑定分析中心模型，共享引用
     */
    fun attachCenter(center: AnalysisCenter) {
        // Only the first center is kept; later calls are ignored.
        if (this.center == null) {
            this.center = center
        }
    }

    /**
     * effectId defaults to -1, which addAnalyzer rejects, so it must be set. appliers has no
     * chaining setter and is set through the property.
     */
    data class Builder(
        var effectId: Int = -1,
        var filterName: String? = null,
        var analysisInfos: List<AnalysisInfo>? = null,
        var processors: List<AnalysisProcessor<*>>? = null,
        var appliers: List<AnalysisBase>? = null
    ) {
        fun analysisInfos(analysisInfos: List<AnalysisInfo>) = apply { this.analysisInfos = analysisInfos }
        fun effectId(effectId: Int) = apply { this.effectId = effectId }
        fun filterName(filterName: String?) = apply { this.filterName = filterName }
        fun processors(processors: List<AnalysisProcessor<*>>) = apply { this.processors = processors }
        fun build(): Analyzer {
            Logger2.info(TAG, "build")
            return Analyzer(
                effectId, filterName, analysisInfos, processors, appliers
            )
        }
    }

    companion object {
        private const val TAG = "[ExoAnalysis] ExoAnalyzer"
    }

}
