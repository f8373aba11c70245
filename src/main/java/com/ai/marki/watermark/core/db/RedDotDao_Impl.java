package com.ai.marki.watermark.core.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * RedDotDao declares no queries; Room still makes an implementation for the database to hand out.
 */
@SuppressWarnings("unchecked")
public final class RedDotDao_Impl implements RedDotDao {
    private final RoomDatabase __db;

    public RedDotDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
