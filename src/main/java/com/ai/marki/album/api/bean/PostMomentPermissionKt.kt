@file:JvmName("PostMomentPermissionKt")

package com.ai.marki.album.api.bean

//分享到朋友圈允许的范围
const val ALL = 2 //所有照片
/**
 * Must stay distinct from ALL and ONLY_AUTO_POST, since IntDef lists all three.
 */
const val MARKI_CAPTURE_EDIT = 1//只允许Marki拍摄或编辑过的
const val ONLY_AUTO_POST = 3//只允许自动审批通过的
