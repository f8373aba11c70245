/*
 * Pairs a payload byte array with the name of its protocol, which defaults to "yyp". Equality and
 * hashing compare the array by content rather than by reference.
 */
package com.midato;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Objects;

public class ProtoData {
    public byte[] data;
    public String proto = "yyp";

    public ProtoData(byte[] data) {
        // Keeps the caller's array reference, so later writes by the caller change this payload.
        this.data = data;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProtoData)) return false;
        ProtoData protoData = (ProtoData) o;
        return Arrays.equals(this.getData(), protoData.getData()) &&
                Objects.equals(this.getProto(), protoData.getProto());
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Combines the proto hash with the content hash; for example, two bodies {1,2} with proto
        // "yyp" hash the same even if they are different arrays.
        return 31 * Objects.hash(this.getProto()) + Arrays.hashCode(this.getData());
    }

    @Override
    public String toString() {
        // Prints every byte, so for data {1, 2} the output contains mData=[1, 2].
        return String.format("ProtoData{mData=%s, mProto=%s}", Arrays.toString(this.data), this.proto);
    }

    public byte[] getData() {
        return this.data;
    }

    public String getProto() {
        return this.proto;
    }
}
