package com.ai.marki.common.api.wup.MK

import com.duowan.taf.jce.JceDecodeException
import com.duowan.taf.jce.JceInputStream
import com.duowan.taf.jce.JceOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The WUP (JCE) structs of the team service and the JCE cache, which treats an unreadable buffer as a miss.
@RunWith(RobolectricTestRunner::class)
class JceWireTest {

    private val rsp = CreateTeamRsp(
        "ok",
        TeamInfo().apply {
            lTeamId = 5_000_000_000L
            sName = "Site B"
            vManagers = arrayListOf(1L, 300L)
            iMemberNum = 70000
            bSyncMoment = false
        }
    )

    private fun read(bytes: ByteArray) = CreateTeamRsp().apply { readFrom(JceInputStream(bytes)) }

    @Test
    fun structSurvivesWriteAndRead() {
        val back = read(rsp.toByteArray())
        assertEquals(rsp, back)
        assertEquals(arrayListOf(1L, 300L), back.tInfo.vManagers)
    }

    @Test
    fun truncatedBufferFails() {
        val bytes = rsp.toByteArray()
        assertThrows(JceDecodeException::class.java) { read(bytes.copyOf(bytes.size - 4)) }
    }

    @Test
    fun unknownTagIsSkipped() {
        val os = JceOutputStream()
        rsp.writeTo(os)
        os.write("from a newer server", 9)
        assertEquals(rsp, read(os.toByteArray()))
    }
}
