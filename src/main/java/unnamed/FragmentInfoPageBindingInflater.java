/*
 * Function-reference object for the three-argument FragmentInfoPageBinding.inflate, handed to
 * fragments as their binding inflater; INSTANCE is shared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentInfoPageBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentInfoPageBindingInflater INSTANCE = new FragmentInfoPageBindingInflater();

    public FragmentInfoPageBindingInflater() {
        // The arity, owner, name and signature passed here describe the referenced method to
        // FunctionReferenceImpl.
        super(3, FragmentInfoPageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/databinding/FragmentInfoPageBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing p2 throws NullPointerException if it is null; parent is not checked and may be
        // null, while a null inflater is rejected below.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentInfoPageBinding.inflate(inflater, parent, attachToParent);
    }
}
