/*
 * Serves the Flutter "com.ai.marki/contactsChannel" with two calls: the full phone-contact list,
 * read off the main thread, and one contact's photo as PNG bytes. setBinaryMessenger must run
 * first, because it registers the handler and caches the ContentResolver that the contact query
 * needs. onMethodCall routes each call by name either to getAllContacts, which runs queryContacts
 * through an RxJava Observable, or to getContactAvatar, which answers synchronously.
 */
package com.ai.marki.team.flutter.channel

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream

class ContactChannel : IFlutterChannel {

    /**
     * Cached once in setBinaryMessenger; while it is null, queryContacts returns an empty list.
     */
    private var contentResolver: ContentResolver? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/contactsChannel").setMethodCallHandler { call, result ->
            this@ContactChannel.onMethodCall(call, result)
        }

        // The null check keeps the first resolver on repeated calls, while the channel handler is
        // registered again each time.
        if (contentResolver == null) {
            contentResolver = RuntimeContext.getContext().contentResolver
        }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getAllContacts" -> {
                getAllContacts(result)
            }
            "getContactAvatar" -> {
                // The argument is read as a contact id through toString, so 42 becomes "42".
                getContactAvatar(call.arguments.toString(), result)
            }
        }
    }

    /**
     * The query runs on the Schedulers.io() scheduler, and the reply is sent on the main thread,
     * where MethodChannel results are answered.
     */
    private fun getAllContacts(result: MethodChannel.Result) {
        // emitContacts emits a single list; any failure goes to the error Consumer, which logs it
        // and replies with code "-1" and the message.
        Observable.create<List<Map<String, String>>> {
            emitContacts(it)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                result.success(it)
            }, Consumer {
                TaggedLog.error("ContactChannel", it.message ?: "throwable error")
                result.error("-1", it.message, null)
            })
    }

    /**
     * A query exception is wrapped in a new Exception that keeps only the original message, so the
     * reply shows that text but not the original exception type.
     */
    private fun emitContacts(e: ObservableEmitter<List<Map<String, String>>>) {
        try {
            e.onNext(queryContacts())
        } catch (err: Exception) {
            e.onError(Exception(err.message ?: "save qrcode fail"))
        }
    }

    private fun getContactAvatar(contactID: String, result: MethodChannel.Result) {
        // toLong throws on a non-numeric id; this method runs on the calling thread, not on
        // Schedulers.io().
        val id = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactID.toLong())
        val inputStream = ContactsContract.Contacts.openContactPhotoInputStream(
            RuntimeContext.getContext().contentResolver, id)
        // A contact with no photo gets a null reply instead of bytes.
        if (inputStream != null) {
            val out = ByteArrayOutputStream()
            // use closes the photo stream once it has been decoded.
            val bmp = inputStream.use { BitmapFactory.decodeStream(it) }
            // PNG is lossless, so the quality value of 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            result.success(out.toByteArray())
        } else {
            result.success(null)
        }
    }

    /**
     * Builds one map per phone-number row, not per contact, so a contact with two numbers appears
     * twice with the same contractId; the keys are "contractId", "displayName" and "phoneNum".
     */
    private fun queryContacts(): List<Map<String, String>> {
        val contacts = mutableListOf<Map<String, String>>()

        val projects = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.NUMBER)

        // Rows are sorted by the "sort_key" column; the indices 0 to 3 read below follow the order
        // of projects.
        val cursor = contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projects,
            null, null, "sort_key")

        var oldContact: Map<String, String>? = null
        if (cursor?.moveToFirst() == true) {
            do {
                val contactId = cursor.getInt(0)
                val displayName = cursor.getString(1)
                val lookup = cursor.getString(2)
                // A row with an empty lookup key reuses the previous contact's id and name
                if (lookup == "" && oldContact != null) {
                    val map = mapOf("contractId" to oldContact["contractId"].orEmpty(),
                        "displayName" to oldContact["displayName"].orEmpty(),
                        "phoneNum" to cursor.getString(3))
                    contacts.add(map)
                } else {
                    val map = mapOf("contractId" to contactId.toString(),
                        "displayName" to displayName,
                        "phoneNum" to cursor.getString(3))

                    // Only rows with a non-empty lookup key update oldContact. For example, rows
                    // (5, "Ann", "k", "111") then (7, "Bob", "", "222") give 5/Ann/111 and
                    // 5/Ann/222.
                    oldContact = map
                    contacts.add(map)
                }

            } while (cursor.moveToNext())
        }
        // A null cursor, from a null resolver or a query that returns null, skips the loop and
        // gives an empty list.
        cursor?.close()
        return contacts
    }

    companion object
}
