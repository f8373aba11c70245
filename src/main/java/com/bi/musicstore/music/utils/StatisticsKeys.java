/*
 * Groups statistics event keys for the music store as string constants. Each value equals its own
 * name. Because they are compile-time constants, they are inlined where used. SOURCE retention
 * means these annotations are dropped at compile time, wherever they are applied.
 */
package com.bi.musicstore.music.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatisticsKeys {

    /**
     * Holds the music store keys; an event is named by passing one of these strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MusicStore {

        // 音乐库预览或播放
        public static final String MusicSearchPlayClick = "MusicSearchPlayClick";

        /**
         * Cut and Use each have a plain, a Local and a Search key, so each of the three is logged
         * as a separate event.
         */
        public static final String MusicCutClick = "MusicCutClick";

        public static final String MusicUseClick = "MusicUseClick";

        public static final String MusicLocalCutClick = "MusicLocalCutClick";

        public static final String MusicLocalUseClick = "MusicLocalUseClick";

        public static final String MusicSearchPageClick = "MusicSearchPageClick";

        public static final String MusicSearchBtnClick = "MusicSearchBtnClick";

        public static final String MusicSearchCutClick = "MusicSearchCutClick";

        public static final String MusicNavTabClick = "MusicNavTabClick";

        public static final String MusicSearchUseClick = "MusicSearchUseClick";


    }


}
