package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function hasKey of lang.table: whether a member has the key.
 */
public class HasKey {

    public static boolean hasKey(Strand strand, TableValueImpl table, Object key) {
        // Only a lookup; unlike get, a missing key never panics.
        return table.containsKey(key);
    }
}
