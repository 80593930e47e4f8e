/*
 * An immutable value for one onboarding screen: an image URL plus string resource IDs for the
 * title and description, each with a list of format arguments. equals and hashCode both use all
 * five fields in the same order, so equal steps hash alike.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStep {
    public final String imageUrl;
    public final int titleRes;
    public final List<Object> titleArgs;
    public final int descriptionRes;
    public final List<Object> descriptionArgs;

    public OnboardingStep(String imageUrl, int titleRes, List<?> titleArgs, int descriptionRes, List<?> descriptionArgs) {
        this.imageUrl = imageUrl;
        this.titleRes = titleRes;
        // The unchecked cast keeps the caller's list object, so later changes to that list show
        // through in this step.
        this.titleArgs = (List<Object>) titleArgs;
        this.descriptionRes = descriptionRes;
        this.descriptionArgs = (List<Object>) descriptionArgs;
    }

    @Override
    public String toString() {
        return "Step(" +
                "imageUrl=" + imageUrl +
                ", titleRes=" + titleRes +
                ", titleArgs=" + titleArgs +
                ", descriptionRes=" + descriptionRes +
                ", descriptionArgs=" + descriptionArgs +
                ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnboardingStep)) return false;

        OnboardingStep step = (OnboardingStep) o;

        if (!Intrinsics.areEqual(imageUrl, step.imageUrl)) return false;
        if (titleRes != step.titleRes) return false;
        if (!Intrinsics.areEqual(titleArgs, step.titleArgs)) return false;
        if (descriptionRes != step.descriptionRes) return false;
        if (!Intrinsics.areEqual(descriptionArgs, step.descriptionArgs)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // hashCode requires imageUrl and both lists to be non-null, since each is dereferenced and
        // a null throws NullPointerException. equals accepts nulls through Intrinsics.areEqual.
        int result = imageUrl.hashCode();
        result = 31 * result + titleRes;
        result = 31 * result + titleArgs.hashCode();
        result = 31 * result + descriptionRes;
        result = 31 * result + descriptionArgs.hashCode();
        return result;
    }
}
