package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function get of lang.table: the member with the key; it panics when there is none.
 */
public class Get {

    public static Object get(Strand strand, TableValueImpl table, Object key) {
        // A missing key panics with the key in the message; it never yields nil.
        if (!table.containsKey(key)) {
            throw BallerinaErrors.createError("cannot find key '" + key + "'");
        }
        return table.get(key);
    }
}
