package unnamed;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the FAQ block of support_fragment: the four sections' item containers, in layout order
 * (account, deposit and withdrawal, robots, trading).
 */
public final class FaqPartsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout faqFirstItemsContainer;
    public final LinearLayout faqSecondItemsContainer;
    public final LinearLayout faqThirdItemsContainer;
    public final LinearLayout faqFourthItemsContainer;

    public FaqPartsBinding(ConstraintLayout rootView, LinearLayout faqFirstItemsContainer, LinearLayout faqSecondItemsContainer,
            LinearLayout faqThirdItemsContainer, LinearLayout faqFourthItemsContainer) {
        this.rootView = rootView;
        this.faqFirstItemsContainer = faqFirstItemsContainer;
        this.faqSecondItemsContainer = faqSecondItemsContainer;
        this.faqThirdItemsContainer = faqThirdItemsContainer;
        this.faqFourthItemsContainer = faqFourthItemsContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
