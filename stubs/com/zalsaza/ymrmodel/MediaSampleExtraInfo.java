// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): a media sample's extra information.
package com.zalsaza.ymrmodel;

public class MediaSampleExtraInfo {
    private byte[] rhythmFrequencyData;

    public void setRhythmFrequencyData(byte[] data) {
        rhythmFrequencyData = data;
    }

    public byte[] getRhythmFrequencyData() {
        return rhythmFrequencyData;
    }
}
