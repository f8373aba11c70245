/*
 * Resolves a lyric URL to a local file in the .lyric cache directory, downloading the file when it
 * is absent, and reports the result through a listener callback. An empty string tells the
 * listener that no lyric file is available.
 */
package com.ai.marki.videoeditor.lrc;

import android.net.Uri;
import android.text.TextUtils;

import com.dralavo.commonutil.util.AppCacheFileUtil;
import com.dralavo.storage.downloader.FileCallback;

import java.io.File;

import com.dralavo.log.TaggedLog;
import shared.base.storage.download.DownloadResult;
import shared.base.storage.download.Downloader;

public class LyricUtils {

    /**
     * One shared instance, whose hashCode serves as the download tag.
     */
    public static LyricUtils instance = new LyricUtils();

    public static LyricUtils getInstance() {
        return instance;
    }


    /**
     * Reuses a cached file named after the URL's last path segment without checking its contents,
     * and otherwise downloads to that same path. In the empty-URL and cached cases, the listener
     * is called before this method returns.
     */
    public void downloadLyric(String lyricUrl, DownloadLyricListener listener) {
        if(TextUtils.isEmpty(lyricUrl)){
            TaggedLog.info("LyricUtils","LyricUrl empty");
            listener.onComplate("");
            return;
        }
        Uri uri = Uri.parse(lyricUrl);
        final File fileDownload = new File(AppCacheFileUtil.getCacheDir(".lyric"), uri.getLastPathSegment());
        if (fileDownload.exists()) {
            TaggedLog.info("LyricUtils","download Lyric back : "+fileDownload.getAbsolutePath());
            listener.onComplate(fileDownload.getAbsolutePath());
            return;
        }
        Downloader.download(hashCode(), uri.toString(), fileDownload.getAbsolutePath(), new FileCallback<DownloadResult>() {
            @Override
            public void onSuccess(Object tag, DownloadResult result) {
                TaggedLog.info("LyricUtils","download Lyric success : "+result.filePath);
                listener.onComplate(result.filePath);
            }

            @Override
            public void onFailure(Object tag, DownloadResult result) {
                // A failure is logged and reported as an empty path, the same as an empty URL.
                TaggedLog.error("LyricUtils", "download Lyric fail",result.error!=null?result.error:"");
                listener.onComplate("");
            }
        });
    }

    public interface DownloadLyricListener {
        void onComplate(String lyricPath);
    }
}
