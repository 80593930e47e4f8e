/*
 * Interface extending ViewContract that exposes the views a screen binds: an icon, a motion
 * layout, a recycler list, a switch, and title and subtitle text views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public interface BindingsView extends ViewContract {

    ImageView getIcon();

    MotionLayout getMotionLayout();

    RecyclerView getRecyclerView();

    SwitchMaterial getSwitchMaterial();

    TextView getSubtitle();

    TextView getTitle();
}
