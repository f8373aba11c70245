/*
 * Playback states that VideoPlayOverlayView maps to play icon and spinner visibility.
 */
package com.ai.marki.videoeditor.widget

enum class VideoPlayState {
    LOADING,
    PLAYING,
    OTHER
}
