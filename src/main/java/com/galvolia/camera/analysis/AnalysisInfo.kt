/*
 * Parcelable description of one analysis job: filter identity, model paths, sampling interval,
 * analysis size and sync or async mode. equals, hashCode and compareTo use only filterId and
 * filterName, so infos differing only in model or size count as equal. key() adds modelPathKey.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them;
 * readRootFrame is not parceled.
 */
package com.galvolia.camera.analysis

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Objects

@Keep
open class AnalysisInfo : Parcelable,Comparable<AnalysisInfo?>  {
    // 1:read root frame
    var readRootFrame = 0
    var filterId = -1
    var filterName: String? = null
    var modelPaths: Array<out String> = arrayOf()
    var modelPathKey: String? = null
    var intervalTime: Long = 0
    var intervalFrame = 0
    var analysisWidth = 0
    var analysisHeight = 0
    var analysisSide = 0
    //0:sync analysis, 1:async analysis
    var asyncAnalysis = 1 // default async analysis


    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only filterId and filterName decide equality; model paths, interval and size are
        // ignored.
        return if (other !is AnalysisInfo) false else filterId == other.filterId && filterName == other.filterName
    }

    override fun toString(): String {
        return "ExoAnalysisInfo:{filterId=$filterId,filterName=$filterName,modelPathKey=$modelPathKey,width=$analysisWidth,height=$analysisHeight}"

    }

    /**
     * readRootFrame is not in the parcel, so a parceled copy reads it as 0. A null string array
     * becomes empty.
     */
    constructor(parcel: Parcel) {
        filterId = parcel.readInt()
        filterName = parcel.readString()
        modelPathKey = parcel.readString()
        modelPaths = parcel.createStringArray()?: emptyArray()
        intervalTime = parcel.readLong()
        intervalFrame = parcel.readInt()
        analysisWidth = parcel.readInt()
        analysisHeight = parcel.readInt()
        analysisSide = parcel.readInt()
        asyncAnalysis = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filterId)
        dest.writeString(filterName)
        dest.writeString(modelPathKey)
        dest.writeStringArray(modelPaths)
        dest.writeLong(intervalTime)
        dest.writeInt(intervalFrame)
        dest.writeInt(analysisWidth)
        dest.writeInt(analysisHeight)
        dest.writeInt(analysisSide)
        dest.writeInt(asyncAnalysis)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun compareTo(other: AnalysisInfo?): Int {
        return if (this.equals(other)) {
            0
        } else {
            // Non-equal infos are ordered by hash difference; hashes 5 and 3 give 2, and a null
            // other counts as hash 0.
            this.hashCode() - (other?.hashCode() ?: 0)
        }
    }


    override fun hashCode(): Int {
        // The hash uses the same fields as equals, filterId and filterName.
        return Objects.hash(filterId, filterName)
    }

    /**
     * True only when asyncAnalysis is 1, which is the default.
     */
    val isAsyncAnalysis: Boolean
        get() = this.asyncAnalysis == 1

    val isReadRootFrame : Boolean
        get() = this.readRootFrame == 1


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisInfo> = object : Parcelable.Creator<AnalysisInfo> {
            override fun createFromParcel(parcel: Parcel): AnalysisInfo {
                return AnalysisInfo(parcel)
            }

            override fun newArray(size: Int): Array<AnalysisInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Joins three fields with underscores; filterId 3, filterName "blur" and a null modelPathKey
     * give "3_blur_null".
     */
    fun key() : String {
        return "${filterId}_${filterName}_${modelPathKey}"
    }
}
