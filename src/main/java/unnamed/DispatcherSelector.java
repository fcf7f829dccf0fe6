/*
 * Supplies a coroutine dispatcher as a Kotlin Function0, resolving it only when invoke is called.
 * The two shared instances IO and MAIN fix the choice through their index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * Index 0 returns Dispatchers.IO and index 1 returns Dispatchers.Main. Any other index throws
 * NullPointerException.
 */
public final class DispatcherSelector extends Lambda implements Function0
{
	public static final DispatcherSelector IO = new DispatcherSelector(0);
	public static final DispatcherSelector MAIN = new DispatcherSelector(1);
	public final int index;

	@Override
	public final Object invoke()
	{
		switch (this.index)
		{
			case 0:
				return Dispatchers.getIO();
			case 1:
				return Dispatchers.getMain();
			default:
				throw null;
		}
	}

	public DispatcherSelector(int index)
	{
		// The arity 0 passed to Lambda matches Function0, which takes no arguments.
		super(0);
		this.index = index;
	}
}
