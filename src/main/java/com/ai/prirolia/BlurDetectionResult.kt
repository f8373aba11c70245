/*
 * Carries one blur classification: the class index, its confidence, the scores for each class, a
 * blur score with the threshold it was judged against, and the blurred flag. equals and hashCode
 * are written out because a data class would otherwise compare and hash the FloatArray by
 * reference.
 */
package com.ai.prirolia

import androidx.annotation.Keep

@Keep
data class BlurDetectionResult (
    val classIndex: Int,
    val confidence: Float,
    val scores: FloatArray,
    val blurScore: Float,
    val blurThreshold: Float,
    val isBlurred: Boolean
) {
    // Compares the scores by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlurDetectionResult) return false
        return classIndex == other.classIndex &&
            confidence == other.confidence &&
            scores.contentEquals(other.scores) &&
            blurScore == other.blurScore &&
            blurThreshold == other.blurThreshold &&
            isBlurred == other.isBlurred
    }

    /**
     * Folds the fields in declaration order with the multiplier 31. It uses contentHashCode, so
     * two results with equal score contents hash alike, matching equals.
     */
    override fun hashCode(): Int {
        var result = classIndex
        result = 31 * result + confidence.hashCode()
        result = 31 * result + scores.contentHashCode()
        result = 31 * result + blurScore.hashCode()
        result = 31 * result + blurThreshold.hashCode()
        result = 31 * result + isBlurred.hashCode()
        return result
    }
}
