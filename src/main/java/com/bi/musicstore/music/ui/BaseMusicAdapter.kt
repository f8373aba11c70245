/*
 * Binds a list of music items to RecyclerView rows and keeps two pieces of shared state: the one
 * item currently playing, with its play state, and the one selected position. playItem and
 * updateSelected change that state, then request partial rebinds with PAYLOAD_PLAY or
 * PAYLOAD_SELECTED so only the cover or the selection highlight of the affected rows is redrawn. A
 * full bind, which has no payloads, sets the texts, the lyric icon and the row click, and the
 * click reports the item's current play state to the listener, which decides what happens next.
 * Subclasses supply the holder and listener types.
 */
package com.bi.musicstore.music.ui

import android.text.TextUtils
import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData

import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * Description: Music Item Adapter
 */

private const val TAG = "BaseMusicAdapter"

/**
 * Payload that makes onBindViewHolder refresh only the cover's play state of a row.
 */
const val PAYLOAD_PLAY = "payload_play"
/**
 * Payload that makes onBindViewHolder refresh only the selected highlight of a row.
 */
const val PAYLOAD_SELECTED = "payload_selected"

abstract class BaseMusicAdapter<VH : BaseMusicViewHolder, L : OnClickPlayListener>
    : RecyclerView.Adapter<VH>() {
    /**
     * resetItems replaces this list as a whole rather than editing it in place.
     */
    var mMusicList: MutableList<MusicStoreInfoData> = mutableListOf()
    private var mListener: L? = null
    /**
     * Only one item is tracked as active, and its download state is always recorded as FINISH.
     */
    private var mActiveMusic: MusicState? = null
    /**
     * Adapter position of the selected row, or -1 when none; resetItems leaves it unchanged.
     */
    private var mSelectedPos = -1


    fun resetItems(dataList: List<MusicStoreInfoData>?) {
        // List == compares element by element, so an equal list returns early, not just the same
        // object; null becomes an empty list.
        if (dataList == mMusicList && dataList != null) return
        mMusicList = dataList?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the first index whose id matches, or -1 when nothing matches.
     */
    private fun findPositionBy(musicId: Long?): Int {
        mMusicList.forEachIndexed { index, musicStoreInfoData ->
            if (musicStoreInfoData.id == musicId) {
                return index
            }
        }
        return -1
    }

    fun findItemBy(musicId: Long?): MusicStoreInfoData? {
        // Ids of zero or below count as absent and return null without scanning.
        if (musicId == null || musicId <= 0) return null
        return mMusicList.firstOrNull { it.id == musicId }
    }

    fun getItem(position: Int): MusicStoreInfoData? {
        // Only the upper bound is checked, so callers must pass a non-negative position.
        return if (position < itemCount) mMusicList[position] else null
    }

    override fun getItemCount(): Int {
        return mMusicList.size
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.id ?: -1L
    }

    fun getListener(): L? {
        return mListener
    }

    fun setListener(listener: L) {
        mListener = listener
    }

    fun isSelected(position: Int): Boolean {
        return position == mSelectedPos
    }

    /**
     * Marks the active item as STOP through playItem so its cover redraws, then asks the music
     * core service, if one is registered, to stop playback; the item stays recorded as active.
     */
    fun pausePlay() {
        mActiveMusic?.let {
            playItem(it.musicId, IMusicStoreClient.PlayState.STOP)
        }
        (Axis.getService(IMusicStoreCore::class.java))?.stopMusic()
    }

    fun playItem(musicId: Long, playState: IMusicStoreClient.PlayState) {
        // Keeps the previous active item so its row can be redrawn after the new one takes over.
        val musicState = mActiveMusic
        mActiveMusic = MusicState(musicId, playState, IMusicStoreClient.DownLoadState.FINISH)
        findPositionBy(mActiveMusic?.musicId).takeIf { it != -1 }?.let {
            notifyItemChanged(it, PAYLOAD_PLAY)
        }
        // When a different item becomes active, the previous row is rebound too, and its cover
        // falls back to NORMAL because it no longer matches mActiveMusic; playing id 7 after id 3
        // refreshes both rows.
        if (musicState?.musicId != musicId) {
            findPositionBy(musicState?.musicId).takeIf { it != -1 }?.let {
                notifyItemChanged(it, PAYLOAD_PLAY)
            }
            KLog.i(TAG, "playItem but old id not equals new id")
        }
    }

    fun stopPlay() {
        // -1L clears the selection as long as no item has that id, since findPositionBy then
        // returns -1.
        updateSelected(-1L)
        pausePlay()
    }

    /**
     * The old and new rows are both rebound with PAYLOAD_SELECTED; an unknown id clears the
     * selection.
     */
    fun updateSelected(musicId: Long) {
        val oldPos = mSelectedPos
        mSelectedPos = findPositionBy(musicId)
        if (oldPos != -1)
            notifyItemChanged(oldPos, PAYLOAD_SELECTED)
        if (mSelectedPos != -1)
            notifyItemChanged(mSelectedPos, PAYLOAD_SELECTED)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // An empty payload list means a full bind in the overload below.
        onBindViewHolder(holder, position, mutableListOf())
    }

    /**
     * Overrides must call super, because this code draws the shared cover state and selection.
     */
    @CallSuper
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        if (payloads.isEmpty()) {
            holder.musicTimeTv.text = item.durationFormat
            holder.musicNameTv.text = item.name
            if (TextUtils.isEmpty(item.lyricUrl)) {
                holder.musicLyricIcon.visibility = View.GONE
            } else {
                holder.musicLyricIcon.visibility = View.VISIBLE
            }
            // The play state is read when the row is clicked, not when it is bound, so the
            // listener sees later playItem changes even without a rebind.
            holder.itemView.setOnClickListener {
                val musicState = mActiveMusic
                val playState =
                    if (musicState != null && item.id == musicState.musicId) {
                        musicState.playState
                    } else {
                        IMusicStoreClient.PlayState.NORMAL
                    }
                mListener?.onTogglePlay(item.id, playState)
            }
        }
        // Payloads may be merged into one list, so contains is used rather than matching a single
        // value.
        if (payloads.isEmpty() || payloads.contains(PAYLOAD_PLAY)) {
            val musicState = mActiveMusic
            if (musicState != null && musicState.musicId == item.id) {
                holder.coverContainer.changeState(
                    item.imgUrl,
                    item.prepareState,
                    musicState.playState
                )
            } else {
                holder.coverContainer.changeState(
                    item.imgUrl, item.prepareState,
                    IMusicStoreClient.PlayState.NORMAL
                )
            }
        }

        if (payloads.isEmpty() || payloads.contains(PAYLOAD_SELECTED)) {
            holder.itemView.isSelected = position == mSelectedPos
        }
    }
}

/**
 * Adds 500 before dividing by 1000 to round: 89,600 becomes 90 seconds, shown as 01:30; minutes
 * are not capped at 59.
 */
val MusicStoreInfoData.durationFormat: String
    get() {
        return "%02d:%02d".format(
            (musicDuration + 500) / 1000 / 60,
            (musicDuration + 500) / 1000 % 60
        )
    }
