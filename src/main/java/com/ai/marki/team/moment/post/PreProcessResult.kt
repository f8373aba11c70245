/*
 * Pairs a media item with its untyped preprocessing output.
 */
package com.ai.marki.team.moment.post

import com.ai.marki.team.api.bean.MomentMedia

internal data class PreProcessResult(
    val media: MomentMedia,
    val result: Any
)
