/*
 * Finds the detection entry whose time stamp lies within 40 of a given time by binary search over
 * bodiesDetectInfoList, which must be sorted ascending by mTimeStamp.
 */
package com.zalsaza.gpuimagefilter.utils;

import java.util.List;

public class HumanBodyDetectWrapper {
    public List<BodiesDetectInfo> bodiesDetectInfoList;

    public static class HumanBodyDetectRes {
        public boolean isFound = false;
        public int pos = -1;
    }

    public HumanBodyDetectRes findBodiesDetectInsertPos(long timeStamp) {
        int first;
        int mid;
        int last;
        HumanBodyDetectRes rst = new HumanBodyDetectRes();
        first = 0;
        last = bodiesDetectInfoList.size();
        // binary search for the first entry with a time stamp greater than timeStamp
        while (first < last) {
            mid = (first + last) / 2;
            if (timeStamp < bodiesDetectInfoList.get(mid).mTimeStamp) {
                last = mid;
            } else {
                first = mid + 1;
            }
        }
        // If no entry is within 40, pos stays the ordered insert index; otherwise it is first, or
        // failing that first - 1. Example: stamps 0, 40, 80 and time 100 give first 3, and index 2
        // differs by 20, so pos is 2.
        rst.pos = first;
        if (first < bodiesDetectInfoList.size()) {
            if (Math.abs(bodiesDetectInfoList.get(rst.pos).mTimeStamp - timeStamp) < 40) {
                rst.isFound = true;
            } else if (rst.pos > 0 && Math.abs(bodiesDetectInfoList.get(rst.pos - 1).mTimeStamp - timeStamp) < 40) {
                rst.isFound = true;
                rst.pos = rst.pos - 1;
            }
        } else {
            if (rst.pos > 0 && Math.abs(bodiesDetectInfoList.get(rst.pos - 1).mTimeStamp - timeStamp) < 40) {
                rst.isFound = true;
                rst.pos = rst.pos - 1;
            }
        }
        return rst;
    }
}
