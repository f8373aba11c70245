package app.log2

/**
 * 账号 SDK(AuthCore)的本地存储; 账号 SDK 的替身不保存任何内容, 故此处无成员
 */
class AuthStorage
