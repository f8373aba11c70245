/*
 * Listener interface with one callback, onStop, for implementers.
 */
package com.ai.marki.camera2.widget

interface PuzzleCapturClickListener {
  fun onStop();
}
