/*
 * Holds a table value, three object values, one untyped value, a boolean flag and an integer state
 * in public fields that start null, false or zero.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TableValueImpl;

public class iteratorFrame {
    public TableValueImpl _1;
    public ObjectValue _0;
    public Object _7;
    public ObjectValue _2;
    public ObjectValue _3;

    public boolean _syn0;

    public int state;
}
