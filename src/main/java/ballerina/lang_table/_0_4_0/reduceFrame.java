/*
 * Holds a table value, a function-pointer value, two untyped values, three boolean flags and an
 * integer state, all public and starting null, false or zero.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValueImpl;

public class reduceFrame {
    public TableValueImpl _1;
    public Object _0;
    public FPValue _2;
    public Object _3;

    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;

    public int state;
}
