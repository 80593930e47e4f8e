package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class BindingInflater
		extends FunctionReference2 implements Function3<LayoutInflater, ViewGroup, Boolean, DualRecyclerViewHolder>
{
	@Override
	public final DualRecyclerViewHolder invoke(LayoutInflater p0, ViewGroup p1, Boolean p2)
	{
		boolean attachToParent = p2;
		Intrinsics.checkNotNullParameter(p0, "p0");
		// Inflated with attach false and then added by hand. When attachToParent is true, p1 must
		// not be null.
		View view = p0.inflate(com.alvatra.bot.R.layout.bottom_sheet_with_tabs_item_fragment, p1, false);
		if (attachToParent) {
			p1.addView(view);
		}
		Objects.requireNonNull(view, "rootView");
		// The layout root must be a RecyclerView, or this cast throws.
		RecyclerView recyclerView = (RecyclerView) view;
		// The same view fills both fields of the holder.
		return new DualRecyclerViewHolder(recyclerView, recyclerView);
	}

	public static final BindingInflater INSTANCE = new BindingInflater();

	public BindingInflater()
	{
		super(3, DualRecyclerViewHolder.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/BottomSheetWithTabsItemFragmentBinding;",
				0);
	}
}
