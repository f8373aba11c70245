/*
 * Holds counts of moment posts still in progress and of failed ones.
 */
package com.ai.marki.team.api.bean

data class PostMomentStatus(val ingCount: Int, val failCount: Int)
