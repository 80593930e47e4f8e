package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Binding for fragment_quiz_page: a question's title and the list of its answers.
 */
public final class FragmentQuizPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final RecyclerView recyclerView;

    public FragmentQuizPageBinding(ConstraintLayout rootView, TextView title, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentQuizPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_quiz_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = R.id.quiz_page_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.quiz_page_recycler_view;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                return new FragmentQuizPageBinding((ConstraintLayout) view, title, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
