/*
 * Wraps a lambda as a Runnable; calling run before action is set throws.
 */
package app.task

class InvokeRunnable : Runnable {

    lateinit var action: () -> Unit

    override fun run() = action()
}
