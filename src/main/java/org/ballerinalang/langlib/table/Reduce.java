package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function reduce of lang.table: starting from initial, combines the value so far with each
 * member by func, in order, and returns the last value.
 */
public class Reduce {

    public static Object reduce(Strand strand, TableValueImpl table, FPValue func, Object initial) {
        Object soFar = initial;
        for (Object member : table.values()) {
            // Called with the strand, soFar and its flag, then the member and its flag. An empty
            // table returns initial.
            soFar = func.call(new Object[] {strand, soFar, true, member, true});
        }
        return soFar;
    }
}
