/*
 * Holds beat markers and PCM energy points for one track. Both lookups run the same binary search,
 * which assumes ascending time order, and accept a match only within 40 ms.
 */
package com.bi.musicstore.music.repo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 音乐卡点信息
 *
 */
@Keep
public class MusicBeatConfig {
    // 打点数据
    public final List<BeatInfo> mBeatInfos;

    // pcm能量数据
    public final List<PcmInfo> mPcmInfos;

    public MusicBeatConfig(List<BeatInfo> pBeatInfos, List<PcmInfo> pPcmInfos) {
        this.mBeatInfos = pBeatInfos;
        this.mPcmInfos = pPcmInfos;
    }

    /**
     * Narrows left and right to neighbouring indices around timestamp, then tries an exact hit on
     * left, right within 40, then left within 40. With times 0,100,200,300 and 190, left ends at 1
     * and right at 2; 200 is 10 away and is returned. At 150 both are 50 away, so the result is
     * null.
     */
    public BeatInfo findRhythmInfoBeat(long timestamp) {
        if (mBeatInfos == null || mBeatInfos.isEmpty()) {
            return null;
        }

        int left = 0;
        int right = mBeatInfos.size() - 1;
        while (left + 1 < right) {
            int middle = left + (right - left) / 2;
            int previousBeat = mBeatInfos.get(middle).time;
            if (previousBeat < timestamp) {
                left = middle;
            } else {
                right = middle;
            }
        }

        BeatInfo leftBeat = mBeatInfos.get(left);
        if (leftBeat.time == timestamp) {
            return leftBeat;
        }

        // 找离的最近的，如果距离不小于40毫秒 ,就返回空
        BeatInfo rightBeat = mBeatInfos.get(right);
        // Right is tested first, so when both neighbours lie under 40 ms away the later one wins
        // even if the earlier is closer.
        if (Math.abs(rightBeat.time - timestamp) < 40) {
            return rightBeat;
        } else if (Math.abs(timestamp - leftBeat.time) < 40) {
            return leftBeat;
        } else {
            return null;
        }
    }

    /**
     * Uses the same search and 40 ms window as findRhythmInfoBeat, applied to mPcmInfos.
     */
    public PcmInfo findRhythmInfoPcm(long timestamp) {
        if (mPcmInfos == null || mPcmInfos.isEmpty()) {
            return null;
        }

        int left = 0;
        int right = mPcmInfos.size() - 1;
        while (left + 1 < right) {
            int middle = left + (right - left) / 2;
            int previousBeat = mPcmInfos.get(middle).time;
            if (previousBeat < timestamp) {
                left = middle;
            } else {
                right = middle;
            }
        }

        PcmInfo leftPcm = mPcmInfos.get(left);
        if (leftPcm.time == timestamp) {
            return leftPcm;
        }

        // 找离的最近的，如果距离不小于40毫秒 ,就返回空
        PcmInfo rightPcm = mPcmInfos.get(right);
        if (Math.abs(rightPcm.time - timestamp) < 40) {
            return rightPcm;
        } else if (Math.abs(timestamp - leftPcm.time) < 40) {
            return leftPcm;
        } else {
            return null;
        }
    }


}
