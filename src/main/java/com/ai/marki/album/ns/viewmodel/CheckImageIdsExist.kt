package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.util.AllAlbumUtils

// 检查图片是否存在

suspend fun MarkiAllImagePreviewViewModel.checkImageIdsExist(imgIds: List<Int>): List<Int>  =
        AllAlbumUtils.checkImgExistByIds(getApplication(), imgIds)
