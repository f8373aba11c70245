/*
 * Holds parsed lyrics: a type choosing row or per-word timing, and the rows in order, each with
 * optional timed words.
 */
package com.yy.bi.videoeditor.lrc

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class LyricInfo(@Type val type: Int, val lyricList: ArrayList<LyricRow>) {

    /**
     * For row type, setting this also writes the value into the last row's end, since no later row
     * supplies one; an empty list is left alone.
     */
    var position: Int = 0
        set(value) {
            field = value
            if (type == TYPE_ROLL_ROW && !lyricList.isEmpty()) {
                //以歌曲的播放位置作为尾
                lyricList.last().end = value.toLong()
            }
        }

    fun setStartOffset(offset: Int) {
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TYPE_ROLL_ROW, TYPE_ROLL_WORD)
    annotation class Type

    data class LyricRow(val start: Long, var end: Long, var lyric: String) {
        var middle = 0//两行间奏间隔 ms
        var shownMiddle = false//是否显示过间隔
        var offset = -1f//线条末尾指定距离位置

        val lyricWords = ArrayList<LyricWord>()

        /**
         * Overridden because a data class's generated toString covers only constructor properties.
         */
        override fun toString(): String {
            return "LyricRow(start=$start, end=$end, lyric='$lyric', middle=$middle, shownMiddle=$shownMiddle, offset=$offset, lyricWord=$lyricWords)"
        }
    }

    /**
     * 歌词
     */
    data class LyricWord(val start: Long, val end: Long, val word: String)

    companion object {
        const val TYPE_ROLL_ROW = 1
        const val TYPE_ROLL_WORD = 2
    }
}
