package com.ai.marki.watermark

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

// A template's theme package: the theme the user chose for it (its saved configuration) wins over the template's
// own theme (its extended configuration), which applies when the user chose none.
@RunWith(RobolectricTestRunner::class)
class TemplateThemeTest {
    @Test
    fun chosenThemeWinsOverTheTemplatesOwn() {
        val service = Axis.getService(WatermarkService::class.java)!!
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 77L), "工程", "official_77.zip",
            extendedConfig = """{"theme":"theme_blue.zip"}""")
        PackageDownloader.getPackageFile(cell.packageUrl)!!.mkdirs()

        assertEquals(PackageDownloader.getPackageFile("theme_red.zip"),
            service.getPackageInfo(cell, WatermarkConfig("c1", theme = "theme_red.zip"))!!.themeDir)
        assertEquals(PackageDownloader.getPackageFile("theme_blue.zip"),
            service.getPackageInfo(cell, WatermarkConfig("c1"))!!.themeDir)
    }
}
