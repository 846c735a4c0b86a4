/*
 * Type descriptor whose instantiate builds a $value$_anonType_1 map. It creates the value tied to
 * this descriptor, runs $anonType$1__init_ on it with the caller's strand, and only then applies
 * the caller's initial entries, so those entries are written after initialization.
 */
package ballerina.lang_table._0_4_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;

public class $typedesc$_anonType_1 extends TypedescValueImpl implements TypedescValue {
    public $typedesc$_anonType_1(BType bType, MapValue[] mapValues) {
        super(bType, mapValues);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] baVals) {
        $value$_anonType_1<BString,Object> value =  new $value$_anonType_1(this);
        $value$_anonType_1.$anonType$1__init_(strand, value);
        // This cast requires the runtime array type to be MappingInitialValueEntry[]; any other
        // array class throws ClassCastException.
        value.populateInitialValues((MappingInitialValueEntry[]) baVals);
        
        return value;
    }

}
