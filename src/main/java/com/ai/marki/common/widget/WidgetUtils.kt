/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.ai.marki.common.widget

class WidgetUtils {
}
