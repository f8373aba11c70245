/*
 * Handles a successful filter request: stores the first data entry's list in the holder shared
 * with update, null if data is null or empty, then resumes update with true.
 */
package com.ai.marki.camera.utils.filter

import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import lib.base.net.response.Resource

/**
 * 从网络获取到滤镜列表的回调函数
 */
class FilterListConsumer(
    val continuation: Continuation<Boolean>,
    val filters: Ref.ObjectRef<List<GetOVOFiltersListRsp.Filter>?>
) : Consumer<Resource<GetOVOFiltersListRsp>> {
    override fun accept(it: Resource<GetOVOFiltersListRsp>) {
        filters.element = it.body.data?.firstOrNull()?.list
        continuation.resume(true)
    }
}
