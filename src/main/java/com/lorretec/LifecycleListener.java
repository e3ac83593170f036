package com.lorretec;

import androidx.annotation.NonNull;

/**
 * Both callbacks receive the host whose start or stop triggered them; owner is declared non-null.
 */
public interface LifecycleListener {

    void onStart(@NonNull LifecycleHost owner);

    void onStop(@NonNull LifecycleHost owner);

}
