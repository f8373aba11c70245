/*
 * Declares the picker contract the template editor uses. Each start*ForResult call opens a picker
 * whose result comes back through the caller's onActivityResult. The caller passes that result's
 * requestCode, resultCode and data to the matching parse* method to read the picked image(s),
 * music or music cut. getTTS works differently: it returns nothing, and its outcome reaches the
 * caller only through the TaskExecuteListener.
 */
package com.ai.marki.videoeditor.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ai.marki.videoeditor.entity.MediaCropOption;
import com.ai.marki.videoeditor.entity.MusicBean;
import com.ai.marki.videoeditor.entity.UriResource;

import java.util.List;

/**
 * The template editor's pickers (images, music) and its text-to-speech: started for a result, read
 * back from it.
 */
public interface IMediaPicker {
    /**
     * The Activity and Fragment overloads differ only in which component receives the result. The
     * overloads further down also take an explicit requestCode.
     */
    void startImagePickerForResult(Activity activity, int imgType, boolean crop, int maxCount,
                                   List<String> limitUris, List<MediaCropOption> cropOptions);

    void startImagePickerForResult(Fragment fragment, int imgType, boolean crop, int maxCount,
                                   List<String> limitUris, List<MediaCropOption> cropOptions);

    void startImagePickerForResult(Activity activity, int requestCode, int imgType, boolean crop, int maxCount,
                                   List<String> limitUris, List<MediaCropOption> cropOptions);

    void startImagePickerForResult(Fragment fragment, int requestCode, int imgType, boolean crop, int maxCount,
                                   List<String> limitUris, List<MediaCropOption> cropOptions);

    /**
     * The second overload is the same call with an added category.
     */
    void startMusicPickerForResult(Fragment fragment, int requestCode, String[] limitPaths, int unEditableRes);

    void startMusicPickerForResult(Fragment fragment, int requestCode, String[] limitPaths, int unEditableRes, String category);

    /**
     * parseImageResult reads one picked resource and parseImageResults reads all of them, from the
     * same three onActivityResult values.
     */
    UriResource parseImageResult(int requestCode, int resultCode, Intent data);

    List<UriResource> parseImageResults(int requestCode, int resultCode, Intent data);

    MusicBean parseMusicResult(int requestCode, int resultCode, Intent data);

    int parseMusicCropResult(int requestCode, int resultCode, Intent data);

    /**
     * Writes the speech for content to ttsFilePath; success, failure or cancellation is reported
     * only through listener.
     */
    void getTTS(String content, String reader, int speed, int pitch, int volume, String ttsFilePath,
                TaskExecuteListener listener);
}
