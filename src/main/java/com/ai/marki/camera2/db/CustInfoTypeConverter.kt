/*
 * Lets Room store the customer protobuf as a byte blob and read it back; null passes through as
 * null in both directions.
 */
package com.ai.marki.camera2.db

import androidx.room.TypeConverter
import com.ai.marki.protobuf.CustInfo
import com.dralavo.log.TaggedLog

class CustInfoTypeConverter {
    
    @TypeConverter
    fun fromCustInfo(custInfo: CustInfo?): ByteArray? {
        return custInfo?.let {
            try {
                it.toByteArray()
            } catch (e: Exception) {
                TaggedLog.error("CustInfoTypeConverter", e, "CustInfo序列化失败")
                null
            }
        }
    }
    
    @TypeConverter
    fun toCustInfo(bytes: ByteArray?): CustInfo? {
        return bytes?.let {
            try {
                // A blob that fails to parse is logged and read as a null customer instead of
                // failing the whole row query.
                CustInfo.parseFrom(it)
            } catch (e: Exception) {
                TaggedLog.error("CustInfoTypeConverter", e, "CustInfo反序列化失败")
                null
            }
        }
    }
}
