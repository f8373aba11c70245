/*
 * Maps an avatar upload result to a string: the given URL on success, an empty string otherwise.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

internal class `UserServiceImplSetAvatarForFlutter2`(private val `$url`: String) : Function1<OperateResult, String> {
  override fun invoke(it: OperateResult): String =
      if (it.isSuccess()) {
    `$url`
  } else {
    ""
  }
}
