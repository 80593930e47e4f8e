/*
 * Inflates the fragment_info layout and binds its four required child views into a
 * FragmentInfoBinding, serving as the three-argument inflate function a fragment uses to build its
 * binding. It attaches the root to the parent only when asked, looks up each child in turn, and
 * throws a NullPointerException naming the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentInfoBindingInflater extends FunctionReferenceImpl
    implements Function3
{

    public static final FragmentInfoBindingInflater INSTANCE = new FragmentInfoBindingInflater();

    public Object invoke(Object obj, Object obj1, Object obj2)
    {
        LayoutInflater layoutinflater = (LayoutInflater)obj;
        ViewGroup viewgroup = (ViewGroup)obj1;
        // The third argument must be a non-null Boolean; unboxing a null throws before the
        // inflater check is reached.
        boolean attachToParent = ((Boolean)obj2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutinflater, "p0");
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so the code keeps a direct reference to it and adds it by hand below when requested.
        View view = layoutinflater.inflate(com.alvatra.bot.R.layout.fragment_info, viewgroup, false);
        if (attachToParent)
        {
            viewgroup.addView(view);
        }
        // i always holds the id being looked up at that moment, so when a lookup fails the
        // exception names exactly that view.
        int i = com.alvatra.bot.R.id.get_started_button;
        MaterialButton startbutton = (MaterialButton)ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.get_started_button);
        if (startbutton != null)
        {
            i = com.alvatra.bot.R.id.info_dots_indicator;
            DotsIndicator dotsindicator = (DotsIndicator)ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.info_dots_indicator);
            if (dotsindicator != null)
            {
                i = com.alvatra.bot.R.id.info_view_pager;
                ViewPager2 viewpager2 = (ViewPager2)ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.info_view_pager);
                if (viewpager2 != null)
                {
                    i = com.alvatra.bot.R.id.next_button;
                    MaterialButton materialbutton = (MaterialButton)ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.next_button);
                    if (materialbutton != null)
                    {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        return new FragmentInfoBinding((ConstraintLayout)view, startbutton, dotsindicator, viewpager2, materialbutton);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    }

    public FragmentInfoBindingInflater()
    {
        super(3, FragmentInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/databinding/FragmentInfoBinding;", 0);
    }
}
