/*
 * Single no-argument callback, onTouch, for touch notifications.
 */
package com.zalsaza.api.common

interface ITouchUpListener {
  fun onTouch()
}
