/*
 * Holds the self map, the saved local and the resume state for one suspended $anonType$0__init_
 * call.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$0__init_Frame {
    public MapValue $__self;
    public Object _1;
    public int state;
}
