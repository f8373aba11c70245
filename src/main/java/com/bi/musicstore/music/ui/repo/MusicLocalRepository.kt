/*
 * Builds the list of audio tracks on the device that are offered as local music, reading
 * MediaStore off the main thread. queryLocalMusic walks the audio cursor in title order and drops
 * tracks that fail the duration, store-directory, is_music and file checks. It fills a MusicItem
 * for each kept track and looks up cover art through getAlbumArt. Each kept item goes into a
 * TreeMap under a one-character key from getIndex, and the buckets are joined in key order, so the
 * result is grouped by initial and title-sorted inside each group.
 */
package com.bi.musicstore.music.ui.repo

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.utils.ChineseCharToPinYin
import com.bi.musicstore.music.utils.MusicStoreUtils
import java.io.File
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.klog.api.KLog
import tv.athena.util.common.FileUtils

class MusicLocalRepository(private val appContext: Application) {

    /**
     * Size cap used by musicFilter: 100 × 1024 × 1024 = 104,857,600 bytes, so a file one byte
     * larger is rejected.
     */
    private val MAX_SIZE: Long = 100 * 1024 * 1024 // 100M

    /**
     * querying the url of local music cover pic
     */
    private fun getAlbumArt(albumId: Int): String? {
        val albumArt: String?

        try {
            val mUriAlbums = Uri.parse("content://media/external/audio/albums/$albumId")
            val projection = arrayOf("album_art")
            val cur = appContext.contentResolver.query(mUriAlbums, projection, null, null, null)
            // Only the first column of the first row (the projected album_art) is read; an empty
            // cursor or any exception gives null, which the caller turns into a null imgUrl.
            albumArt = if (cur!=null && cur!!.count > 0 && cur!!.columnCount > 0) {
                cur!!.moveToNext()
                cur.getString(0)
            } else {
                null
            }
            cur?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return albumArt
    }

    /**
     * Returns the grouping key: '&' for a null or empty name, or for a first character that is not
     * in the pattern's ideograph range, not a letter and not a digit. Ideographs get the first
     * letter from ChineseCharToPinYin, letters are lowercased and digits are kept, e.g.
     * "Zebra"→'z', "3am"→'3', "#1"→'&'.
     */
    private fun getIndex(name: String?): Char {
        var result = '&'

        if (name.isNullOrEmpty()) return '&'

        val c = name.substring(0, 1)
        val pattern = "[\\u4e00-\\u9fa5]+"
        val regex = pattern.toRegex()

        if (c.matches(regex)) {
            val firstPinyin = getAlphabet(c)
            result = firstPinyin[0]
        } else if (Character.isLetter(c[0])) {
            result = Character.toLowerCase(c[0])
        } else if (Character.isDigit(c[0])) {
            result = c[0]
        }

        return result
    }

    /**
     * filter invalid audio files
     */
    private fun musicFilter(filepath: String?): Boolean {
        if (filepath == null || filepath!!.isEmpty()) {
            return false
        }

        //file too big
        if (File(filepath).length() > MAX_SIZE) {
            return false
        }

        // Lowercasing with Locale.US makes the extension match case-insensitive, so "SONG.MP3"
        // passes; only .mp3, .wav and .aac are accepted.
        val lowpath = filepath!!.toLowerCase(Locale.US)
        if (lowpath.endsWith(".mp3")
                || lowpath.endsWith(".wav")
                || lowpath.endsWith(".aac")) {
            return true
        } else {
            return false
        }
    }

    private fun getAlphabet(str: String): String {
        return ChineseCharToPinYin.getFirstLetter(str)
    }

    /**
     * Both duration bounds are inclusive and in milliseconds, so a 30,000 ms track passes with
     * minDurationMs = 30000. When the query throws or gives no cursor, an empty list is returned.
     */
    suspend fun queryLocalMusic(minDurationMs: Long, maxDurationMs: Long):  List<MusicItem> =
        withContext(Dispatchers.IO) {
        val cursor = try {
            appContext.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE + " asc")
        } catch (e: Throwable) {
            null
        }

        if (cursor == null) {
            KLog.e("LocalMusicRepository", "queryLocalMusic failed. cursor is null")
            return@withContext mutableListOf()
        }

        val model = Build.MODEL;

        val indexSortMap = TreeMap<Char, MutableSet<MusicItem>>()
        while (cursor.moveToNext()) {
            val musicItem = MusicItem()

            musicItem.musicPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
            val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION))
            // Tracks whose path contains the music store directory are skipped, so the store's own
            // files are not listed again as local music.
            if ((musicItem.musicPath?.contains(MusicStoreUtils.getMusicStoreDir()) == true)||
                (duration < minDurationMs || duration > maxDurationMs)) {
                continue
            }

            // Integer division to seconds truncates: 185,999 ms becomes 185.
            musicItem.musicDuration = duration / 1000
            musicItem.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID))
            musicItem.name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE))
            musicItem.singer = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST))
            musicItem.musicSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)).toInt()
            musicItem.isLocalMusic = 1
            val albumId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID))
            val album = getAlbumArt(albumId)
            musicItem.imgUrl = if (album.isNullOrEmpty()) null else "file://${album}"


            // On one specific device model the is_music flag is ignored and every row is treated
            // as music.
            var isMusic = cursor.getInt(cursor.getColumnIndex("is_music")) != 0 || "M5 Note".equals(model)//非音频的置为0
            if (!isMusic) {
                //过滤非音频类型
                continue
            }

            if (!FileUtils.u(musicItem.musicPath)) {
                continue
            }

            if (!musicFilter(musicItem.musicPath)) {
                continue
            }

            val index = getIndex(musicItem.name)
            // Each bucket is a LinkedHashSet, so items keep the cursor's title-ascending order
            // within a key, and items equal under MusicItem's equals are kept once.
            if (indexSortMap[index] != null) {
                indexSortMap[index]!!.add(musicItem)
            } else {
                val musicSet = LinkedHashSet<MusicItem>()
                musicSet.add(musicItem)
                indexSortMap[index] = musicSet
            }
        }

        cursor.close()

        // TreeMap walks its keys by char code, so the '&' bucket (0x26) comes before digit
        // buckets, which come before lowercase letter buckets.
        val musicList = mutableListOf<MusicItem>()
        for (musicSet in indexSortMap.values) {
            musicList.addAll(musicSet)
        }

        return@withContext musicList
    }
}
