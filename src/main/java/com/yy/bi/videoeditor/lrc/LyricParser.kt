/*
 * Reads a lyric file line by line into a LyricInfo, in milliseconds. A roll-type header picks row
 * or word parsing for the non-blank lines between the ori:start and ori:end markers. A second pass
 * then fills timing one line cannot give: each row's end from the next row's start, or the gap to
 * the next row.
 */
package com.yy.bi.videoeditor.lrc

import android.text.TextUtils

import java.io.File

import com.dralavo.log.TaggedLog as LogUtils

object LyricParser {

    private val timeTagPattern = Regex("\\[\\d*:\\d*.\\d*]")
    private val wordTagPattern = Regex("<\\d*,\\d*>")

    /**
     * Takes the number after the colon, e.g. "[roll-type:2]" gives 2.
     */
    private fun parseRollType(str: String): Int {
        return str.replace("[", "").replace("]", "")
                .split(":")[1].toInt()
    }

    /**
     * Converts [mm:ss.xx] to ms with the fraction as hundredths: "[01:02.50]" gives 50*10 + 2*1000
     * + 1*60000 = 62500. A tag without exactly one colon gives 0.
     */
    private fun parseTimeTag(str: String): Long {
        val split = str.replace("[", "").replace("]", "")
                .split(":")
        if (split.size != 2) return 0
        var start = 0
        val min = split[0].toInt()
        var mils = 0
        val split1 = split[1].split(".")
        start = split1[0].toInt()
        if (split1.size == 2) {
            mils = split1[1].toInt()
        }
        return (mils * 10 + start * 1000 + min * 60 * 1000).toLong()
    }

    private fun parseWordTag(str: String): Array<Int> {
        val split = str.replace("<", "").replace(">", "")
                .split(",")
        return arrayOf(split[0].toInt(), split[1].toInt())
    }


    /**
     * 解析lyricPath路径下的lyric文件
     */
    fun parseLyric(lyricPath: String): LyricInfo {
        if (TextUtils.isEmpty(lyricPath)) {
            LogUtils.error("LyricParser", "parseLyric error lyricPath:$lyricPath")
            return LyricInfo(0, ArrayList())
        }
        LogUtils.info("LyricParser", "parseLyric $lyricPath")
        var lyricStart = false
        var type = 0
        val list = ArrayList<LyricInfo.LyricRow>()
        if (File(lyricPath).exists()) {

            // Marker checks come before the content branch, so marker lines are never parsed as
            // lyrics, and lines read while type is still 0 are dropped.
            File(lyricPath).forEachLine {
                when {
                    it.contains("roll-type") -> type = parseRollType(it)
                    it.contains("ori:start") -> lyricStart = true
                    it.contains("ori:end") -> lyricStart = false
                    lyricStart && !it.isBlank() -> {
                        // A line that fails to parse is logged and skipped without losing the
                        // rest.
                        try {
                            when (type) {
                                LyricInfo.TYPE_ROLL_ROW -> list.add(parseLineEntry(it))
                                LyricInfo.TYPE_ROLL_WORD -> list.add(parseWordLineEntry(it))
                            }
                        } catch (e: Exception) {
                            LogUtils.error("LyricParser", "lyricPath ", e)
                        }
                    }
                }
            }
            val lyricInfo = LyricInfo(type, list)
            var lastEnd = 0L
            when (type) {
                LyricInfo.TYPE_ROLL_ROW -> {
                    list.forEachIndexed { index, rowInfo ->
                        if (index == 0) {
                            lyricInfo.setStartOffset(rowInfo.start.toInt())
                        }
                        if (index < list.size - 1) {
                            // Rows are parsed with end 0; each gets the next row's start, leaving
                            // the last row to the position setter.
                            rowInfo.end = list[index + 1].start
                        }
                    }
                }
                LyricInfo.TYPE_ROLL_WORD -> {
                    list.forEachIndexed { index, rowInfo ->
                        if (index == 0) {
                            lyricInfo.setStartOffset(rowInfo.start.toInt())
                        }
                        if (index < list.size - 1) {
                            // Gap before the next row, e.g. end 63000 and next start 65000 gives
                            // 2000.
                            rowInfo.middle = (list[index + 1].start - rowInfo.end).toInt()
                        }
                        LogUtils.debug("LyricParser", "$index $rowInfo")
                    }
                    lastEnd = list.lastOrNull()?.end ?: 0L
                }
            }
            // Word type passes the last row's end; row type passes 0.
            lyricInfo.position = lastEnd.toInt()
            return lyricInfo
        }
        return LyricInfo(0, ArrayList())
    }


    /**
     * 解析行文本
     */
    private fun parseLineEntry(str: String): LyricInfo.LyricRow {
        // Start comes from the first tag and text from after the last, so "[00:01.00][00:05.00]hi"
        // gives 1000 and "hi"; a line with no tag throws, and the caller skips it.
        val findAll = timeTagPattern.findAll(str).first()
        val start = parseTimeTag(findAll.value)//获取时间tag
        val split = timeTagPattern.split(str).last()//获取歌词文本
        LogUtils.debug("LyricParser", "parseLyricLine $start, $split")
        return LyricInfo.LyricRow(start, 0, split)
    }

    /**
     * 解析歌词文本
     */
    private fun parseWordLineEntry(str: String): LyricInfo.LyricRow {
        //获取开始时间
        val findAll = timeTagPattern.findAll(str).first()
        val start = parseTimeTag(findAll.value)
        val split = timeTagPattern.split(str).last()
        val lineInfo = LyricInfo.LyricRow(start, 0, "")
        val matchers = wordTagPattern.findAll(split)
        for (item in matchers) {
            // Each tag is offset and duration from the line start: line start 62500 with <300,200>
            // gives a word from 62800 to 63000.
            val words = parseWordTag(item.value)
            val wordStart = words[0]
            val wordEnd = words[1]
            //从歌词行开始计时累加
            val lineStart = start + wordStart
            val lineEnd = lineStart + wordEnd
            //最后值len = 字－1
            val len = (item.next()?.range?.first ?: split.length) - 1
            // Text runs from after this tag to before the next tag or line end: in
            // "<0,300>Hel<300,200>lo" the first tag ends at 6 and the next starts at 10, giving
            // indices 7..9, "Hel".
            val substring = split.substring(item.range.last + 1..len)
            lineInfo.lyric += substring
            lineInfo.lyricWords.add(LyricInfo.LyricWord(lineStart, lineEnd, substring))
            if (item.next() == null) {
                lineInfo.end = lineEnd//尾部匹配，处理超时结束
            }

        }
        LogUtils.debug("LyricParser", "parseLyricWord $lineInfo")
        return lineInfo
    }
}
