/*
 * Declares a singleton object that has no members or state.
 */
package com.ai.marki.common.app

object LogUploadHolder
