/*
 * Shows one category's indicators in a bottom sheet, using the binding's second RecyclerView. The
 * view model is created lazily through the injected factory, with its store and creation extras
 * coming from two provider objects built around this fragment. onViewCreated builds an adapter
 * whose action and show-details click adapters both forward to that same view model. It then adds
 * a divider and hands the view model's indicator list flow to
 * IndicatorCollectors.launchIndicatorPage, bound to the view's lifecycle.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

public final class BottomSheetTabsFragment
		extends SimpleViewModelFragment<IndicatorViewModel, DualRecyclerViewHolder>
{
	public final ViewModelFactory viewModelFactory;
	public final IndicatorCategory type;
	public final IndicatorItemBindingProviderFactory indicatorBindingProviderFactory;
	public final TabsItemBindingInflater bindingInflater;

	public BottomSheetTabsFragment(ViewModelFactory viewModelFactory,
			IndicatorCategory type,
			IndicatorItemBindingProviderFactory indicatorItemBindingProviderFactory)
	{
		super();
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(indicatorItemBindingProviderFactory, "indicatorItemBindingProviderFactory");
		this.viewModelFactory = viewModelFactory;
		this.type = type;
		this.indicatorBindingProviderFactory = indicatorItemBindingProviderFactory;
		// Every instance uses the shared inflater singleton, so the binding type is fixed to
		// DualRecyclerViewHolder.
		this.bindingInflater = TabsItemBindingInflater.INSTANCE;
	}

	@Override
	public final Lazy<IndicatorViewModel> viewModelLazy()
	{
		// Zero-argument function passed as the factory producer, so createViewModelLazy builds the
		// view model with the injected factory rather than a default one.
		final class ViewModelFactoryGetter
				extends Lambda implements Function0 {

			@Override
			public final Object invoke()
			{
				return viewModelFactory;
			}

			public ViewModelFactoryGetter()
			{
				super(0);
			}
		}
		ViewModelFactoryGetter getter = new ViewModelFactoryGetter();
		// The returned Lazy creates or looks up the view model only on first access, not here.
		return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IndicatorViewModel.class),
				new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), getter);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		DualRecyclerViewHolder binding = getBinding();
		RecyclerView recyclerView = binding.secondRecyclerView;
		IndicatorItemBindingProviderFactory providerFactory = indicatorBindingProviderFactory;
		IndicatorViewModel viewModel = this.viewModel;
		// this.viewModel is read three separate times; each check throws NullPointerException if
		// the field is still null when the view is created.
		Intrinsics.checkNotNull(viewModel);
		ActionClickAdapter actionAdapter = new ActionClickAdapter(viewModel);
		IndicatorViewModel detailsViewModel = this.viewModel;
		Intrinsics.checkNotNull(detailsViewModel);
		ShowDetailsClickAdapter showDetailsAdapter = new ShowDetailsClickAdapter(detailsViewModel);
		recyclerView.setAdapter(new IndicatorAdapter(providerFactory, actionAdapter, showDetailsAdapter));
		RecyclerView decoratedRecyclerView = binding.secondRecyclerView;
		Context context = getContext();
		// Orientation 1 is DividerItemDecoration.VERTICAL, so dividers are drawn between rows of a
		// vertical list.
		DividerItemDecoration divider = new DividerItemDecoration(context, 1);
		Drawable drawable = ContextCompat.getDrawable(requireContext(), com.alvatra.bot.R.drawable.default_recycler_bottom_sheet_dvivider);
		// ContextCompat.getDrawable can return null; the check fails at once instead of handing
		// null to setDrawable.
		Intrinsics.checkNotNull(drawable);
		divider.setDrawable(drawable);
		decoratedRecyclerView.addItemDecoration(divider);
		IndicatorViewModel listViewModel = this.viewModel;
		Intrinsics.checkNotNull(listViewModel);
		Flow<List<IndicatorState>> indicatorListFlow = listViewModel.getIndicatorListFlow();
		androidx.lifecycle.Lifecycle.State lifecycleState = androidx.lifecycle.Lifecycle.State.STARTED;
		// The view's lifecycle owner is used rather than the fragment's, because the view and its
		// adapter can be destroyed and rebuilt while the fragment lives on.
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
		IndicatorCollectors.launchIndicatorPage(viewLifecycleOwner, lifecycleState, indicatorListFlow, this);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Function3<LayoutInflater, ViewGroup, Boolean, DualRecyclerViewHolder>
	getBindingInflater()
	{
		// The singleton is cast through raw Function3 because its declared generic type does not
		// match this signature; the cast is unchecked.
		return (Function3<LayoutInflater, ViewGroup, Boolean, DualRecyclerViewHolder>) (Function3) bindingInflater;
	}
}
