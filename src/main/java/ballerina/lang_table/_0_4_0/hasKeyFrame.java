/*
 * Holds the saved values of a suspended hasKey call, including a table and flags, along with its
 * resume state.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.TableValueImpl;

public class hasKeyFrame {
    public boolean _0;
    public TableValueImpl _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public int state;
}
