/*
 * Lighter counterpart of a moment request: its Builder gathers only the media type and paths for a
 * list of teams and builds a MomentRequestBrief through the private constructor.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class MomentRequestBrief private constructor(
    val teamList: List<Long>,
    val mediaList: List<MomentMediaBrief>
) {
    class Builder(private val teamList: List<Long>) {

        private val mediaList = mutableListOf<MomentMediaBrief>()

        fun addImage(mediaPath: String) {
            addMedia(
                MomentMediaBrief(
                    1, mediaPath
                )
            )
        }

        /**
         * Only videos can carry a compressPath, which is null by default; type code 2 marks video
         * and 1 marks image.
         */
        fun addVideo(mediaPath: String, compressPath : String? = null) {
            addMedia(
                MomentMediaBrief(
                    2, mediaPath, compressPath
                )
            )
        }

        private fun addMedia(media: MomentMediaBrief) {
            mediaList.add(media)
        }

        /**
         * Throws IllegalArgumentException when the media list is empty.
         */
        fun build(): MomentRequestBrief {
            if (mediaList.isEmpty()) {
                throw IllegalArgumentException("至少添加一个MomentMediaBrief")
            }
            return MomentRequestBrief(teamList, mediaList)
        }
    }
}
