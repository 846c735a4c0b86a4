/*
 * Holds a table value, two untyped values, two boolean flags and an integer state in public
 * fields.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.TableValueImpl;

public class putFrame {
    public TableValueImpl _1;
    public Object _0;
    public Object _2;

    public boolean _syn0;
    public boolean _syn1;

    public int state;
}
