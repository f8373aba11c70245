/*
 * Counts that getPostMomentStatus reports: ingCount and failCount uploads.
 */
package com.ai.marki.team.moment.api.bean

data class PostMomentStatus(
    val ingCount: Int,
    val failCount: Int
)
