/*
 * Builds one ReportTrackReq holding a single track point and checks three things about its wire
 * form: it reads back equal, it is rejected when cut short, and extra bytes holding a field 15
 * written after it still parse to an equal message.
 */
package com.ai.marki.protobuf

import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

// The protobuf-lite messages the app sends and receives over its PB channel (the track report).
@RunWith(RobolectricTestRunner::class)
class ProtoWireTest {

    private val req = ReportTrackReq.newBuilder()
        .addList(
            ReportTrackPoint.newBuilder()
                .setDelaySecond(90L)
                .setStepNum(12)
                .setPoint(TrackPoint.newBuilder().setLat(23.1).setLng(113.3).setReportTime(1700000000000L))
        ).build()

    @Test
    fun messageSurvivesWriteAndRead() {
        val back = ReportTrackReq.parseFrom(req.toByteArray())
        assertEquals(req, back)
        assertEquals(113.3, back.getList(0).point.lng, 0.0)
    }

    @Test
    fun truncatedBufferIsInvalid() {
        val bytes = req.toByteArray()
        assertThrows(InvalidProtocolBufferException::class.java) {
            // The request is one length-delimited list entry, so with three bytes dropped its
            // declared length runs past the end of the buffer.
            ReportTrackReq.parseFrom(bytes.copyOf(bytes.size - 3))
        }
    }

    @Test
    fun unknownTagIsSkipped() {
        val out = ByteArrayOutputStream()
        out.write(req.toByteArray())
        // CodedOutputStream buffers internally; flush pushes field 15's bytes into out after the
        // message's own bytes.
        CodedOutputStream.newInstance(out).apply { writeInt64(15, 7L); flush() }
        assertEquals(req, ReportTrackReq.parseFrom(out.toByteArray()))
    }
}
