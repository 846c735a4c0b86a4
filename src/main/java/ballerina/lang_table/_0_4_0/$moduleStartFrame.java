/*
 * Plain mutable holder of a boolean, a return object and a state integer, with no behavior.
 */
package ballerina.lang_table._0_4_0;

public class $moduleStartFrame {
    public boolean _0;
    public Object _ret;
    public int state;
}
