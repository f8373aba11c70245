/*
 * Runnable that sets the entity's upgradetype to 1 and then deletes the given file, logging any
 * exception from the delete instead of rethrowing it.
 */
package com.duowan.appupdatelib

import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.UpdateEntity
import java.io.File

internal class DeleteApkTask(private val updateEntity: UpdateEntity, private val file: File) : Runnable {
    override fun run() {
        updateEntity.upgradetype = 1
        try {
            file.delete()
        } catch (e: Exception) {
            LoggerProxy.instance.e("UpdateHelper", "Delete apk error.", e)
        }
    }
}
