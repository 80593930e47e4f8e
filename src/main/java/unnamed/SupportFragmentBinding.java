package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for support_fragment: the FAQ sections (faq_container) and the "need help" block with the
 * chat-with-support surface (need_help_container). Made by FragmentBindingInflater.
 */
public final class SupportFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FaqPartsBinding faqContainer;
    public final LaunchAppInnerBinding needHelpContainer;

    public SupportFragmentBinding(ConstraintLayout root, FaqPartsBinding faqContainer, LaunchAppInnerBinding needHelpContainer) {
        this.root = root;
        this.faqContainer = faqContainer;
        this.needHelpContainer = needHelpContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SupportFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SupportFragmentBinding) FragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
