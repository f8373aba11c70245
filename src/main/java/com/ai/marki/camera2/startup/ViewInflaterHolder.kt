/*
 * Supplies a LayoutInflater that resolves unqualified tag names by trying a fixed list of package
 * prefixes in order, then falls back to LayoutInflater's own lookup.
 */
package com.ai.marki.camera2.startup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

object ViewInflaterHolder {
    //依次尝试常用包名前缀来创建 View
    class PrefixedLayoutInflater(context: Context?) : LayoutInflater(context) {
        @Throws(ClassNotFoundException::class)
        override fun onCreateView(name: String, attrs: AttributeSet): View {
            // A ClassNotFoundException moves on to the next prefix; the first class found wins.
            for (prefix in classPrefixes) {
                try {
                    val view = createView(name, prefix, attrs)
                    if (view != null) {
                        return view
                    }
                } catch (ignored: ClassNotFoundException) {
                }
            }
            return super.onCreateView(name, attrs)
        }

        /**
         * Returning the same subclass keeps the prefix lookup for inflaters cloned into other
         * contexts.
         */
        override fun cloneInContext(newContext: Context): LayoutInflater {
            return PrefixedLayoutInflater(newContext)
        }

        companion object {
            private val classPrefixes = arrayOf(
                "android.widget.",
                "android.webkit.",
                "android.app."
            )
        }
    }
}
