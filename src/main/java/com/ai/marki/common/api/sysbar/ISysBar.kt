package com.ai.marki.common.api.sysbar

/** 系统 bar，状态栏、底部导航栏 */
interface ISysBar {

  /** 系统bar配置 */
  var sysBarConfig: SysBarConfig
}
