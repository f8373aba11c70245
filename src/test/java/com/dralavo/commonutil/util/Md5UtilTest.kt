/*
 * Hashes a file holding abc and expects its MD5 digest as 32 lowercase hex characters. A path that
 * does not exist makes md5 return null rather than throw.
 */
package com.dralavo.commonutil.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// The file checksum that upload tokens and moment uploads send.
@RunWith(RobolectricTestRunner::class)
class Md5UtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun fileDigestIsLowerHexOfContentAndMissingFileGivesNull() {
        val file = File(tmp.root, "a.txt").apply { writeText("abc") }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.getFileMd5(file))
        assertNull(Md5Util.md5(File(tmp.root, "none")))
    }
}
