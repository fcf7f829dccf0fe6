package unnamed;

import f.a.l0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 returns l0.a and index 1 returns l0.b. Any other index throws NullPointerException.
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
				return l0.a;
			case 1:
				return l0.b;
			default:
				throw null;
		}
	}

	public DispatcherSelector(int index)
	{
		super(0);
		this.index = index;
	}
}
