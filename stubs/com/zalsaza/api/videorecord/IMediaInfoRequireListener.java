// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): asks for a sample's extra information.
package com.zalsaza.api.videorecord;

import com.zalsaza.ymrmodel.MediaSampleExtraInfo;

public interface IMediaInfoRequireListener {
    void onRequireMediaInfo(MediaSampleExtraInfo info);

    void onRequireMediaInfo(MediaSampleExtraInfo info, long timestamp);
}
