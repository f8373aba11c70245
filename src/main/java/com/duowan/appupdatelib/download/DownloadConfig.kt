package com.duowan.appupdatelib.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Properties

/**
 * 断点下载的进度记录: 以 key=value 行保存在 path 文件中, 同一 key 以最后一行为准
 */
class DownloadConfig(path: String) {
    private val file = File(path)
    private val props = Properties()

    fun exists(): Boolean = file.exists()

    @Throws(IOException::class)
    fun create(): Boolean {
        file.parentFile?.mkdirs()
        return file.createNewFile()
    }

    @Throws(IOException::class)
    fun load() {
        props.clear()
        file.inputStream().use { props.load(it) }
    }

    fun getInt(key: String, defValue: Int): Int {
        if (props.isEmpty && file.exists()) load()
        return props.getProperty(key)?.toIntOrNull() ?: defValue
    }

    fun put(key: String, value: String) {
        props.setProperty(key, value)
    }

    /** Rewrites the file with the current values. */
    @Throws(IOException::class)
    fun save() {
        FileOutputStream(file, false).use { props.store(it, null) }
    }

    /** A writer that appends to the file, for saveTo while a download runs. */
    @Throws(IOException::class)
    fun openWriter(): OutputStreamWriter = OutputStreamWriter(FileOutputStream(file, true), Charsets.ISO_8859_1)

    /** Appends the current values as lines; on the next load the last line of each key wins. */
    @Throws(IOException::class)
    fun saveTo(writer: OutputStreamWriter?) {
        writer ?: return
        for (name in props.stringPropertyNames()) {
            writer.write(name + "=" + props.getProperty(name) + "\n")
        }
        writer.flush()
    }

    fun delete(): Boolean = file.delete()
}
