/*
 * Builds toArray's result by passing the table's values to a new array whose element type is the
 * table's row constraint and whose length is open.
 */
package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function toArray of lang.table: the members, in order.
 */
public class ToArray {

    public static ArrayValue toArray(Strand strand, TableValueImpl table) {
        return new ArrayValue(new BArrayType(table.getType().constraint, -1, false), table.values());
    }
}
