/*
 * One OkHttpClient for the whole process, created when the class first loads.
 */
package com.lorretec;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static final OkHttpClient client = new OkHttpClient();
}
