/*
 * Inflates the robot screen layout, finds each required child view by id, and bundles them into a
 * RobotLayoutBinding held until destroyView. The lookups run in a fixed order and the first
 * missing id stops the chain; i always holds the id last looked up, so the error names that view.
 * getMainScrollView reads through the binding, so it needs a successful createView with no
 * destroyView since.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.alvatra.bot.R;

public final class RobotFragmentViewDelegate implements ViewContract {
    /**
     * Null before createView, set only when every lookup succeeds, and cleared by destroyView; a
     * createView that throws leaves whatever value was there before.
     */
    public RobotLayoutBinding binding;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Only the inflater is checked; container may be null, and with attachToRoot false the
        // caller must add the returned view itself.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.robot_fragment, container, false);
        // i is reassigned before each lookup so the throw after the chain can report exactly which
        // id was not found.
        int i = R.id.accountSelectionPart;
        // A null result skips all later lookups and falls through to the throw at the end; a view
        // of another type under this id throws ClassCastException on the cast instead.
        FrameLayout accountSelectionPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (accountSelectionPart != null) {
            i = R.id.assetsPart;
            FrameLayout assetsPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (assetsPart != null) {
                i = R.id.dividerAccountOptions;
                FrameLayout dividerAccountOptions = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (dividerAccountOptions != null) {
                    i = R.id.dividerInvestmentAccount;
                    FrameLayout dividerInvestmentAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                    if (dividerInvestmentAccount != null) {
                        i = R.id.dividerRealAccountActivation;
                        FrameLayout dividerRealAccountActivation = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (dividerRealAccountActivation != null) {
                            i = R.id.dividerRiskManagementFooter;
                            FrameLayout dividerRiskManagementFooter = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (dividerRiskManagementFooter != null) {
                                i = R.id.dividerStrategiesRiskManagement;
                                FrameLayout dividerStrategiesRiskManagement = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (dividerStrategiesRiskManagement != null) {
                                    i = R.id.dividerUnderFooter;
                                    FrameLayout dividerUnderFooter = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (dividerUnderFooter != null) {
                                        i = R.id.dividerUnderFooterBig;
                                        FrameLayout dividerUnderFooterBig = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (dividerUnderFooterBig != null) {
                                            i = R.id.footerPart;
                                            FrameLayout footerPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (footerPart != null) {
                                                i = R.id.indicatorPart;
                                                FrameLayout indicatorPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (indicatorPart != null) {
                                                    i = R.id.investmentPart;
                                                    FrameLayout investmentPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (investmentPart != null) {
                                                        i = R.id.main_scroll_view;
                                                        // The scroll view is the one lookup cast to
                                                        // NestedScrollView rather than FrameLayout, and it
                                                        // is the view getMainScrollView later hands out.
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                                        if (scrollView != null) {
                                                            i = R.id.optionsPart;
                                                            FrameLayout optionsPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (optionsPart != null) {
                                                                i = R.id.realAccountActivationPart;
                                                                FrameLayout realAccountActivationPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (realAccountActivationPart != null) {
                                                                    i = R.id.riskManagementPart;
                                                                    FrameLayout riskManagementPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (riskManagementPart != null) {
                                                                        i = R.id.startBtn;
                                                                        // startBtn is looked up as a FrameLayout like the
                                                                        // content parts, so any view under this id that is
                                                                        // not a FrameLayout fails the cast.
                                                                        FrameLayout startBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                        if (startBtn != null) {
                                                                            i = R.id.strategiesPart;
                                                                            FrameLayout strategiesPart = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (strategiesPart != null) {
                                                                                // Reached only when all eighteen lookups found their
                                                                                // views; the root itself is cast, so the layout's
                                                                                // top element must be a ConstraintLayout.
                                                                                ConstraintLayout root =
                                                                                        (ConstraintLayout) rootView;
                                                                                // Arguments must follow the RobotLayoutBinding
                                                                                // constructor order; swapping two FrameLayouts still
                                                                                // compiles but binds each part to the wrong view.
                                                                                this.binding = new RobotLayoutBinding(
                                                                                        root,
                                                                                        accountSelectionPart,
                                                                                        assetsPart,
                                                                                        dividerAccountOptions,
                                                                                        dividerInvestmentAccount,
                                                                                        dividerRealAccountActivation,
                                                                                        dividerRiskManagementFooter,
                                                                                        dividerStrategiesRiskManagement,
                                                                                        dividerUnderFooter,
                                                                                        dividerUnderFooterBig,
                                                                                        footerPart,
                                                                                        indicatorPart,
                                                                                        investmentPart,
                                                                                        scrollView,
                                                                                        optionsPart,
                                                                                        realAccountActivationPart,
                                                                                        riskManagementPart,
                                                                                        startBtn,
                                                                                        strategiesPart
                                                                                );

                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                // The returned root is the same object stored as the
                                                                                // binding's root, so the caller and the binding
                                                                                // share one view tree.
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. with assetsPart missing, i is
        // R.id.assetsPart and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final NestedScrollView getMainScrollView() {
        RobotLayoutBinding localBinding = binding;
        // Throws if called before createView or after destroyView, when binding is null.
        Intrinsics.checkNotNull(localBinding);
        NestedScrollView scrollView = localBinding.mainScrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.mainScrollView");
        return scrollView;
    }

    @Override
    public final void destroyView() {
        // Drops the binding and every view it holds, so getMainScrollView throws until createView
        // runs again while getViewBinding returns null.
        binding = null;
    }

    /**
     * The binding of the current view, or null before createView and after destroyView.
     */
    public final RobotLayoutBinding getViewBinding() {
        return binding;
    }
}
