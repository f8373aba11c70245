package tv.athena.annotation

/**
 * Marks a public method that receives a Sly message; the class's `$$SlyBinder` routes it.
 * scheduler: 0 main thread, 1 worker thread, 2 the posting thread.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageBinding(val scheduler: Int = 0)
