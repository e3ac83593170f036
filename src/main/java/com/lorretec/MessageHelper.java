/*
 * Marks a message asynchronous, so synchronization barriers in its queue do not hold it back, and
 * stores a long-lived flag under the extraLongLived key of a persistable bundle.
 */
package com.lorretec;

import android.os.Message;
import android.os.PersistableBundle;

public final class MessageHelper {
    public static void setMessageAsynchronous(Message message) {
        message.setAsynchronous(true);
    }

    public static void putLongLived(PersistableBundle persistableBundle, boolean longLived) {
        persistableBundle.putBoolean("extraLongLived", longLived);
    }
}
