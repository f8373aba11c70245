/*
 * Inflates a layout on a background task and passes the resulting root view to a callback on that
 * same task. The nested inflater resolves unqualified tag names against a fixed list of framework
 * packages before falling back to the base class lookup.
 */
package com.zalsaza.api.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.dralavo.commonutil.thread.TaskExecutor

object AsyncInflater {
    class BasicInflater(context: Context?) : LayoutInflater(context) {

        companion object {
            private val sClassPrefixList = arrayOf("android.widget.", "android.webkit.", "android.app.")
        }

        override fun cloneInContext(newContext: Context): LayoutInflater {
            return BasicInflater(newContext)
        }

        @Throws(ClassNotFoundException::class)
        override fun onCreateView(name: String, attrs: AttributeSet): View {
            // Tries each package prefix in order; a ClassNotFoundException just moves on to the
            // next prefix.
            for (prefix in sClassPrefixList) {
                try {
                    val view = createView(name, prefix, attrs)
                    if (view != null) {
                        return view
                    }
                } catch (e: ClassNotFoundException) {
                    // In this case we want to let the base class take a crack
                    // at it.
                }
            }

            return super.onCreateView(name, attrs)
        }
    }

    fun inflate(context: Context, @LayoutRes containerViewId: Int, action: (View) -> Unit) {
        TaskExecutor.submit {
            Log.d("AppBootMagicBox", "asyncInflateCameraView start")
            // With a null root, the returned view is the layout's own root and is not attached to
            // any parent.
            val view = BasicInflater(context).inflate(containerViewId, null)
            action(view)
            Log.d("AppBootMagicBox", "asyncInflateCameraView end")
        }
    }
}
