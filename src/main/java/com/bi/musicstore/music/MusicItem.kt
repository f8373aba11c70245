/*
 * Describes one song as Gson parses it from JSON and as components pass it through a Parcel, plus
 * client-side state such as download, play and prepare status, clip start and local paths. Gson
 * fills fields through their @SerializedName keys, while the parcel constructor and writeToParcel
 * must keep one shared field order. equals treats two items as the same song when name and singer
 * match, and otherwise compares id; hashCode is kept constant to stay consistent with that.
 */
package com.bi.musicstore.music

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 音乐实体类
 */
@Keep
class MusicItem() : Parcelable {

    /**
     * 音乐id
     */
    @JvmField
    @SerializedName(value = "id")
    var id: Long = 0
    /**
     *音乐名称
     */
    @JvmField
    @SerializedName("name")
    var name: String? = ""

    @JvmField
    @SerializedName("singer")
    var singer: String? = ""

    /**
     * 音乐的网络地址
     */
    @JvmField
    @SerializedName("musicUrl")
    var musicUrl: String? = ""
    /**
     * 音乐文件的大小
     */
    @JvmField
    @SerializedName("musicSize")
    var musicSize: Int = 0

    @JvmField
    @SerializedName("musicMd5")
    var musicMd5: String? = ""

    @JvmField
    @SerializedName("imgUrl")
    var imgUrl: String? = ""

    @JvmField
    @SerializedName("musicDuration")
    var musicDuration: Long = 0

    /**
     * Serialized under "spectrum"; when reading, Gson also accepts "beatConfigUrl" as the key.
     */
    @JvmField
    @SerializedName(value = "spectrum", alternate = ["beatConfigUrl"])
    var beatConfigUrl: String? = null

    /**
     * Same pattern: written as "spectrumMd5", also read from "beatConfigMd5".
     */
    @JvmField
    @SerializedName(value = "spectrumMd5", alternate = ["beatConfigMd5"])
    var beatConfigMd5: String? = null

    @JvmField
    @SerializedName("lyricUrl")
    var lyricUrl: String? = ""

    @JvmField
    @SerializedName("musicPath")
    var musicPath: String? = ""

    @JvmField
    @SerializedName("beatConfigPath")
    var beatConfigPath: String? = ""


    /**
     * 音乐准备状态
     */
    @JvmField
    var prepareState: MusicStoreAPI.PreparedState = MusicStoreAPI.PreparedState.NORMAL

    /**
     * 音乐下载状态
     */
    @JvmField
    var state: MusicStoreAPI.DownLoadState = MusicStoreAPI.DownLoadState.NORMAL

    /**
     * 播放状态
     */
    @JvmField
    var playState: MusicStoreAPI.PlayState = MusicStoreAPI.PlayState.NORMAL


    //音乐播放进度
    @JvmField
    @SerializedName("musicProgress")
    var musicProgress = 0
    /**
     * Stored as an Int, not a Boolean, both in JSON and in the Parcel.
     */
    @JvmField
    @SerializedName("isLocalMusic")
    var isLocalMusic: Int = 0
    // 音乐来源
    @SerializedName("source")
    var source: Int = 0

    @SerializedName("authorName")
    @JvmField
    var authorName: String? = null

    /**
     * 裁剪后的歌曲路径
     */
    @JvmField
    @SerializedName("musicClipPath")
    var musicClipPath: String? = null

    /**
     * 是否被删除
     */
    @JvmField
    var isDeleted = false

    /**
     * 是否需要发布此音乐的信息
     * true 需要，false 不需要
     */
    @JvmField
    var needToPublishMusicInfo = true


    /**
     * 裁剪开始时间
     */
    @JvmField
    var mStartClipTime = 0

    /**
     * Reads in exactly the order writeToParcel writes. prepareState, state and playState are not
     * parcelled, so a rebuilt item starts with all three at NORMAL.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        singer = parcel.readString()
        musicUrl = parcel.readString()
        musicSize = parcel.readInt()
        musicMd5 = parcel.readString()
        imgUrl = parcel.readString()
        musicDuration = parcel.readLong()
        beatConfigUrl = parcel.readString()
        beatConfigMd5 = parcel.readString()
        lyricUrl = parcel.readString()
        musicProgress = parcel.readInt()
        musicPath = parcel.readString()
        beatConfigPath = parcel.readString()
        isLocalMusic = parcel.readInt()
        source = parcel.readInt()
        authorName = parcel.readString()
        musicClipPath = parcel.readString()
        // Booleans travel as one byte, and any nonzero value reads back as true.
        isDeleted = parcel.readByte() != 0.toByte()
        needToPublishMusicInfo = parcel.readByte() != 0.toByte()
        mStartClipTime = parcel.readInt()
    }

    /**
     * Example: items with ids 1 and 2, both with name "A" and singer "B", are equal. If the names
     * are empty, the check falls back to id and they differ. Both sides need a nonempty, matching
     * name and singer for the first rule to apply.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Rejects null and any other class before the cast below.
        if (other == null || MusicItem::class.java != other.javaClass) {
            return false
        }
        other as MusicItem
        // 名称和歌手都非空且相同时视为同一首歌，否则比较id
        if (!TextUtils.isEmpty(name) && name == other.name
            && !TextUtils.isEmpty(singer) && singer == other.singer) {
            return true
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        // equals may match on id alone or on name and singer alone, so only a hash shared by
        // every instance stays consistent with it.
        return MusicItem::class.java.hashCode()
    }

    /**
     * Only a finished download counts; prepare and play state are not consulted.
     */
    fun canAutoPlay() = state == MusicStoreAPI.DownLoadState.FINISH

    /**
     * Writes 21 values; keep this order identical to the Parcel constructor, or fields will be
     * read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(singer)
        parcel.writeString(musicUrl)
        parcel.writeInt(musicSize)
        parcel.writeString(musicMd5)
        parcel.writeString(imgUrl)
        parcel.writeLong(musicDuration)
        parcel.writeString(beatConfigUrl)
        parcel.writeString(beatConfigMd5)
        parcel.writeString(lyricUrl)
        parcel.writeInt(musicProgress)
        parcel.writeString(musicPath)
        parcel.writeString(beatConfigPath)
        parcel.writeInt(isLocalMusic)
        parcel.writeInt(source)
        parcel.writeString(authorName)
        parcel.writeString(musicClipPath)
        parcel.writeByte(if (isDeleted) 1 else 0)
        parcel.writeByte(if (needToPublishMusicInfo) 1 else 0)
        parcel.writeInt(mStartClipTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android to recreate items; newArray returns a null-filled array of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<MusicItem> {
        override fun createFromParcel(parcel: Parcel): MusicItem {
            return MusicItem(parcel)
        }

        override fun newArray(size: Int): Array<MusicItem?> {
            return arrayOfNulls(size)
        }
    }
}
