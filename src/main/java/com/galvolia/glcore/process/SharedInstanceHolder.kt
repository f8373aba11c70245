/*
 * Declares a singleton object that has no members.
 */
package com.galvolia.glcore.process

object SharedInstanceHolder
