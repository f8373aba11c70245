/*
 * Serializable base class for response types, which @Keep protects from shrinking.
 */
package com.ai.marki.services.api

import androidx.annotation.Keep
import java.io.Serializable

@Keep
abstract class MessageResponse : Serializable
