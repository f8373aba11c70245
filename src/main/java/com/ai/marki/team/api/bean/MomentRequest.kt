/*
 * Assembles a moment post request for a list of teams: the Builder collects media items and an
 * optional location with its status, then build turns them into a MomentRequest, whose private
 * constructor leaves the builder as the only way to create one.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep
import com.ai.marki.location.api.bean.Location

@Keep
data class MomentRequest private constructor(
    val teamList: List<Long>,
    val mediaList: List<MomentMedia>,
    val location: Location? = null,
    val locationStatus: Int
) {
    class Builder(private val teamList: List<Long>) {

        private val mediaList = mutableListOf<MomentMedia>()
        private var location: Location? = null
        private var visitId: String? = null

        /**
         * Stays -1 unless setLocation is called before build.
         */
        private var locationStatus = -1

        fun setVisitId(visitId: String?): Builder {
            this.visitId = visitId
            return this
        }

        /**
         * Images get media type code 1, while addVideo uses 2.
         */
        fun addImage(
            mediaPath: String,
            level: TrustLevel,
            markInfo: MarkInfo = MarkInfo(),
            extendInfo: String = "",
        ) {
            addMedia(
                MomentMedia(
                    1, mediaPath, level, markInfo, extendInfo
                )
            )
        }

        fun addVideo(
            mediaPath: String,
            level: TrustLevel,
            markInfo: MarkInfo = MarkInfo(),
            extendInfo: String = "",
        ) {
            addMedia(
                MomentMedia(
                    2, mediaPath, level, markInfo, extendInfo
                )
            )
        }

        fun setLocation(location: Location?, locationStatus: Int) {
            this.location = location
            this.locationStatus = locationStatus
        }

        fun addMedia(media: MomentMedia) {
            mediaList.add(media)
        }

        /**
         * Fails with IllegalArgumentException when no media was added, so every built request
         * carries at least one item.
         */
        fun build(): MomentRequest {
            if (mediaList.isEmpty()) {
                throw IllegalArgumentException("至少添加一个MomentMedia")
            }
            return MomentRequest(teamList, mediaList, location, locationStatus)
        }
    }
}
