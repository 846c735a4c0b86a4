// Stand-in for the runtime's type checker: it answers only for the types this module asks about.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

public class TypeChecker {

    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw BallerinaErrors.createError("'" + value + "' cannot be converted to int");
    }

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        throw new UnsupportedOperationException("type test against " + type);
    }
}
