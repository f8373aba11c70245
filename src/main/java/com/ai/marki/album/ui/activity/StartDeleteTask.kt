/*
 * Deletes a batch of media and removes each deleted item from the database and from mediaList,
 * then posts a single final status. File work runs on the IO dispatcher, and both progress and
 * outcome go to deleteStatusLiveData.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun ImagePreviewViewModel.startDeleteTask(deleteList: List<MediaInfo>) {
    try {
        deleteStatusLiveData.postValue(LoadStatus.LOADING)
        val successDelList=ArrayList<MediaInfo>()
        withContext(Dispatchers.IO) {
            deleteList.forEachIndexed { index, m ->
                if (com.ai.marki.album.util.MediaUtils.deleteMedia(RuntimeContext.getApplicationContext(), m)) {
                    //从数据库中删掉
                    mediaDao.deleteData(m.name)
                    // Progress is posted only after a success, as (index+1)/size. With 4 items a
                    // success at the second item reports 0.5, and failures post nothing, so values
                    // can jump.
                    deleteStatusLiveData.postValue(LoadStatus.newLoading(((index + 1).toFloat() / deleteList.size)))
                    successDelList.add(m)
                }
            }
        }
        val failDeleteCount=deleteList.size - successDelList.size
        //重新设置数据源
        val oldList=mediaList.copyList()
        mediaList.clear()
        // Items are kept or dropped by path, so any old entry that shares a deleted item's path is
        // removed too.
        mediaList.addAll(oldList.filter { o->!successDelList.map { s->s.path }.contains(o.path) })
        MediaUtils.refreshMedia(2,true)
        //还剩余的素材数量
        val leftList = oldList.size-deleteList.size
        // This branch is checked first, so failures are reported only when nothing remains.
        if(leftList>0){
            val deleteStr = RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast)
            deleteStatusLiveData.postValue(LoadStatus.newSuccess(String.format(Locale.ENGLISH, deleteStr, leftList)))
        }else if(failDeleteCount==deleteList.size){
            //删除完了 并且都删除失败了
            deleteStatusLiveData.postValue(LoadStatus.newFailedFromError(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
        }else if(failDeleteCount>0){
            //删除完了 有几个删除失败了
            val deleteStr = RuntimeContext.getApplicationContext().getString(R.string.album_delete_success_count)
            deleteStatusLiveData.postValue(LoadStatus.newSuccess(String.format(Locale.ENGLISH, deleteStr, (deleteList.size-failDeleteCount))))
        }else{
            deleteStatusLiveData.postValue(LoadStatus.newSuccess(RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)))
        }
    } catch (e: Exception) {
        // Any exception, even one raised after some files were deleted, ends in the generic
        // failure message.
        deleteStatusLiveData.postValue(LoadStatus.newFailedFromError(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
    }
}
