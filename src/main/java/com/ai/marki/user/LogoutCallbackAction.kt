/*
 * Runs the stored action on every call and ignores the Boolean argument, including null.
 */
package com.ai.marki.user

class LogoutCallbackAction(private val action : () -> Unit) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        action()
    }
}
