package com.lorretec;

import kotlin.jvm.internal.Intrinsics;

public final class Texts {
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
