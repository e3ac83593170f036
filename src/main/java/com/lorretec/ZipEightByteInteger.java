/*
 * An immutable holder of an eight-byte little-endian value, kept as a non-negative BigInteger so
 * that values at or above 2^63 never read as negative. The static methods convert between byte
 * arrays and numbers, and the constructors and instance accessors reuse them.
 */
package com.lorretec;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * 8 字节的小端整数
 */
public final class ZipEightByteInteger implements Serializable {
    private static final long serialVersionUID = 1;
    public static final ZipEightByteInteger ZERO = new ZipEightByteInteger(0);
    private final BigInteger value;

    public static byte[] getBytes(long value) {
        return getBytes(BigInteger.valueOf(value));
    }

    public static byte[] getBytes(BigInteger value) {
        byte[] result = new byte[8];
        // Only the low 64 bits are written, and each mask picks one byte; 258 gives 02 01 followed
        // by six zero bytes.
        long val = value.longValue();
        result[0] = (byte) (val & 255);
        result[1] = (byte) ((val & 65280) >> 8);
        result[2] = (byte) ((val & 16711680) >> 16);
        result[3] = (byte) ((val & 4278190080L) >> 24);
        result[4] = (byte) ((val & 1095216660480L) >> 32);
        result[5] = (byte) ((val & 280375465082880L) >> 40);
        result[6] = (byte) ((val & 71776119061217280L) >> 48);
        // This mask leaves out bit 63, so the top bit is restored from the BigInteger just below.
        result[7] = (byte) ((val & 9151314442816847872L) >> 56);
        if (value.testBit(63)) {
            result[7] = (byte) (result[7] | 128);
        }
        return result;
    }

    public static long getLongValue(byte[] bytes) {
        return getLongValue(bytes, 0);
    }

    public static long getLongValue(byte[] bytes, int offset) {
        return getValue(bytes, offset).longValue();
    }

    public static BigInteger getValue(byte[] bytes) {
        return getValue(bytes, 0);
    }

    /**
     * Needs at least offset + 8 bytes. Each byte is shifted into place and masked to drop the sign
     * extension of Java's signed bytes, so 02 01 and six zero bytes give 258.
     */
    public static BigInteger getValue(byte[] bytes, int offset) {
        BigInteger val = BigInteger.valueOf(((long) bytes[offset + 7] << 56) & 9151314442816847872L).add(BigInteger.valueOf(((long) bytes[offset + 6] << 48) & 71776119061217280L)).add(BigInteger.valueOf(((long) bytes[offset + 5] << 40) & 280375465082880L)).add(BigInteger.valueOf(((long) bytes[offset + 4] << 32) & 1095216660480L)).add(BigInteger.valueOf((bytes[offset + 3] << 24) & 4278190080L)).add(BigInteger.valueOf((bytes[offset + 2] << 16) & 16711680)).add(BigInteger.valueOf((bytes[offset + 1] << 8) & 65280)).add(BigInteger.valueOf(bytes[offset] & 255));
        // Bit 63 is added with setBit so the result stays positive; eight 0xFF bytes give 2^64 -
        // 1.
        if ((bytes[offset + 7] & 128) == 128) {
            val = val.setBit(63);
        }
        return val;
    }

    public ZipEightByteInteger(BigInteger value) {
        this.value = value;
    }

    public ZipEightByteInteger(long value) {
        this(BigInteger.valueOf(value));
    }

    public ZipEightByteInteger(byte[] bytes) {
        this(bytes, 0);
    }

    public ZipEightByteInteger(byte[] bytes, int offset) {
        this(getValue(bytes, offset));
    }

    public byte[] getBytes() {
        return getBytes(this.value);
    }

    /**
     * For values with bit 63 set, this returns the low 64 bits as a negative long.
     */
    public long getLongValue() {
        return this.value.longValue();
    }

    public BigInteger getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ZipEightByteInteger)) {
            return false;
        }
        // Equality and hashing both use the BigInteger, so equal values match whichever
        // constructor made them.
        return this.value.equals(((ZipEightByteInteger) o).getValue());
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ZipEightByteInteger value: " + this.value;
    }
}
