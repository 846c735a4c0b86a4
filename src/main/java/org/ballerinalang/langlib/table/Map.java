package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function map of lang.table: a new keyless table holding func's result for each member, in
 * order.
 */
public class Map {

    public static TableValueImpl map(Strand strand, TableValueImpl table, FPValue func) {
        // Keyless, because func's results need no key. A result never replaces an earlier one.
        TableValueImpl result = new TableValueImpl(new BTableType(BTypes.typeAny, false));
        for (Object member : table.values()) {
            // Called with the strand, the member and its present flag.
            result.put(func.call(new Object[] {strand, member, true}));
        }
        return result;
    }
}
