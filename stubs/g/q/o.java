// Stand-in for Room's transaction executor (minified name g.q.o): hands every task on to the given executor.
package g.q;

import java.util.concurrent.Executor;

/**
 * Room's TransactionExecutor runs its tasks one at a time in order; this one passes each task
 * straight on, so tasks can overlap.
 */
public class o implements Executor {
    private final Executor executor;

    public o(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
