package tv.athena.annotation

/**
 * Marks a class whose names must survive shrinking (reflection, JSON).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ProguardKeepClass
