/*
 * Pairs server and function names; reading context before it is assigned throws.
 */
package app.config.callback

data class SvcRequestParam(var serverName: String, var functionName: String) {

    lateinit var context : String

}
