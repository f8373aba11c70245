/*
 * String constants naming cache, media and root folder segments. Interface fields are implicitly
 * public, static and final, so any implementing class can use these names unqualified. Values
 * beginning with a dot, such as .localVideo, .lyric and .musicstore, are hidden entries under the
 * Unix convention that Android file systems follow.
 */
package com.ai.marki.common.api;

public interface AppCacheConstants {
    public static final String CAMERA = "Camera";
    public static final String DATA = "data";
    public static final String DCIM = "DCIM";
    public static final String DOWNLOAD = "Download";
    public static final String FAST_START = "fastStart";
    public static final String LOCALVIDEO = ".localVideo";
    public static final String LOCALVIDEOEDIT = "localVideoEdit";
    public static final String LOCALVIDEOLIBFONT = ".localVideoLibFont";
    /**
     * Has no leading dot, unlike LOCALVIDEOLIBFONT, so it is not hidden and cannot clash with that
     * name.
     */
    public static final String LOCALVIDEOLIBFONT_SECONDARY = "localVideoLibFont_Secondary";
    public static final String LOCALVIDEOPREVIEW = "localvideopreview";
    public static final String LOGOEFFECT = "logoeffect";
    public static final String LYRIC = ".lyric";
    public static final String MUSIC_STORE_CACHE = ".musicstore";
    public static final String NOT_COPIED_PHOTOS = "not_copied_photos";
    public static final String RECORD = "record";
    public static final String RECORDEFFECT = "recordeffect";
    public static final String ROOT_DIR_NAME = "Marki";
    public static final String TAKE_PHOTO = "take_photo";
    public static final String TAKE_PUZZLE_PHOTO = "take_puzzle_photo";
    public static final String TEMP = "temp";
    public static final String THUMBNAIL = "thumbnail";
    public static final String WATER_MARK = "watermark";
}
