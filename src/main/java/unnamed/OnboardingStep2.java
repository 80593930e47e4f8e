/*
 * Immutable holder of one int resource id. Equality, hash code and text form all come from that
 * single field alone.
 */
package unnamed;

public final class OnboardingStep2 {
    public final int buttonTextRes;

    public OnboardingStep2(int buttonTextRes) {
        this.buttonTextRes = buttonTextRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnboardingStep2)) return false;
        OnboardingStep2 other = (OnboardingStep2) o;
        return this.buttonTextRes == other.buttonTextRes;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, so two equal steps always share a hash.
        return this.buttonTextRes;
    }

    @Override
    public final String toString() {
        // The text is the prefix, then the id, then a closing parenthesis.
        return StringBuilders.appendAndBuild(StringBuilderFactory.create("Step(buttonTextRes="), this.buttonTextRes, ')');
    }
}
