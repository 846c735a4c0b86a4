// Stand-in for the runtime's scheduler: it runs the scheduled functions one after another on the
// thread that calls start.
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

public class Scheduler {
    private final Queue<Object[]> scheduled = new ArrayDeque<>();

    /**
     * Both ignore their arguments, which the runtime uses for its worker threads.
     */
    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    /**
     * Puts a new strand in params[0] and keeps the call until start runs it.
     */
    public FutureValue scheduleFunction(Object[] params, FPValue fp, Strand parent, BType returnType,
            String strandName, StrandMetadata metadata) {
        Strand strand = new Strand(strandName, metadata, this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        scheduled.add(new Object[] {future, fp, params});
        return future;
    }

    public void start() {
        Object[] next;
        while ((next = scheduled.poll()) != null) {
            FutureValue future = (FutureValue) next[0];
            try {
                future.result = ((FPValue) next[1]).call((Object[]) next[2]);
            } catch (Throwable t) {
                future.panic = t;
            }
        }
    }
}
