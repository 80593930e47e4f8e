package unnamed;

public final class ScopeHolder {
	/**
	 * Created once when the class is first loaded and shared by every user of dispatcher.
	 */
	public static final ContextScope dispatcher=(ContextScope)DurationConversions.createScope();
}
