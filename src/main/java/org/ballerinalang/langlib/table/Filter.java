package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function filter of lang.table: a new table of the same type and key holding, in order, the
 * members for which func returns true.
 */
public class Filter {

    public static TableValueImpl filter(Strand strand, TableValueImpl table, FPValue func) {
        // The same type keeps the key fields, so kept members stay reachable by key.
        TableValueImpl result = new TableValueImpl(table.getType());
        for (Object member : table.values()) {
            // func must return a Boolean; any other result fails the cast.
            if ((Boolean) func.call(new Object[] {strand, member, true})) {
                result.put(member);
            }
        }
        return result;
    }
}
