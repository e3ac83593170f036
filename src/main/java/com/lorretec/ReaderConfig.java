/*
 * Holds reader settings. The constructor sets all three flags to true and creates a fresh
 * ValueParser and a ValueCache with argument 1, without reading the builder.
 */
package com.lorretec;

public final class ReaderConfig {

    public final boolean checkTypes;
    public final boolean checkRanges;
    public final ValueParser parser;
    public final ValueCache cache;
    public final boolean strict;


    public ReaderConfig(Builder builder) {
        checkTypes = true;
        checkRanges = true;
        parser = new ValueParser();
        cache = new ValueCache(1);
        strict = true;
    }


    public static final class Builder {

    }
}
