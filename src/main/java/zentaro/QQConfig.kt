package zentaro

/**
 * Used by QQShare.createTencent only when the consumer-key lookup returns the empty default.
 */
object QQConfig {
    /**
     * qq appId
     */
    var appId = ""

    /**
     * FileProvider的authorities
     */
    var authorities = ""
}
