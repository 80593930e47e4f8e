/*
 * Function reference to FragmentInfoPageBinding.inflate, shared through the INSTANCE singleton,
 * which InfoPageFragment returns as its binding inflater.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InfoPageInflater extends FunctionReferenceImpl implements Function3 {
    public static final InfoPageInflater INSTANCE = new InfoPageInflater();

    public InfoPageInflater() {
        super(3, FragmentInfoPageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/databinding/FragmentInfoPageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument is unboxed, so a null Boolean throws, while the inflater must be
        // non-null and the parent ViewGroup is passed on unchecked and may be null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentInfoPageBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
