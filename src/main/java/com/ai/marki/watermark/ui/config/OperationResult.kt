/*
 * Immutable result of an add, modify or delete operation. The constructor is private, so results
 * can only be built through the factories.
 */
package com.ai.marki.watermark.ui.config

import androidx.annotation.Keep

@Keep
class OperationResult private constructor(
    val op: Int,
    val code: Int,
    val msg: String
) {
    companion object {

        const val OP_ADD = 1

        const val OP_DELETE = 3

        const val OP_MODIFY = 2

        /**
         * The factories hard-code op values that match the constants: OP_ADD is 1, OP_MODIFY is 2
         * and OP_DELETE is 3.
         */
        fun newAdd(code: Int, msg: String) = OperationResult(1, code, msg)

        fun newModify(code: Int, msg: String) = OperationResult(2, code, msg)

        fun newDelete(code: Int, msg: String) = OperationResult(3, code, msg)
    }
}
