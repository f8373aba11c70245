/*
 * Lists render setup failures, each with a fixed numeric code and message.
 */
package com.galvolia.prirolia.render.exception

enum class RenderError(val code: Int, val message: String) {
  EGL_CREATE_FAILURE(1, "Egl create failure."),
  SURFACE_CREATE_FAILURE(2, "Surface create failure."),
  ATTACH_SURFACE_FAILURE(3, "Attach egl surface failure.")
}
