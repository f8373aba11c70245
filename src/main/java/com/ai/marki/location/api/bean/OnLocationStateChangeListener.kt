/*
 * Receives the three states of a location attempt: start, failure and success.
 */
package com.ai.marki.location.api.bean

interface OnLocationStateChangeListener {

    /**
     * 定位开始
     */
    fun locateStart()

    /**
     * 定位失败
     */
    fun locateFail()

    /**
     * 定位成功
     */
    fun locateSuccess()
}
