/*
 * Reads and writes media rows, keeping fields that have no column of their own in a JSON string:
 * insertEntity packs them into extra before storing, and loadByName unpacks them back after
 * reading. loadCapturePoints pulls today's rows flagged as capture points and turns them into
 * CapturePoint values.
 */
package com.ai.marki.camera2.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.capture.CapturePoint
import com.ai.marki.common.util.NtpClient
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
abstract class MediaDao {

    /**
     * One Gson instance is created on first use and shared by the pack and unpack paths.
     */
    private val mGson by lazy { Gson() }

    @Query("SELECT * FROM media WHERE name=:name")
    abstract fun queryByName(name: String): MediaEntity?

    fun loadByName(name: String): MediaEntity? {
        // Returns null when no row has this name; otherwise returns the same entity with its
        // ignored fields filled.
        queryByName(name)?.apply {
            val extra = extra
            if (!extra.isNullOrEmpty()) {
                // fromJson may yield null, so every field falls back to the same default the
                // entity declares, such as -1 for from and an empty list for teamIds.
                val mediaExtra = mGson.fromJson(extra, MediaExtra::class.java)
                watermarkKey = mediaExtra?.watermarkKey ?: ""
                watermarkName = mediaExtra?.watermarkName ?: ""
                location = mediaExtra?.location
                uid = mediaExtra?.uid ?: 0L
                deviceId = mediaExtra?.deviceId ?: ""
                from = mediaExtra?.from ?: -1
                teamIds = mediaExtra?.teamIds ?: emptyList()
                watermarkTags = mediaExtra?.watermarkTags
                wmLocation = mediaExtra?.wmLocation
                shootSource = mediaExtra?.shootSource
                rectifyKeyCode = mediaExtra?.rectifyKeyCode
                markiShootAndEdit = mediaExtra?.markiShootAndEdit
            }
            return this
        }
        return null
    }

    fun insertEntity(entity: MediaEntity) {
        entity.apply {
            val extra = MediaExtra(
                watermarkKey = watermarkKey,
                watermarkName = watermarkName,
                location = location,
                uid = uid,
                deviceId = deviceId,
                from = from,
                teamIds = teamIds,
                watermarkTags = watermarkTags,
                wmLocation = wmLocation,
                shootSource = shootSource,
                rectifyKeyCode = rectifyKeyCode,
                markiShootAndEdit = markiShootAndEdit
            )
            // Any extra already on the entity is overwritten with the freshly packed values.
            this.extra = mGson.toJson(extra)
            TaggedLog.i(
                TAG,
                "insert record name=$name path=$path from=${extra.from} capturePoint=${capturePoint} time=$time " +
                        "latLng=$latitude,$longitude address=$address markiShootAndEdit=$markiShootAndEdit"
            )
        }

        insertOrReplace(entity)
    }

    /**
     * name is the primary key, so inserting a name that exists replaces the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrReplace(entity: MediaEntity)

    @Query("SELECT * FROM media WHERE time>=:startTime AND time<=:endTime AND capture_point=1 ORDER BY time ASC")
    abstract fun queryCapturePoints(startTime: Long, endTime: Long): List<MediaEntity>

    suspend fun loadCapturePoints(): List<CapturePoint> {
        return withContext(Dispatchers.IO) {
            val instance = Calendar.getInstance()
            // Day bounds come from NTP-based time in the device's default time zone.
            instance.timeInMillis = NtpClient.currentTimeMillis()

            instance.set(HOUR_OF_DAY, 0)
            instance.set(MINUTE, 0)
            instance.set(SECOND, 0)
            instance.set(MILLISECOND, 0)
            val startTime = instance.timeInMillis


            // Example: at 14:30 the range is today 00:00:00.000 through 23:59:59.999, both ends
            // inclusive in the query.
            instance.set(HOUR_OF_DAY, 23)
            instance.set(MINUTE, 59)
            instance.set(SECOND, 59)
            instance.set(MILLISECOND, 999)
            val endTime = instance.timeInMillis

            TaggedLog.i(TAG, "loadCapturePoints startTime=$startTime endTime=$endTime")

            // A failed query is logged and treated as no capture points rather than thrown.
            val entities = try {
                queryCapturePoints(startTime, endTime)
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "loadCapturePoints Exception=${e.message}")
                arrayListOf()
            }

            // Missing coordinates become 360.0, outside any valid latitude or longitude, and a
            // missing address becomes empty.
            entities.map { entity ->
                CapturePoint(
                    entity.time,
                    entity.latitude ?: 360.0,
                    entity.longitude ?: 360.0,
                    entity.address ?: ""
                )
            }
        }
    }

    companion object {
        private const val TAG = "MediaDao"
    }
}
