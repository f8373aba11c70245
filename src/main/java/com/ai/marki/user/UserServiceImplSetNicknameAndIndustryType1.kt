/*
 * Reduces a combined nickname and industry update result to its code only.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

internal object `UserServiceImplSetNicknameAndIndustryType1` : Function1<OperateResult, Int> {
  override fun invoke(it: OperateResult): Int = it.code
}
