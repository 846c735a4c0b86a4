/*
 * Holds the saved values of a suspended forEach call, including a table, a function pointer and
 * flags, along with its resume state.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValueImpl;

public class forEachFrame {
    public Object _0;
    public TableValueImpl _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public int state;
}
