// A stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry here serves.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public interface IMediaObject {
    /** The local files this object carries. */
    ArrayList<String> paths();
}
