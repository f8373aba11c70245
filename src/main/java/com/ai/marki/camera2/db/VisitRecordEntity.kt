/*
 * Maps a visit record to a flat Room row and back. fromVisitRecord splits the location into two
 * nullable columns and stores photo IDs, photos and status as JSON text and an enum name.
 * toVisitRecord reverses this, falling back to empty lists or IN_PROGRESS when a column cannot be
 * parsed, and rebuilds photos through parseVisitPhotos.
 */
package com.ai.marki.camera2.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ai.marki.camera2.VisitPhoto
import com.ai.marki.camera2.VisitRecord
import com.ai.marki.camera2.VisitStatus
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.CustInfo
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

@Keep
@Entity(tableName = "visit_record")
data class VisitRecordEntity(
    @PrimaryKey 
    @ColumnInfo(name = "visit_id") 
    val visitId: String,
    
    @ColumnInfo(name = "user_id") 
    val userId: Long,
    
    @ColumnInfo(name = "team_id") 
    val teamId: Long,
    
    @ColumnInfo(name = "customer_json") 
    val customer: CustInfo?,
    
    @ColumnInfo(name = "visit_note") 
    val visitNote: String,
    
    @ColumnInfo(name = "visit_start_time") 
    val visitStartTime: Long,
    
    @ColumnInfo(name = "visit_end_time") 
    val visitEndTime: Long,
    
    @ColumnInfo(name = "location_latitude") 
    val locationLatitude: Double?,
    
    @ColumnInfo(name = "location_longitude") 
    val locationLongitude: Double?,
    
    @ColumnInfo(name = "photo_ids") 
    val photoIds: String, // JSON字符串存储List<String>
    
    @ColumnInfo(name = "photos") 
    val photos: String, // JSON字符串存储List<VisitPhoto>
    
    @ColumnInfo(name = "status") 
    val status: String // VisitStatus枚举值
) {
    companion object {
        fun fromVisitRecord(record: VisitRecord): VisitRecordEntity {
            val gson = Gson()
            return VisitRecordEntity(
                visitId = record.visitId,
                userId = record.userId,
                teamId = record.teamId,
                customer = record.customer,
                visitNote = record.visitNote,
                visitStartTime = record.visitStartTime,
                visitEndTime = record.visitEndTime,
                locationLatitude = record.visitLocation?.latitude,
                locationLongitude = record.visitLocation?.longitude,
                photoIds = gson.toJson(record.photoIds),
                photos = gson.toJson(record.visitPhotos),
                status = record.status.name
            )
        }
    }
    
    /**
     * Builds a new array in which each entry has the keys photoId, path, originalPath and
     * createTime, taking each value from the named key or else from a, b, c or d; entries lacking
     * both an ID key and a path key are logged and dropped.
     */
    fun parseVisitPhotos(photosJson: String): List<VisitPhoto> {
        return try {
            val jsonArray = JSONArray(photosJson)
            val cleanedArray = JSONArray()
            
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // 支持混淆字段名 (a, b, c, d) 和原始字段名
                val photoId = obj.optString("photoId", obj.optString("a"))
                val path = obj.optString("path", obj.optString("b"))
                val originalPath = obj.optString("originalPath", obj.optString("c"))
                // A missing value becomes an empty string for the text keys and 0 for createTime,
                // e.g. an entry with only a and b gets an empty originalPath and createTime 0.
                val createTime = obj.optLong("createTime", obj.optLong("d"))
                
                if ((obj.has("photoId") || obj.has("a")) && (obj.has("path") || obj.has("b"))) {
                    val cleanedPhoto = JSONObject().apply {
                        put("photoId", photoId)
                        put("path", path)
                        put("originalPath", originalPath)
                        put("createTime", createTime)
                    }
                    cleanedArray.put(cleanedPhoto)
                } else {
                    TaggedLog.error("VisitRecordEntity", "拜访照片路径为空，跳过该照片: $obj")
                }
            }
            
            Gson().fromJson(cleanedArray.toString(), Array<VisitPhoto>::class.java).toList()
        } catch (e: Exception) {
            // Any error, such as text that is not a JSON array or an element that is not an
            // object, makes the whole result empty rather than dropping only the bad entry.
            TaggedLog.error("VisitRecordEntity", "解析拜访照片失败: $photosJson")
            emptyList()
        }
    }
    
    fun toVisitRecord(): VisitRecord {
        val gson = Gson()
        // A location is rebuilt only when both coordinates are stored; one null coordinate gives
        // no location.
        val location = if (locationLatitude != null && locationLongitude != null) {
            Location(locationLatitude, locationLongitude)
        } else null
        
        // Unparsable photo ID JSON yields an empty list instead of an error.
        val photoIdsList = try {
            gson.fromJson(photoIds, Array<String>::class.java).toList()
        } catch (e: Exception) {
            emptyList<String>()
        }
        // Photos are read through parseVisitPhotos so either key set is accepted and incomplete
        // entries are dropped.
        val photosList = parseVisitPhotos(photos)
        
        return VisitRecord(
            visitId = visitId,
            userId = userId,
            teamId = teamId,
            customer = customer,
            visitNote = visitNote,
            visitStartTime = visitStartTime,
            visitEndTime = visitEndTime,
            visitLocation = location,
            photoIds = photoIdsList,
            visitPhotos = photosList.toMutableList(),
            status = try {
                // Status is stored by enum name, so a name with no matching constant, e.g. after a
                // rename, reads back as IN_PROGRESS.
                VisitStatus.valueOf(status)
            } catch (e: Exception) {
                VisitStatus.IN_PROGRESS
            }
        )
    }
}
