/*
 * Declares an empty singleton object with no members.
 */
package app.svc

object SvcDefaults
