// Stand-in for the runtime's Java version check.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class CompatibilityChecker {

    /**
     * Throws when this Java is older than the given version, such as "1.8.0_144" or "11".
     */
    public static void verifyJavaCompatibility(String minVersion) {
        String[] parts = minVersion.split("[._]");
        int feature = Integer.parseInt(parts[0].equals("1") ? parts[1] : parts[0]);
        if (Runtime.version().feature() < feature) {
            throw new BLangRuntimeException("Java " + minVersion + " or newer is needed, found "
                    + Runtime.version());
        }
    }
}
