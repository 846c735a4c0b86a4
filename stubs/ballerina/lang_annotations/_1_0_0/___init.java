// Stand-in for the lang.annotations module 1.0.0 that this module's init, start and stop run first:
// it declares nothing, so its functions only mark how far its start got.
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_annotations_1_0_0__init_(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        return null;
    }

    public static Object ballerina_lang_annotations_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_annotations_1_0_0__stop_(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        return null;
    }
}
