/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.ai.marki.common.ad

abstract class AdBase {
}
