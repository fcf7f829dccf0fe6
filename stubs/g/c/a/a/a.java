// Stand-in for the arch-core executor holder (minified name g.c.a.a.a): exposes the shared IO executor.
package g.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public class a {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
