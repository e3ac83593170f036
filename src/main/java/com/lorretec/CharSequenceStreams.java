package com.lorretec;

import java.util.stream.IntStream;

public final class CharSequenceStreams {
    /**
     * The chars of charSequence as a stream. Each element is one UTF-16 char value,
     * not a code point.
     */
    public static IntStream chars(CharSequence charSequence) {
        return charSequence.chars();
    }
}
