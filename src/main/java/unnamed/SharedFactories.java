/*
 * Sets up four schedulers once, when this class initializes: single, computation, IO and
 * new-thread. Each Callable factory returns the scheduler from its own holder class, and each
 * factory is passed to RxErrors.initScheduler. Only the computation scheduler's result is kept, in
 * instance; the other three results are discarded. A holder's scheduler is created when that
 * holder class first initializes, which the JVM does once and under a lock, so concurrent first
 * uses share one object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SharedFactories {

	/**
	 * Result of initScheduler for SharedFactory, fixed for the lifetime of the class.
	 */
	public static final Scheduler instance;

	static {
		RxErrors.initScheduler(new FirstFactory());
		instance = RxErrors.initScheduler(new SharedFactory());
		RxErrors.initScheduler(new SecondFactory());
		TrampolineScheduler trampoline1 = TrampolineScheduler.INSTANCE;
		TrampolineScheduler trampoline2 = 
			TrampolineScheduler.INSTANCE;
		RxErrors.initScheduler(new ThirdFactory());
	}

	public static final class FourthHolder {
		public static final NewThreadScheduler instance = new NewThreadScheduler();
	}

	public static final class ThirdFactory implements Callable {
		@Override
		public final Object call() {
			return FourthHolder.instance;
		}
	}

	public static final class ThirdHolder {
		public static final IoScheduler instance = new IoScheduler();
	}

	public static final class SecondFactory implements Callable {
		@Override
		public final Object call() {
			return ThirdHolder.instance;
		}
	}

	public static final class FifthHolder {
		public static final SingleScheduler instance = new SingleScheduler();
	}

	public static final class FirstFactory implements Callable {
		@Override
		public final Object call() {
			return FifthHolder.instance;
		}
	}

	public static final class SharedHolder {
		public static final ComputationScheduler instance = new ComputationScheduler();
	}

	public static final class SharedFactory implements Callable {
		@Override
		public final Object call() {
			return SharedHolder.instance;
		}
	}
}
