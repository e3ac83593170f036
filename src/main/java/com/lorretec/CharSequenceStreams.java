package com.lorretec;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams {
    /**
     * Wraps CharSequence.chars() as the j$ IntStream type. Each element is one UTF-16 char value,
     * not a code point.
     */
    public static IntStream chars(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
