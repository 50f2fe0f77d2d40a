/*
 * Wraps a long identifier in which 0 means no value: the valueOf factories for int, long and Long,
 * and the JDBC getters, return null for 0, while asLong and asInt map null back to 0. Constructors
 * accept numeric and string forms, and equality, hashing and ordering use only the long.
 */
package i;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class Id implements Serializable, Comparable, Cloneable {
    /**
     * The long value that stands for an absent Id, matching the 0 checks in valueOf and asLong.
     */
    public static final int NULL_VALUE = 0;

    long i;

    // constructors

    public Id(long id) {
        i = id;
    }

    /**
     * A null Long leaves i at its default of 0.
     */
    public Id(Long id) {
        if (id != null)
            i = id;
    }

    /**
     * BigInteger input keeps only its low 64 bits, and BigDecimal input drops its fraction, so
     * 12.9 becomes 12.
     */
    public Id(BigInteger id) {
        i = id.longValue();
    }

    public Id(String id) {
        i = Long.parseLong(id);
    }

    public Id(BigDecimal id) {
        i = id.longValue();
    }

    // hash code and conversion to long/int

    public int hashCode() {
        // Uses the same fold as Long.hashCode, XORing the high and low 32 bits, so equal ids hash
        // equally.
        return (int)(i ^ (i >>> 32));
    }

    public static long asLong(Id value) {
        return value != null ? value.i : 0;
    }

    public static int asInt(Id value) {
        return value != null ? (int)value.i : 0;
    }

    // valueOf-methods

    public static Id valueOf(int value) {
        // Zero maps to null, so both valueOf(0) and valueOf(0L) yield no Id.
        return value != 0 ? new Id(value) : null;
    }

    public static Id valueOf(long value) {
        return value != 0 ? new Id(value) : null;
    }

    public static Id valueOf(Long value) {
        return value != null ? valueOf(value.longValue()) : null;
    }

    /**
     * Unlike the int and long overloads, these two do not test for zero, so a zero BigDecimal
     * gives an Id holding 0 rather than null.
     */
    public static Id valueOf(BigDecimal value) {
        return value != null ? new Id(value) : null;
    }

    public static Id valueOf(BigInteger value) {
        return value != null ? new Id(value) : null;
    }

    public static Id valueOf(String value) throws NumberFormatException {
        // Null or empty text gives null, and any other text must parse as a long or
        // NumberFormatException is thrown; the text "0" gives an Id holding 0.
        return (value != null && !value.equals("")) ? new Id(Long.parseLong(value)) : null;
    }

    // equals

    public boolean equals(Object o) {
        return o instanceof Id && equals((Id)o);
    }

    public boolean equals(Id anotherId) {
        return anotherId != null && i == anotherId.i;
    }

    // compareTo

    public int compareTo(Id anotherId) {
        // The argument must not be null, and compareTo(Object) also needs an Id or it throws
        // ClassCastException.
        return i < anotherId.i ? -1 : (i == anotherId.i ? 0 : 1);
    }

    public int compareTo(Object o) {
        return compareTo((Id)o);
    }

    // toString

    public String toString() {
        return String.valueOf(i);
    }

    // getters

    public byte byteValue() {
        return (byte)i;
    }

    public short shortValue() {
        return (short)i;
    }

    public int intValue() {
        return (int)i;
    }

    public long longValue() {
        return i;
    }

    public Long longObjectValue() {
        return new Long(i);
    }

    public float floatValue() {
        return (float)i;
    }

    public double doubleValue() {
        return (double)i;
    }

    public BigDecimal bigDecimalValue() {
        return BigDecimal.valueOf(i);
    }

    public BigInteger bigBigIntegerValue() {
        return BigInteger.valueOf(i);
    }

    // jdbc

    public static void set(PreparedStatement stmt, int parameterIndex, Id id) throws SQLException {
        // A null Id is written as SQL NULL of type BIGINT.
        if (id == null)
            stmt.setNull(parameterIndex, Types.BIGINT);
        else
            stmt.setLong(parameterIndex, id.i);
    }

    public static Id get(ResultSet resultSet, int columnIndex) throws SQLException {
        // getLong reports SQL NULL as 0, which valueOf turns into null, so both a NULL column and
        // a stored 0 read back as null.
        return valueOf(resultSet.getLong(columnIndex));
    }

    public static Id get(ResultSet resultSet, String columnName) throws SQLException {
        return valueOf(resultSet.getLong(columnName));
    }

    public static Id get(CallableStatement stmt, int parameterIndex) throws SQLException {
        return valueOf(stmt.getLong(parameterIndex));
    }

    public static Id get(CallableStatement stmt, String columnName) throws SQLException {
        return valueOf(stmt.getLong(columnName));
    }
}
