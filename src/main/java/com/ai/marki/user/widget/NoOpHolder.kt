/*
 * Declares an empty class with no members or behaviour.
 */
package com.ai.marki.user.widget

class NoOpHolder
