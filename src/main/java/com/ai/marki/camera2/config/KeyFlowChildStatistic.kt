/*
 * Declares a singleton object that holds no members or state.
 */
package com.ai.marki.camera2.config

object KeyFlowChildStatistic
