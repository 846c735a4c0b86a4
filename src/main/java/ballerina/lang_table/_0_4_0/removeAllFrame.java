/*
 * Holds a table value, one untyped value, a flag and an integer state.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.TableValueImpl;

public class removeAllFrame {
    public TableValueImpl _1;
    public Object _0;

    public boolean _syn0;

    public int state;
}
