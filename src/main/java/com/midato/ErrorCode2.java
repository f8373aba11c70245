/*
 * Error result carrying an integer value and a text description; two codes are equal only when
 * both parts match.
 */
package com.midato;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Objects;

public class ErrorCode2 {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorCode2)) return false;
        ErrorCode2 code = (ErrorCode2) o;
        // Objects.equals is null-safe, so two codes with null descriptions and the same value are
        // equal instead of throwing.
        return this.getValue() == code.getValue() &&
                Objects.equals(this.getDesc(), code.getDesc());
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(this.getValue(), this.getDesc());
    }

    @Override
    public String toString() {
        // For value 5 and desc "x" this prints Code{mValue=5, mDesc='x'}.
        return "Code{" +
                "mValue=" + value +
                ", mDesc='" + desc + '\'' +
                '}';
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    public int value;
    public String desc;
}
