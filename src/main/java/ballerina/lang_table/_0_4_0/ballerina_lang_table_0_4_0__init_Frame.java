/*
 * Holds the result and resume state that module init pushes when its strand yields.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_lang_table_0_4_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
