// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): the value of one field of a data point.
package com.google.android.gms.fitness.data;

/**
 * Field value tagged with its format; each accessor throws unless the format matches, and unlike
 * the real Value this stub has no public isSet or getFormat.
 */
public final class Value {
    private final int format;
    private boolean set;
    private int intValue;
    private float floatValue;
    private String stringValue;

    Value(int format) {
        this.format = format;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return intValue;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return floatValue;
    }

    public String asString() {
        if (format != Field.FORMAT_STRING) {
            throw new IllegalStateException("Value is not in string format");
        }
        return stringValue;
    }

    /**
     * Package-private here, while the real Value has public setInt, setFloat and setString.
     */
    void setInt(int value) {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalArgumentException("field is not an int field");
        }
        intValue = value;
        set = true;
    }

    void setFloat(float value) {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalArgumentException("field is not a float field");
        }
        floatValue = value;
        set = true;
    }

    void setString(String value) {
        if (format != Field.FORMAT_STRING) {
            throw new IllegalArgumentException("field is not a string field");
        }
        stringValue = value;
        set = value != null;
    }

    /** The value as a number (0 when unset or a string). */
    double number() {
        return !set ? 0 : format == Field.FORMAT_INT32 ? intValue : format == Field.FORMAT_FLOAT ? floatValue : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Value)) return false;
        Value v = (Value) o;
        return v.format == format && v.set == set && v.intValue == intValue
                && Float.compare(v.floatValue, floatValue) == 0
                && (stringValue == null ? v.stringValue == null : stringValue.equals(v.stringValue));
    }

    @Override
    public int hashCode() {
        int h = format;
        h = h * 31 + (set ? 1 : 0);
        h = h * 31 + intValue;
        h = h * 31 + Float.floatToIntBits(floatValue);
        h = h * 31 + (stringValue != null ? stringValue.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        if (!set) return "unset";
        return format == Field.FORMAT_INT32 ? Integer.toString(intValue)
                : format == Field.FORMAT_FLOAT ? Float.toString(floatValue) : stringValue;
    }
}
