package app.config

/**
 * Singleton placeholder object with no instance-specific features.
 */
@Suppress("unused")
object EmptyHolder
