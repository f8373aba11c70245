// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): an export's mix of the video's and the music's sound.
package com.zalsaza.mediaprocess;

import android.content.Context;

public class VideoFilter {
    public float musicVolume = 1.0f;
    public float videoVolume = 1.0f;

    public VideoFilter(Context context) {
    }
}
