/*
 * Outcome of a match attempt, with two separate non-success states, ERROR and FAILURE.
 */
package com.ai.marki.imgaiprocess.ui

enum class MatchResult {
    ERROR,
    FAILURE,
    SUCCESS,  //匹配成功
    EXPIRED,  //超过时限
}
