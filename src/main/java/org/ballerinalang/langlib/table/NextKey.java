package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function nextKey of lang.table: the largest int key plus one, or 0 for an empty table.
 */
public class NextKey {

    public static long nextKey(Strand strand, TableValueImpl table) {
        // An empty table gives 0, not Long.MIN_VALUE + 1.
        if (table.size() == 0) {
            return 0;
        }
        long max = Long.MIN_VALUE;
        for (Object key : table.getKeys()) {
            // Keys 7 and 2 give a max of 7 and a result of 8.
            max = Math.max(max, TypeChecker.anyToInt(key));
        }
        return max + 1;
    }
}
