/*
 * An IOException that carries a numeric code alongside its message.
 */
package com.ai.marki.common.util

import java.io.IOException

class NtpException(val code: Int , message: String) : IOException(message)
