package org.ballerinalang.langlib.table;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.TableValueImpl;

/**
 * Native function keys of lang.table: the keys, in member order.
 */
public class GetKeys {

    public static ArrayValue keys(Strand strand, TableValueImpl table) {
        // Typed anydata whatever the key field types are, in the order the table gives.
        return new ArrayValue(new BArrayType(BTypes.typeAnydata, -1, false), table.getKeys());
    }
}
