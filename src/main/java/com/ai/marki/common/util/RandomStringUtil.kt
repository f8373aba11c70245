/*
 * Builds a random string from 62 letters and digits using SecureRandom; a length of 0 or below
 * gives an empty string.
 */
package com.ai.marki.common.util

import java.security.SecureRandom

object RandomStringUtil {
  private val ALPHANUMERIC_CHARS = ('A'..'Z') + ('a'..'z') + ('0'..'9')

  /**
   * 生成指定长度的 Alphanumeric 随机字符串
   *
   * @param length 随机字符串的长度
   * @return 随机字符串
   */
  fun randomAlphanumeric(length: Int): String {
    return (1..length)
        .map { ALPHANUMERIC_CHARS[SecureRandom().nextInt(ALPHANUMERIC_CHARS.size)] }
        .joinToString("")
  }
}
