// Stand-in for the runtime's annotation processing; this module declares no annotations.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    /**
     * Would attach the annotations that the map holds for the type; no type here has any, so
     * there is nothing to attach.
     */
    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
    }
}
