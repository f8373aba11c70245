package com.ai.marki.watermark

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// The template package cache: a saved package is signed over its files, and a copy (the one kept on external
// storage) is taken as a valid package only while every file still matches that signature.
@RunWith(RobolectricTestRunner::class)
class TemplatePackageCacheTest {
    @Test
    fun copyIsValidOnlyWhileItsFilesMatchTheSignature() {
        val zip = File.createTempFile("template", ".zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            mapOf("layout.json" to "{}", "img/logo.png" to "logo").forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry()
            }
        }
        val workSpace = WatermarkWorkSpace()
        val url = "https://cdn.app.example/watermark/official_7.zip"
        assertTrue(workSpace.savePackage(url, zip, false))

        workSpace.getInternalPackageDir(url)!!.copyRecursively(workSpace.getExternalPackageDir(url)!!, true)
        assertTrue(workSpace.hasValidPackage(url))
        File(workSpace.getExternalPackageDir(url), "img/logo.png").writeText("another logo")
        assertFalse(workSpace.hasValidPackage(url))
    }
}
