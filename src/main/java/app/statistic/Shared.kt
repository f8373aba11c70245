/*
 * Declares an empty internal singleton object with no members.
 */
package app.statistic

internal object Shared
