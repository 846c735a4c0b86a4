package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function removeIfHasKey of lang.table: removes the member with the key and returns it, or
 * returns nil when there is none.
 */
public class RemoveIfHasKey {

    public static Object removeIfHasKey(Strand strand, TableValueImpl table, Object key) {
        // No check. An absent key gives null, which is nil.
        return table.remove(key);
    }
}
