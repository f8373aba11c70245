package com.zalsaza.api.common

/**
 * 缩放监听，不同的模式下的缩放范围不同
 */
interface IZoomRadioListener {
  /**
   * 变焦之后的回调
   *
   * @param zoomRadio 实际的变焦比例
   * @return 是否拦截处理 ，默认：false；true,不用library内部去处理实际的变焦
   */
  fun onZoomRadioChange(zoomRadio: Float): Boolean
}
