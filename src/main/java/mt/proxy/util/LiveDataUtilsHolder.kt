/*
 * Declares an empty singleton object with no members in this package.
 */
package mt.proxy.util

object LiveDataUtilsHolder
