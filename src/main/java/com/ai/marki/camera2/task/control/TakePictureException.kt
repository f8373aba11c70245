/*
 * Runtime exception that puts a numeric code in its message and can carry a cause.
 */
package com.ai.marki.camera2.task.control

class TakePictureException(code: Int, throwable: Throwable? = null) :
    RuntimeException("code=$code", throwable)
