package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function add of lang.table: adds the member as the last one; it panics when the table
 * already has a member with its key.
 */
public class Add {

    public static void add(Strand strand, TableValueImpl table, Object data) {
        String[] fieldNames = table.getType().getFieldNames();
        // A keyless table has nothing to clash with, so add always appends.
        if (fieldNames.length > 0) {
            // Only the first key field is compared.
            Object key = ((MapValue) data).get(StringUtils.fromString(fieldNames[0]));
            // Checked before put, so a duplicate leaves the table unchanged.
            if (table.containsKey(key)) {
                throw BallerinaErrors.createError("a member with key '" + key + "' already exists");
            }
        }
        table.put(data);
    }
}
