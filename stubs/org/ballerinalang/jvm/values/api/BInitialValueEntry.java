// Stand-in for the runtime's type of an entry in a value's initial contents.
package org.ballerinalang.jvm.values.api;

public interface BInitialValueEntry {
}
