/*
 * Value type for a numeric subscription group, identified by a type and an id. Equality and
 * hashing both use exactly these two longs, so a group can serve as a set member or map key as
 * long as its public fields are not changed while it is stored.
 */
package com.midato;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Objects;

/**
 * 订阅,取消订阅到的方法组
 */
public class DigitGroup {
    public long type;
    public long id;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DigitGroup)) return false;
        DigitGroup digitGroup = (DigitGroup) o;
        return this.getType() == digitGroup.getType() &&
                this.getId() == digitGroup.getId();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Objects.hash boxes both longs in the same order that equals compares them, so equal
        // groups get equal hashes.
        return Objects.hash(this.getType(), this.getId());
    }

    @Override
    public String toString() {
        return "DigitGroup{" +
                "mType=" + type +
                ", mId=" + id +
                '}';
    }

    public long getId() {
        return id;
    }

    public long getType() {
        return type;
    }
}
