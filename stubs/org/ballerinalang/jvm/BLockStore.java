// Stand-in for the runtime's lock store; nothing in this module takes a lock.
package org.ballerinalang.jvm;

public class BLockStore {
}
