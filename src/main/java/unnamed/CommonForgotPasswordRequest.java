/*
 * Immutable request value holding an email and a captcha token, both required non-null, with
 * equality, hashing and text form derived from exactly those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to initialize password reset procedure
 */
public final class CommonForgotPasswordRequest {

    /**
     * Email of the user who wants to reset it's password.
     */
    public final String email;

    /**
     * Captcha token, which proves that it's not a bot sending the request
     */
    public final String captchaToken;

    public CommonForgotPasswordRequest(String email, String captchaToken) {
        // Each check throws on a null argument, so both fields are never null after construction.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(captchaToken, "captchaToken");
        this.email = email;
        this.captchaToken = captchaToken;
    }

    @Override
    public String toString() {
        // The text form shows both values in the form CommonForgotPasswordRequest(email=x,
        // captchaToken=y).
        StringBuilder builder = StringBuilders.startWith("CommonForgotPasswordRequest(email=");
        builder.append(this.email);
        builder.append(", captchaToken=");
        return StringUtils.appendAndBuild(builder, this.captchaToken, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommonForgotPasswordRequest)) {
            return false;
        } else {
            CommonForgotPasswordRequest request = (CommonForgotPasswordRequest) other;
            if (!Intrinsics.areEqual(this.email, request.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.captchaToken, request.captchaToken)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes both fields as the email hash times 31 plus the token hash, which matches equals.
        // With hashes 2 and 5 the result is 67, and int overflow wraps silently.
        return this.captchaToken.hashCode() + this.email.hashCode() * 31;
    }
}
