/*
 * Holds two table values, a function-pointer value, two boolean flags and an integer state; every
 * field starts null, false or zero.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.TableValueImpl;

public class mapFrame {
    public TableValueImpl _1;
    public TableValueImpl _0;
    public FPValue _2;

    public boolean _syn0;
    public boolean _syn1;

    public int state;
}
