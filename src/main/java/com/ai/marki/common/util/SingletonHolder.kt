/*
 * Declares an empty singleton object with no members.
 */
package com.ai.marki.common.util

object SingletonHolder
