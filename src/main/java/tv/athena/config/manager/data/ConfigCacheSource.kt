/*
 * Caches one ConfigResponse per bssCode on disk. It uses Java serialization into
 * config_<bssCode>.dat, under a "config" folder in the app's storage directory. Reads and writes
 * run as CoroutinesTasks, and the caller gets read results through the onResponse and onError
 * callbacks.
 */
package tv.athena.config.manager.data

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import tv.athena.klog.api.KLog
import tv.athena.util.FileStorage
import tv.athena.util.RuntimeInfo
import tv.athena.util.taskexecutor.CoroutinesTask

internal class ConfigCacheSource : IDataSource {
    companion object {
        var TAG = "ConfigCacheSource"
            private set
        private var fileNameFormat = "config_%s.dat"
    }

    private fun getCacheFile(bssCode:String): File {
        // Requires the app context to be set, because !! throws if it is null.
        val storageDir = FileStorage.getStorageDir(RuntimeInfo.getAppContext()!!)
        val configDir  = File(storageDir, "config")
        // The directory is created on demand, so the first write can succeed on a fresh install.
        if (!configDir.exists()) {
            configDir.mkdirs()
        }
        val fileName = String.format(fileNameFormat,bssCode)
        return File(configDir, fileName)
    }

    private fun readCache(bssCode:String): ConfigResponse? {
        var fis: FileInputStream? = null
        var result: ConfigResponse? = null
        try {
            val file = getCacheFile(bssCode)
            fis = FileInputStream(file)
            // Only IOException is caught here and turns into a null result, for example when no
            // cache file exists yet. Other exceptions, such as a failed cast, leave the method.
            result = ObjectInputStream(fis).readObject() as ConfigResponse
        } catch (e: IOException) {
            KLog.d("config", "readCache error $e")
        } finally {
            fis?.close()
        }
        return result
    }

    private fun writeCache(configResponse: ConfigResponse) {
        // The file name comes from the response's own bssCode, so each code overwrites only its
        // own file.
        val file = getCacheFile(configResponse.getBssCode())
        var fos: FileOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            fos = FileOutputStream(file)
            oos = ObjectOutputStream(fos)
            oos.writeObject(configResponse)
        } catch (e: FileNotFoundException) {
            KLog.d("config", "saveCache error $e")
        } finally {
            fos?.close()
            oos?.close()
        }
    }

    override fun getConfigs(
        request: ConfigRequest,
        onResponse: ((response: ConfigResponse) -> Unit),
        onError: ((e: Throwable?) -> Unit)?
    ) {
        try {
            CoroutinesTask({this.readCache(request.bssCode)}).onSuccess { response ->
                response ?: let {
                    onError?.invoke(Exception("cache is null"))
                }
                response?.let { onResponse.invoke(it) }
            }.onFailure {
                onError?.invoke(it)
            }.run()

        } catch (e: Exception) {
            onError?.invoke(e )
        }
    }

    override fun updateConfigs(response: ConfigResponse) {
        // The write runs off the caller's thread, and a failure is only logged.
        CoroutinesTask({
            writeCache(response)
        }).onFailure {
            KLog.e(ConfigCacheSource.TAG, "", it)
        }.run()
    }
}
