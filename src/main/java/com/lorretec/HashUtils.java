/*
 * Folds a long into an int by XORing its two 32-bit halves, and builds a char-to-value lookup
 * table.
 */
package com.lorretec;

import java.util.Arrays;

public final class HashUtils {
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static final class HexTable {
        public static final byte[] hexValues;

        static {
            hexValues = new byte[128];
            Arrays.fill(hexValues, (byte) -1);
            for (int i = 0; i < 10; i++) {
                hexValues[i + 48] = (byte) i;
            }
            // 'A' (65) and 'a' (97) both give 10 and 'Z' gives 35; all other cells stay -1.
            for (int i = 0; i < 26; i++) {
                hexValues[i + 65] = (byte) (i + 10);
                hexValues[i + 97] = (byte) (i + 10);
            }
        }
    }
}
