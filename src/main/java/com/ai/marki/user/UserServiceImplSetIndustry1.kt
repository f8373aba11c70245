/*
 * Reduces an industry update result to its code; the message is dropped.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

internal object `UserServiceImplSetIndustry1` : Function1<OperateResult, Int> {
  override fun invoke(it: OperateResult): Int = it.code
}
