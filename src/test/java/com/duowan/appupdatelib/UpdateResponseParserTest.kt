package com.duowan.appupdatelib

import com.duowan.appupdatelib.utils.UpdateResponseParser
import com.duowan.appupdatelib.utils.UpdateUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The upgrade check rests on the check answer: code 0 gives the new version (force flag, target
// version, hash, CDN list split on "|"); any other code means no update.
@RunWith(RobolectricTestRunner::class)
class UpdateResponseParserTest {

    @Test
    fun checkAnswerBecomesUpdateEntityOrNothing() {
        val entity = UpdateResponseParser.parse(
            """{"code":0,"data":{"ruleId":7,"force":1,"targetVersion":"2.1.0","hash":"abc","cdn":"a.example|b.example|"}}"""
        )!!
        assertTrue(entity.getIsForce())
        assertEquals("2.1.0", entity.getVer())
        assertEquals(7, entity.ruleId)
        assertEquals(listOf("a.example", "b.example"), entity.getCdnList())
        assertNull(UpdateResponseParser.parse("""{"code":1,"message":"no update"}"""))
    }

    @Test
    fun diffPatchAnswerGivesThePatchUrl() {
        val entity = UpdateResponseParser.parse(
            """{"code":0,"data":{"targetVersion":"2.1.0","diffPkgUri":"/p/2.1.0.patch","cdn":"a.example"}}"""
        )!!
        entity.upgradetype = 1
        assertEquals(UpdateUrls.cdnScheme() + "a.example/p/2.1.0.patch", entity.getCdnApkUrl(0))
    }
}
