/*
 * Lists the two capture screens a result page may open from.
 */
package com.ai.marki.imgaiprocess.api

enum class AICaptureResultPageFrom(val value:String){
    MainCamera("MainCamera"),
    TaskCamera("TaskCamera")
}
