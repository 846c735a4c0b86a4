package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function remove of lang.table: removes the member with the key and returns it; it panics
 * when there is none.
 */
public class Remove {

    public static Object remove(Strand strand, TableValueImpl table, Object key) {
        // Checked first, so a missing key panics and the table is unchanged.
        if (!table.containsKey(key)) {
            throw BallerinaErrors.createError("cannot find key '" + key + "'");
        }
        return table.remove(key);
    }
}
