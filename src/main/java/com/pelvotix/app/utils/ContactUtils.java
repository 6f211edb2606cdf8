package com.pelvotix.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.pelvotix.app.bean.MyContacts;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads the phone numbers of the contacts provider (READ_CONTACTS; call it off the main thread).
 */
public final class ContactUtils {

    private ContactUtils() {
    }

    /**
     * One entry per phone number, spaces and dashes taken out; namePrefix is the upper-case first
     * letter of the name, or "#" when the name does not start with a Latin letter.
     */
    public static ArrayList<MyContacts> getContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                String phone = cursor.getString(1);
                if (TextUtils.isEmpty(phone)) {
                    continue;
                }
                MyContacts contact = new MyContacts();
                contact.name = cursor.getString(0);
                contact.phone = phone.replaceAll("[\\s-]", "");
                contact.namePrefix = prefixOf(contact.name);
                contacts.add(contact);
            }
        }
        return contacts;
    }

    private static String prefixOf(String name) {
        if (!TextUtils.isEmpty(name)) {
            String first = name.substring(0, 1).toUpperCase(Locale.ROOT);
            if (first.charAt(0) >= 'A' && first.charAt(0) <= 'Z') {
                return first;
            }
        }
        return "#";
    }
}
