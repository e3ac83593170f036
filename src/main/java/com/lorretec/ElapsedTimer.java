package com.lorretec;

import android.os.SystemClock;

/**
 * Timing helper based on {@link SystemClock#elapsedRealtimeNanos()}.
 */
public final class ElapsedTimer {

    public static final int ZERO = 0;
    /**
     * Converter value to convert elapsed nanos into millis.
     */
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    /**
     * Returns the milliseconds elapsed since the given start time.
     *
     * @param nanos start time in elapsed-realtime nanos
     * @return elapsed time in millis
     */
    public static double elapsedMillis(long nanos) {
        // The start value must also come from elapsedRealtimeNanos, which keeps counting during
        // deep sleep; a difference of 2,500,000 ns gives 2.5 ms.
        return (SystemClock.elapsedRealtimeNanos() - nanos) * NANOS_TO_MILLIS;
    }
}
