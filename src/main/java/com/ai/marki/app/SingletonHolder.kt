/*
 * Declares an empty object with no members.
 */
package com.ai.marki.app

object SingletonHolder
