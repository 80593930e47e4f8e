/*
 * Passes the URL provider and reporter unchanged to DepositRequestBase after non-null checks,
 * adding no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.common.feature.analytics.api.Reporter;

public final class AccountVerificationBridge extends DepositRequestBase {
	public AccountVerificationBridge(UrlsProvider urlsProvider, Reporter reporter) {
		super(urlsProvider, reporter);
		Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
		Intrinsics.checkNotNullParameter(reporter, "reporter");
	}
}
