package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A [BindingInflaterProvider] represents anything that can provide an inflation lambda for a [ViewBindingContract].
 */
public interface BindingInflaterProvider<VB extends ViewBindingContract> {
    /**
     * The type arguments are the inflater, a parent ViewGroup and a Boolean, producing VB.
     */
    s02<LayoutInflater, ViewGroup, Boolean, VB> getInflater();
}
