/*
 * Reads contacts from the Android contacts provider and turns the rows into Contact objects,
 * phone-number maps or decoded Bitmaps. The photo loaders decode images either from a stream or
 * file descriptor, or from a blob column. The lookup methods query the Data, Phone and Email
 * tables by contact id or email address. getContactByEmailId and populateContact get their phone
 * (and, for populateContact, email) from the private helpers, which put super-primary rows first.
 * Each query closes its own cursor through use, and only loadContactPhoto checks the READ_CONTACTS
 * permission before querying.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import androidx.core.content.ContextCompat
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.vo.Contact
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.jvm.JvmStatic

object ContactUtils {

    private const val TAG = "ContactUtils"

    // load contact image from contact id
    // contact uri:  content://com.android.contacts/contacts/lookup/3724r598547362dfd/80
    // contact image: content://com.android.contacts/contacts/lookup/3724r598547362dfd/80/display_photo
    @Suppress("unused")
    fun loadContactPhotoByContactId(contactUri: Uri?, activity: Activity?): Bitmap? {
        if (activity == null) {
            return null
        }
        val contentResolver = activity.contentResolver
        // The stream route is tried first. A null stream returns null straight away, and only an
        // exception falls through to the display_photo file-descriptor route below.
        return try {
            val inputStream =
                ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, contactUri)
                    ?: return null
            // use closes the stream once decodeStream has read it; decodeStream yields null when
            // the bytes are not an image.
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (ex: Exception) {
            // Declared outside the inner try so that the finally block can close it on every exit
            // path.
            var fd: AssetFileDescriptor? = null
            try {
                val photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.DISPLAY_PHOTO)
                fd = activity.contentResolver.openAssetFileDescriptor(photoUri, "r")
                fd?.let {
                    // This return leaves the whole function, not just the let block, and the
                    // finally block still closes the descriptor.
                    return BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
                }
            } catch (e: FileNotFoundException) {
                // Only FileNotFoundException is caught here; any other exception from this block
                // propagates to the caller.
                Log.e(TAG, e.stackTraceToString())
                return null
            } finally {
                fd?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.stackTraceToString())
                    }
                }
            }
            // Reached when openAssetFileDescriptor returned null, so there was nothing to decode.
            null
        }
    }

    @JvmStatic
    fun loadContactPhoto(context: Context, photoUri: Uri, contentResolver: ContentResolver): Bitmap? {
        // Without the permission no query is made and the caller just gets null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) !=
            PackageManager.PERMISSION_GRANTED) {
            return null
        }

        // The projection has the single PHOTO column, which is why getBlob reads index 0.
        val pictureCursor = contentResolver.query(
            photoUri,
            arrayOf(ContactsContract.Contacts.Photo.PHOTO),
            null,
            null,
            null
        ) ?: return null

        return pictureCursor.use {
            // Only the first row is read; an empty cursor or a null blob gives null.
            if (pictureCursor.moveToFirst()) {
                val photoBytes = pictureCursor.getBlob(0)
                if (photoBytes != null) {
                    BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size)
                } else null
            } else null
        }
    }

    /**
     * Always returns a Contact, never null. With no matching row, the name fields stay empty,
     * phone is null and android_contact_id keeps its default.
     */
    fun getContactByEmailId(context: Context, emailId: String?): Contact {

        val contact = Contact()

        var contact_id: String? = null
        var normalized_number: String? = null
        var name = ""
        var firstAndInitial = ""

        val contentResolver = context.contentResolver
        val cursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY,
                ContactsContract.CommonDataKinds.Email.ADDRESS
            ),
            ContactsContract.CommonDataKinds.Email.ADDRESS + "=?",
            arrayOf(emailId),
            null
        )

        // Every matching row overwrites the variables, so the last row wins. For example, if two
        // contacts share the address, the second row's id and name are kept.
        cursor?.use { cursor_cp ->
            while (cursor_cp.moveToNext()) {
                contact_id = cursor_cp.getString(cursor_cp.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.CONTACT_ID))
                // This holds the email address only until the phone lookup below replaces it,
                // which happens whenever a contact id was read.
                normalized_number = cursor_cp.getString(cursor_cp.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS))
                name = cursor_cp.getString(cursor_cp.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY))
                firstAndInitial = Utils.getContactFirstAndInitial(name)
            }
        }

        contact_id?.let { contactId ->
            normalized_number = getContactNumberByContactId(context, contactId)

            // The id comes back from the provider as a string and is parsed into the Long field
            // here.
            contact.android_contact_id = contactId.toLong()
        }
        contact.display_name = name
        contact.phone = normalized_number
        contact.first_and_initial = firstAndInitial
        return contact
    }

    /**
     * Returns a map from number to localized type label such as "Mobile". An empty string is
     * passed as the custom label for custom-typed rows.
     */
    fun getPhoneNumbers(context: Context, contactId: Long): Map<String, String> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )
        val selection = "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}=?"
        val selectionArgs = arrayOf(contactId.toString())

        val numbers = mutableMapOf<String, String>()
        val cursor: Cursor? = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )
        cursor?.use {
            while (it.moveToNext()) {
                val phoneType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    context.resources,
                    it.getInt(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE)),
                    ""
                ) as String
                val phoneNumber = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // The map is keyed by number, so a number stored twice collapses into one entry.
                // For example, the same number saved as Mobile and then Work keeps only Work.
                numbers[phoneNumber] = phoneType
            }
        }
        return numbers
    }

    /**
     * Returns null for a null URI, a null cursor or an empty result; otherwise only the first row
     * is used.
     */
    fun getContactBasicInfo(context: Context, uriContact: Uri?): Contact? {
        if (uriContact == null) return null

        val projection = arrayOf(
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.NAME_RAW_CONTACT_ID
        )

        val cursor = context.contentResolver.query(
            uriContact,
            projection,
            null,
            null,
            null
        )
        cursor?.use {
            if (cursor.moveToFirst()) {
                val contact = Contact()
                // Each column is guarded by index >= 0, so a missing column leaves that Contact
                // field at its default rather than throwing.
                val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                if (idIndex >= 0) {
                    contact.android_contact_id = cursor.getLong(idIndex)
                }
                val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    contact.display_name = cursor.getString(nameIndex)
                    contact.first_and_initial = Utils.getContactFirstAndInitial(contact.display_name)
                }
                val thumbIndex = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)
                if (thumbIndex >= 0) {
                    contact.thumbnail_uri = cursor.getString(thumbIndex)
                }

                // Returning inside use still closes the cursor.
                return contact
            }
        }
        return null
    }

    /**
     * Fills the given contact in place and expects android_contact_id to be set already, for
     * example by getContactBasicInfo. It makes three queries: phone, email, then the
     * structured-name row.
     */
    fun populateContact(context: Context, contact: Contact) {

        val contact_id = contact.android_contact_id.toString()
        val phone = getContactNumberByContactId(context, contact_id)
        contact.phone = phone

        val email = getContactEmailByContactId(context, contact_id)
        contact.email = email

        val contentResolver = context.contentResolver
        // A null projection returns every Data column, which lets the name columns be found by
        // their raw names below.
        val cursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(
                contact_id,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
            ),
            null
        )

        cursor?.use{ cursor_cp ->
            if (cursor_cp.moveToFirst()) {
                val firstNameIndex = cursor_cp.getColumnIndex("data2")  // DATA2 is first name
                contact.first_name = if (firstNameIndex >= 0) cursor_cp.getString(firstNameIndex) else ""

                val middleNameIndex = cursor_cp.getColumnIndex("data5") // DATA5 is middle name
                contact.middle_name = if (middleNameIndex >= 0) cursor_cp.getString(middleNameIndex) else ""

                val lastNameIndex = cursor_cp.getColumnIndex("data3")  // DATA3 is last name
                contact.last_name = if (lastNameIndex >= 0) cursor_cp.getString(lastNameIndex) else ""

                // Recomputed from display_name, not from the first and last names just read.
                contact.first_and_initial = Utils.getContactFirstAndInitial(contact.display_name)
            }
        }
    }

    private fun getContactEmailByContactId(context: Context, contact_id: String): String? {
        var contactPrimaryEmail: String? = null
        // Sorting IS_SUPER_PRIMARY descending puts the super-primary address in the first row. The
        // id is concatenated straight into the selection instead of being bound as an argument.
        val cursorEmail = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS),
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=" + contact_id,
            null,
            ContactsContract.CommonDataKinds.Email.IS_SUPER_PRIMARY + " DESC"
        )
        cursorEmail?.use { cursor ->
            if (cursor.count > 0) {
                // A fresh cursor sits before the first row, so one moveToNext lands on the first,
                // preferred row.
                cursor.moveToNext()
                contactPrimaryEmail = cursor.getString(0)
            } else {
                contactPrimaryEmail = null
            }
        }
        return contactPrimaryEmail
    }

    private fun getContactNumberByContactId(context: Context, contact_id: String): String? {
        var contactNumber: String? = null
        // Same ordering as the email helper: the super-primary number comes first, and null is
        // returned when the contact has no phone rows.
        val cursorContact = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contact_id,
            null,
            ContactsContract.CommonDataKinds.Phone.IS_SUPER_PRIMARY + " DESC"
        )
        cursorContact?.use { cursor ->
            contactNumber = if (cursor.moveToFirst()) {
                cursor.getString(0)
            } else {
                null
            }
        }
        return contactNumber
    }
}
