/*
 * Deferred repository request. When invoked, it asks the factory's repository for data using the
 * captured key id, query and range, plus one dot-separated part of the current symbol.
 */
package unnamed;

public final class SymbolResolveLambda extends LambdaImpl implements Function0
{
	public final SymbolKey $key;
	public final SymbolRequestFactory this$0;
	public final long $query;
	public final String $range;
	
	public SymbolResolveLambda(final SymbolRequestFactory this$0, final SymbolKey $key, final long $query, final String $range) {
		super(0);
		this.this$0 = this$0;
		this.$key = $key;
		this.$query = $query;
		this.$range = $range;
	}
	
	@Override
	public final Object invoke() {
		final SymbolRequestFactory factory = this.this$0;
		// The factory's fields are read at invoke time, so the symbol used is the current one. For
		// example, a symbol A.B splits into A and B, and pickElement chooses one of them.
		return factory.repository.request(this.$key.id, (String)CollectionUtils.pickElement(StringSplitter.split(factory.symbolSource.getSymbol(), new String[] { "." })), this.$query, this.$range);
	}
}
