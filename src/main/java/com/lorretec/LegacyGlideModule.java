/*
 * Contract for registering components with a Glide instance and its component registry, given an
 * app context.
 */
package com.lorretec;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface LegacyGlideModule {
   void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.OooO00o glide, @NonNull ComponentRegistry registry);
}
