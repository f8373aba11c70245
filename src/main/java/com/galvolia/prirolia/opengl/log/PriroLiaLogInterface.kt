/*
 * Logging contract with four methods, each taking one message string.
 */
package com.galvolia.prirolia.opengl.log

interface PriroLiaLogInterface {

    fun d(msg: String)
    fun i(msg: String)
    fun w(msg: String)
    fun e(msg: String)
}
