package com.ai.marki.nfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A scanned tag is recorded under its id in upper-case hex; a tag without an id is refused.
@RunWith(RobolectricTestRunner::class)
class NFCTagScanTest {

    private fun scan(id: ByteArray) = Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
        .putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(id, intArrayOf(), arrayOf(), 0L))

    @Test
    fun tagIsRecordedUnderItsHexIdAndEmptyIdIsRefused() {
        val info = NFCTagManager.parseNFCTag(scan(byteArrayOf(0x04, 0xA5.toByte(), 0x1F)))
        assertTrue(info.isValid)
        assertEquals("04A51F", info.tagId)
        assertFalse(NFCTagManager.parseNFCTag(scan(byteArrayOf())).isValid)
    }
}
