package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.api.bot.common.resources.CenteredToolbar;

/**
 * Views of activation_fragment (ActivationFragment): the toolbar and the containers of the
 * activation step parts.
 */
public final class ActivationFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final CenteredToolbar fragmentChangeLanguageToolbar;
    public final FrameLayout topStepsContainer;
    public final FrameLayout bigStoriesContainer;
    public final FrameLayout stepDescriptionContainer;
    public final FrameLayout actionButtonContainer;

    public ActivationFragmentBinding(LinearLayout root, CenteredToolbar fragmentChangeLanguageToolbar,
            FrameLayout topStepsContainer, FrameLayout bigStoriesContainer,
            FrameLayout stepDescriptionContainer, FrameLayout actionButtonContainer) {
        this.root = root;
        this.fragmentChangeLanguageToolbar = fragmentChangeLanguageToolbar;
        this.topStepsContainer = topStepsContainer;
        this.bigStoriesContainer = bigStoriesContainer;
        this.stepDescriptionContainer = stepDescriptionContainer;
        this.actionButtonContainer = actionButtonContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.fragment_change_language_toolbar;
        CenteredToolbar toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.top_steps_container;
            FrameLayout topSteps = ViewBindings.findChildViewById(root, id);
            if (topSteps != null) {
                id = R.id.big_stories_container;
                FrameLayout bigStories = ViewBindings.findChildViewById(root, id);
                if (bigStories != null) {
                    id = R.id.step_description_container;
                    FrameLayout stepDescription = ViewBindings.findChildViewById(root, id);
                    if (stepDescription != null) {
                        id = R.id.action_button_container;
                        FrameLayout actionButton = ViewBindings.findChildViewById(root, id);
                        if (actionButton != null) {
                            return new ActivationFragmentBinding((LinearLayout) root, toolbar, topSteps, bigStories,
                                    stepDescription, actionButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
