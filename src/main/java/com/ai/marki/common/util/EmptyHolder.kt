/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.ai.marki.common.util

class EmptyHolder
