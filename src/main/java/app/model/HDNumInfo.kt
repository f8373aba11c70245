/*
 * Holds two Long counts plus an error flag, error code and optional message.
 */
package app.model

data class HDNumInfo(
        val realNum: Long,
        val experienceNum: Long,
        val isError: Boolean,
        val errorCode: Int,
        val errorMsg: String?)
