package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TabsItemBindingInflater
		extends FunctionReferenceImpl implements Function3
{
	@Override
	public final Object invoke(Object p0, Object p1, Object p2)
	{
		return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
	}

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

	public static final TabsItemBindingInflater INSTANCE = new TabsItemBindingInflater();

	public TabsItemBindingInflater()
	{
		super(3, DualRecyclerViewHolder.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/BottomSheetWithTabsItemFragmentBinding;",
				0);
	}
}
