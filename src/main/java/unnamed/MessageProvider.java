/*
 * Supplies messages for functions, with a shared default way to build the failure message.
 */
package unnamed;

public interface MessageProvider {
	String getDefaultMessage();

	String getFailureMessage(FunctionInfo functionDescriptor);

	boolean shouldSkip(FunctionInfo functionDescriptor);

	final class DefaultImpls {
		public static String getFailureMessage(MessageProvider provider, FunctionInfo functionDescriptor) {
			// Returns null for functions that should be skipped, and the provider's default
			// message otherwise.
			return !provider.shouldSkip(functionDescriptor) ? provider.getDefaultMessage() : null;
		}
	}
}
