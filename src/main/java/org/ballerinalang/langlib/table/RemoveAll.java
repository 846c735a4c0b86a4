package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function removeAll of lang.table: removes every member.
 */
public class RemoveAll {

    public static void removeAll(Strand strand, TableValueImpl table) {
        // The table and its type stay, so it can be filled again.
        table.clear();
    }
}
