package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

/**
 * A [BindingInflaterProvider] represents anything that can provide an inflation lambda for a [ViewBindingContract].
 */
public interface BindingInflaterProvider<VB extends ViewBinding> {
    /**
     * The type arguments are the inflater, a parent ViewGroup and a Boolean, producing VB.
     */
    Function3<LayoutInflater, ViewGroup, Boolean, VB> getInflater();
}
