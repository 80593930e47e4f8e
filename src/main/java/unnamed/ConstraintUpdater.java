/*
 * A one-argument function applied to a ConstraintSet that links the given view's sides 3, 6, 4 and
 * 7 to the binding's avatarShimmer view. For each side it makes sure the set's f map has an entry
 * keyed by the view's id, then a switch on the side writes the target id into one layout field of
 * that entry and sets opposing fields to -1. The changes are made on the set it receives, and the
 * function itself returns Unit.a.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.Iterator;

public final class ConstraintUpdater extends LambdaImpl implements ParamFunction {
    public final ConstrainedView view;
    /**
     * Read as a SimpleViewModelFragment in invoke; its getBinding() result is cast to
     * InvestmentViewHolder, so it must hold that binding type whenever this function runs.
     */
    public final TradingBotFragment scopeProvider;

    public ConstraintUpdater(ConstrainedView view, TradingBotFragment scopeProvider) {
        super(1);
        this.view = view;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a ConstraintSet; any other type fails here with ClassCastException.
        ConstraintSet constraintSet = (ConstraintSet) o;
        Intrinsics.f(constraintSet, "$this$updateConstraints");
        View barrierRef = this.view;
        SimpleViewModelFragment fragment = this.scopeProvider;
        // Only these four side numbers reach the switch below, in this order.
        Iterator iterator = CommonUtils.listOfArray(new Integer[]{3, 6, 4, 7}).iterator();
        // Connects each listed side of the view to the same side of the avatar shimmer.
        while (iterator.hasNext()) {
            Number side = (Number) iterator.next();
            int constraint = side.intValue();
            int viewId = barrierRef.getId();
            // The target id is read again for every side, and getBinding() must not return null or
            // reading avatarShimmer throws.
            int sideViewId = ((InvestmentViewHolder) fragment.getBinding()).avatarShimmer.getId();
            // An entry is created only when absent, so links are added to an existing entry for
            // the view rather than replacing it, and the lookup below finds one.
            if (!constraintSet.f.containsKey(viewId)) {
                constraintSet.f.put(viewId, new ConstraintSet.Constraint());
            }
            ConstraintSet.Constraint set = constraintSet.f.get(viewId);
            // If the map still yields null for the id, this side is skipped instead of failing.
            if (set == null) {
                continue;
            }
            // The switch and each inner test use the same side number, so in every case the first
            // branch is the one taken; for example, side 3 enters case 3, where constraint == 3
            // holds.
            switch (constraint) {
                case 1: {
                    if (constraint == 1) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.i = sideViewId;
                        layoutParams.j = -1;
                        continue;
                    }
                    if (constraint != 2) {
                        throw new IllegalArgumentException("left to " + constraintSet.p(constraint) + " undefined");
                    }

                    ConstraintSet.Layout layoutParams = set.e;
                    layoutParams.j = sideViewId;
                    layoutParams.i = -1;
                    continue;
                }
                case 2: {
                    if (constraint == 1) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.k = sideViewId;
                        layoutParams.l = -1;
                        continue;
                    }
                    if (constraint != 2) {
                        throw new IllegalArgumentException("right to " + constraintSet.p(constraint) + " undefined");
                    } else {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.l = sideViewId;
                        layoutParams.k = -1;
                        continue;
                    }
                }
                case 3: {
                    // Side 3: the target id goes into m, and n, q, r and s are reset to -1.
                    if (constraint == 3) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.m = sideViewId;
                        layoutParams.n = -1;
                        layoutParams.q = -1;
                        layoutParams.r = -1;
                        layoutParams.s = -1;
                        continue;
                    }
                    if (constraint != 4) {
                        throw new IllegalArgumentException("right to " + constraintSet.p(constraint) + " undefined");
                    }
                    ConstraintSet.Layout layoutParams = set.e;
                    layoutParams.n = sideViewId;
                    layoutParams.m = -1;
                    layoutParams.q = -1;
                    layoutParams.r = -1;
                    layoutParams.s = -1;
                    continue;
                }
                case 4: {
                    // Side 4: the target id goes into p, and o, q, r and s become -1; this runs
                    // after side 6 in list order.
                    if (constraint == 4) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.p = sideViewId;
                        layoutParams.o = -1;
                        layoutParams.q = -1;
                        layoutParams.r = -1;
                        layoutParams.s = -1;
                        continue;
                    }
                    if (constraint != 3) {
                        throw new IllegalArgumentException("right to " + constraintSet.p(constraint) + " undefined");
                    }
                    ConstraintSet.Layout layoutParams = set.e;
                    layoutParams.o = sideViewId;
                    layoutParams.p = -1;
                    layoutParams.q = -1;
                    layoutParams.r = -1;
                    layoutParams.s = -1;
                    continue;
                }
                case 5: {
                    if (constraint == 5) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.q = sideViewId;
                        layoutParams.p = -1;
                        layoutParams.o = -1;
                        layoutParams.m = -1;
                        layoutParams.n = -1;
                    } else if (constraint == 3) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.r = sideViewId;
                        layoutParams.p = -1;
                        layoutParams.o = -1;
                        layoutParams.m = -1;
                        layoutParams.n = -1;
                    } else {
                        if (constraint != 4) {
                            throw new IllegalArgumentException("right to " + constraintSet.p(constraint) + " undefined");
                        }
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.s = sideViewId;
                        layoutParams.p = -1;
                        layoutParams.o = -1;
                        layoutParams.m = -1;
                        layoutParams.n = -1;
                    }
                    continue;
                }
                case 6: {
                    // Side 6: the target id goes into u and t becomes -1.
                    if (constraint == 6) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.u = sideViewId;
                        layoutParams.t = -1;
                        continue;
                    }
                    if (constraint != 7) {
                        throw new IllegalArgumentException("right to " + constraintSet.p(constraint) + " undefined");
                    }
                    ConstraintSet.Layout layoutParams = set.e;
                    layoutParams.t = sideViewId;
                    layoutParams.u = -1;
                    continue;
                }
                case 7: {
                    // Side 7, the last in the list: the target id goes into w and v becomes -1.
                    if (constraint == 7) {
                        ConstraintSet.Layout layoutParams = set.e;
                        layoutParams.w = sideViewId;
                        layoutParams.v = -1;
                        continue;
                    }
                    if (constraint != 6) {
                        throw new IllegalArgumentException("right to " + constraintSet.p(constraint) + " undefined");
                    }
                    ConstraintSet.Layout layoutParams = set.e;
                    layoutParams.v = sideViewId;
                    layoutParams.w = -1;
                    continue;
                }
                default:
                    // A side number without a case throws, with p() of that number on both sides
                    // of the message.
                    throw new IllegalArgumentException(constraintSet.p(constraint) + " to " + constraintSet.p(constraint) + " unknown");
            }
        }

        // Unit.a is returned whatever was changed, since the results live in the passed set.
        return Unit.a;
    }
}
