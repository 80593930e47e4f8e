package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_quiz: a progress bar per question, back and skip, and the questions' pager.
 */
public final class FragmentQuizBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout quizProgressBarContainer;
    public final MaterialButton quizBackButton;
    public final MaterialButton quizSkipButton;
    public final ViewPager2 quizViewPager;

    public FragmentQuizBinding(ConstraintLayout rootView, LinearLayout quizProgressBarContainer, MaterialButton quizBackButton,
            MaterialButton quizSkipButton, ViewPager2 quizViewPager) {
        this.rootView = rootView;
        this.quizProgressBarContainer = quizProgressBarContainer;
        this.quizBackButton = quizBackButton;
        this.quizSkipButton = quizSkipButton;
        this.quizViewPager = quizViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentQuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_quiz, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = R.id.quiz_progress_bar_container;
        LinearLayout bars = ViewBindings.findChildViewById(view, id);
        if (bars != null) {
            id = R.id.quiz_back_button;
            MaterialButton back = ViewBindings.findChildViewById(view, id);
            if (back != null) {
                id = R.id.quiz_skip_button;
                MaterialButton skip = ViewBindings.findChildViewById(view, id);
                if (skip != null) {
                    id = R.id.quiz_view_pager;
                    ViewPager2 pager = ViewBindings.findChildViewById(view, id);
                    if (pager != null) {
                        return new FragmentQuizBinding((ConstraintLayout) view, bars, back, skip, pager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
