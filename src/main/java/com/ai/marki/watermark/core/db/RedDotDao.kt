package com.ai.marki.watermark.core.db

import androidx.room.Dao

/**
 * The redDot table's access point on WatermarkDatabase; no caller reads it yet.
 */
@Dao
interface RedDotDao
