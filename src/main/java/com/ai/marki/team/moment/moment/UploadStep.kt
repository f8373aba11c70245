package com.ai.marki.team.moment.moment

import com.ai.marki.common.api.wup.MK.PostMomentRsp
import com.ai.marki.team.moment.TeamMomentRepository
import com.dralavo.net.wup.converter.WupResponse
import h.l.i.b.b.b
import io.reactivex.functions.Function
import j.a.e_2

/**
 * Runs after the file upload emits. It passes t.d() and the task age in seconds (abs) to
 * postMoment.
 */
class UploadStep(private val task: PostTask, private val abs: Int) : Function<b, e_2<WupResponse<PostMomentRsp>>> {
    override fun apply(t: b): e_2<WupResponse<PostMomentRsp>> {
        return TeamMomentRepository.instance.postMoment(
            task.type,
            task.teamIdList,
            task.locationInfo,
            t.d(),
            abs
        )
    }
}
