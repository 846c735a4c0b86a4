// Stand-in for the runtime's list value: its members, in order.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.types.BArrayType;

public class ArrayValue {
    private final BArrayType type;
    private final List<Object> values;

    public ArrayValue(BArrayType type, List<?> values) {
        this.type = type;
        this.values = new ArrayList<>(values);
    }

    public int size() {
        return values.size();
    }

    /**
     * Bad indexes throw Java's IndexOutOfBoundsException, not the runtime's Ballerina error.
     */
    public Object get(long index) {
        return values.get((int) index);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
