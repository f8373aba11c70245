/*
 * Holds an optional result file plus an error flag, code and message.
 */
package app.model

import java.io.File

data class HDResultInfo(val file: File?, val isError: Boolean, val errorCode: Int, var errorMsg: String?)
