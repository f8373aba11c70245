/*
 * Declares an object with no members, so referencing it does nothing else.
 */
package com.ai.marki.common.util

object EmptySingleton {

}
