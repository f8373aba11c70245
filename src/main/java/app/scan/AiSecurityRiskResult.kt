package app.scan

/**
 * aiResult and aiRecordId may be null, while status is always present.
 */
data class AiSecurityRiskResult(
    /** 识别结果 */
    val aiResult: String?,

    /** 记录 id */
    val aiRecordId: Long?,

    /** 状态 */
    val status: Int
)
