/*
 * Holds a table value, a long, a flag and an integer state.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.TableValueImpl;

public class lengthFrame {
    public TableValueImpl _1;
    public long _0;

    public boolean _syn0;

    public int state;
}
