/*
 * Holds toArray's saved table, result, presence flag and resume state while its strand yields.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.TableValueImpl;

public class toArrayFrame {
    public TableValueImpl _1;
    public ArrayValue _0;

    public boolean _syn0;

    public int state;
}
