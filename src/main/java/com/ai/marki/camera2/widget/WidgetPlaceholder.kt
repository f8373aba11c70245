/*
 * Declares an empty class in this package, with no members.
 */
package com.ai.marki.camera2.widget

class WidgetPlaceholder
