package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function forEach of lang.table: calls func on each member, in order.
 */
public class Foreach {

    public static void forEach(Strand strand, TableValueImpl table, FPValue func) {
        for (Object member : table.values()) {
            // func's result is ignored.
            func.call(new Object[] {strand, member, true});
        }
    }
}
