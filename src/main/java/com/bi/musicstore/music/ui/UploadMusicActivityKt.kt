/*
 * Holds the log tag shared by UploadMusicActivity.
 */
@file:JvmName("UploadMusicActivityKt")

package com.bi.musicstore.music.ui

const val TAG = "UploadMusicActivity"
