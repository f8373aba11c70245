/*
 * Integer status codes for picking and uploading files; pick and upload codes share values, 2 for
 * over-size and 4 for success.
 */
@file:JvmName("CloudFileInfoKt")

package com.ai.marki.team.api.bean

const val PICK_FILE_OVER_SIZE = 2
const val UPLOAD_START = 1
const val UPLOAD_OVER_SIZE = 2
const val UPLOAD_OVER_SPACE = 3
const val UPLOAD_FAILURE = 5
const val PICK_FILE_SUCCESS = 4
const val UPLOAD_SUCCESS = 4
