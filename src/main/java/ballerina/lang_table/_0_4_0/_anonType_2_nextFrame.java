/*
 * Holds the saved values and resume state of a suspended next call.
 */
package ballerina.lang_table._0_4_0;

public class _anonType_2_nextFrame {
    public Object _1;
    public int state;
}
