package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function put of lang.table: stores the member in the place of the member with the same
 * key, or else as the last member.
 */
public class Put {

    public static void put(Strand strand, TableValueImpl table, Object value) {
        // No duplicate check: a member with the same key is replaced where it stands.
        table.put(value);
    }
}
