package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function length of lang.table: the number of members.
 */
public class Length {

    public static long length(Strand strand, TableValueImpl table) {
        // The int size is widened to the long return type.
        return table.size();
    }
}
