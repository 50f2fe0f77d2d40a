/*
 * Wraps an integer status code as a Number so it can be ordered, compared for equality with any
 * Number and turned into a text label. Three shared constants cover the values 0, 1 and 2.
 * STATUS_TEXT is indexed directly by the value, so its order must stay 0 for STATUS_DELETED, 1 for
 * STATUS_ACTIVE and 2 for STATUS_DISABLED. getText runs validate first, so a value outside 0..2
 * raises ValueRangeException rather than an array index error.
 */
package com.nt.common;

/**
 * Системный св-во "статус объекта. "
 */
public class SysStatus
        extends Number implements java.lang.Comparable {
    //Статус, возможные значения
    public static final SysStatus STATUS_ACTIVE = new SysStatus(1);
    public static final SysStatus STATUS_DISABLED = new SysStatus(2);
    public static final SysStatus STATUS_DELETED = new SysStatus(0);
    // Текстовые описания каждого сатуса
    public static final String[] STATUS_TEXT = {
            "Объект \"удален\"",
            "Объект активен",
            "Объект блокирован"
    };
    /**
     * Listed in ascending value order, which matches the STATUS_TEXT indexes.
     */
    public static final SysStatus[] ALL_STATUSES =
            new SysStatus[] {STATUS_DELETED, STATUS_ACTIVE, STATUS_DISABLED};

    /**
     * Set by the constructor and read by every Number accessor and by compareTo, equals and
     * hashCode.
     */
    Integer value;

    /**
     * Исключение при значении статуса вне допустимого диапазона
     */
    public class ValueRangeException extends Exception {
        /**
         * ValueRangeException is an inner class, so each instance is created from a SysStatus
         * object, as validate does.
         */
        public ValueRangeException(String msg) {
            super(msg);
        }
    }

    public SysStatus(int s) {
        value = new Integer(s);
    }

    public double doubleValue() { return value.doubleValue(); }

    public float floatValue() { return value.floatValue(); }

    public int intValue() { return value.intValue(); }

    public long longValue() { return value.longValue(); }

    /**
     * Возвращает текстовое описание сатуса
     * @exception ValueRangeException если значение вне разрешенного для статуса диапазона
     */
    public String getText() throws ValueRangeException {
        validate();
        // For a status of 2 this returns STATUS_TEXT[2]; validate has already ruled out negatives
        // and anything above 2.
        return STATUS_TEXT[intValue()];
    }

    private void validate() throws ValueRangeException {
        // The bounds are the first and last STATUS_TEXT indexes, so new SysStatus(3).getText()
        // fails here.
        if ((intValue() < 0) || (intValue() > 2)) {
            throw new ValueRangeException("значение статуса вне допустимого диапазона");
        }
    }

    /**
     * Orders by the difference of the int values, so 1 compared to 2 gives -1. Any Number operand
     * is reduced with intValue, so a Double 2.7 compares as 2. A non-Number object always gives
     * -1.
     */
    public int compareTo(Object o) {
        if (o instanceof SysStatus) {
            return value.intValue() - ((SysStatus)o).intValue();
        } else if (o instanceof Number) {
            return value.intValue() - ((Number)o).intValue();
        }
    // не можем производить сравнение с объектом отличного типа
        return -1;
    }

    /**
     * Equal when the int values match, so STATUS_ACTIVE equals both new SysStatus(1) and an
     * Integer 1. Anything that is not a Number falls back to the inherited Object identity check.
     */
    public boolean equals(Object obj) {
        if (obj instanceof SysStatus) {
            return (value.intValue() - ((SysStatus)obj).intValue()) == 0;
        } else if (obj instanceof Number) {
            return (value.intValue() - ((Number)obj).intValue()) == 0;
        }
        return super.equals(obj);
    }

    public int hashCode() {
        // The hash is the int value itself, unboxed from value, so SysStatus objects with the same
        // value hash alike.
        return value;
    }
}
