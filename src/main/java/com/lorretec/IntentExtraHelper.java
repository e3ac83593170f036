/*
 * Reads the Intent stored under the sub_intent_key extra, returning null when no such extra
 * exists.
 */
package com.lorretec;

import android.content.Intent;

public final class IntentExtraHelper {
    public static Object getSubIntentExtra(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }
}
