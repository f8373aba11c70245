/*
 * Mutable holder for an optional task result, null until it is set.
 */
package com.zalsaza.api.common.task

class TaskResult<T : Any> {
    var result: T? = null
}
