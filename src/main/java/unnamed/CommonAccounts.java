/*
 * Value type whose equality, hash and text ignore any state: any two instances are equal, the hash
 * is always 0 and toString always prints accounts=null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CommonAccounts
{

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) {
			return true;
		} else if (!(other instanceof CommonAccounts)) {
			return false;
		} else {
			CommonAccounts otherAccounts = (CommonAccounts)other;
			Objects.requireNonNull(otherAccounts);
			// Both compared values are null, so this is always true and the method returns true
			// for every CommonAccounts.
			boolean accountsEqual = Intrinsics.areEqual((Object) null, null);
			return (boolean)(!accountsEqual ? false : true);
		}
	}

	@Override
	public final int hashCode() {
		return 0;
    }

	@Override
	public final String toString()
	{
		return "CommonAccounts(accounts=" + null + ')';
	}

}
