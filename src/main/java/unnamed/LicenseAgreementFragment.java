/*
 * Shows the user-agreement bottom dialog in the shared bottom-dialog layout. It fills in a license
 * icon, a title, a subtitle with clickable terms and privacy words, a risk warning, and a single
 * agree button. The UserAgreementPresenter is built lazily through the injected factory, with
 * creation extras from the hosting activity. Between onResume and onPause the presenter's
 * back-press callback is a reset action; onPause clears it again. Each lifecycle method asserts
 * that viewModel is already non-null before using it.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Objects;

public final class LicenseAgreementFragment extends SimpleViewModelFragment<UserAgreementPresenter, FragmentBottomDialogBinding>
{
	/**
	 * Returned by the lambda in viewModelLazy; it is the factory that builds the presenter.
	 */
	public final ViewModelFactory viewModelFactory;
	
	public LicenseAgreementFragment(final ViewModelFactory viewModelFactory) {
		super();
		// A null factory is rejected at construction, before any view model is requested.
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		this.viewModelFactory = viewModelFactory;
	}
	
	@Override
	public Function3<LayoutInflater, ViewGroup, Boolean, FragmentBottomDialogBinding> getBindingInflater() {
		// Shared singleton inflater that produces the FragmentBottomDialogBinding for this screen.
		return BottomDialogBindingInflater.INSTANCE;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Clearing the callback undoes the assignment in onResume, so the reset action is active
		// only while the fragment is resumed.
		final StateInViewModel userAgreementPresenter = this.viewModel;
		Intrinsics.checkNotNull(userAgreementPresenter);
		((UserAgreementPresenter)userAgreementPresenter).onBackPressedProvider.callback = null;
	}
	
	@Override
	public Lazy<UserAgreementPresenter> viewModelLazy() {
		// Wraps the injected factory so createViewModelLazy can fetch it only when the presenter
		// is first needed.
		class ViewModelFactoryLambda extends Lambda implements Function0
		{
			ViewModelFactoryLambda() {
				super(0);
			}
			
			@Override
			public final Object invoke() {
				return LicenseAgreementFragment.this.viewModelFactory;
			}
		}
		final ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda();
		// The store comes from ActivityViewModelStoreProvider, and the extras come from the
		// hosting activity via ActivityExtrasProvider.
		return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserAgreementPresenter.class), new ActivityViewModelStoreProvider(this), new ActivityExtrasProvider(this), factoryLambda);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		final StateInViewModel viewModel = this.viewModel;
		Intrinsics.checkNotNull(viewModel);
		final UserAgreementPresenter userAgreementPresenter = (UserAgreementPresenter)viewModel;
		// A new ResetAction2 bound to the presenter is installed on every resume.
		userAgreementPresenter.onBackPressedProvider.callback = new ResetAction2(userAgreementPresenter);
	}
	
	@Override
	public void onViewCreated(final View view, final Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		final FragmentBottomDialogBinding binding = this.getBinding();
		final StateInViewModel userAgreementPresenter = this.viewModel;
		Intrinsics.checkNotNull(userAgreementPresenter);
		final UserAgreementData userAgreementData = ((UserAgreementPresenter)userAgreementPresenter).userAgreementData;
		final ImageView icon = binding.icon;
		Intrinsics.checkNotNullExpressionValue(icon, "icon");
		Objects.requireNonNull(userAgreementData);
		ImageLoader.loadResource(icon, com.alvatra.bot.R.drawable.ic_license_agreement_icon);
		binding.title.setText(com.alvatra.bot.R.string.users_agreement_text);
		final TextView subtitle = binding.subtitle;
		Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
		final StateInViewModel userAgreementPresenter2 = this.viewModel;
		Intrinsics.checkNotNull(userAgreementPresenter2);
		Objects.requireNonNull(((UserAgreementPresenter)userAgreementPresenter2).userAgreementData);
		// The description is a format pattern. It gets the app name, terms and privacy strings as
		// its arguments, in that order.
		final String string = this.getString(com.alvatra.bot.R.string.license_agreement_description_new);
		Intrinsics.checkNotNullExpressionValue(string, "getString(licenseAgreementDescriptionRes)");
		final Object[] array = { this.getString(com.alvatra.bot.R.string.app_name), this.getString(com.alvatra.bot.R.string.terms), this.getString(com.alvatra.bot.R.string.privacy) };
		final String format = String.format(string, Arrays.copyOf(array, array.length));
		Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
		// The same terms and privacy strings are used below as the rule texts, so each rule's text
		// is one of the values passed into the formatted subtitle.
		final ClickableRule[] array2 = new ClickableRule[2];
		final String string2 = this.getString(com.alvatra.bot.R.string.terms);
		Intrinsics.checkNotNullExpressionValue(string2, "getString(licenseAgreeme\u2026ghtTermsAndConditionsRes)");
		final OpenTermsAction termsAction = new OpenTermsAction(this);
		// Rule 0 pairs the terms text with the primary colour and an OpenTermsAction bound to this
		// fragment; rule 1 does the same for privacy.
		array2[0] = new ClickableRule(string2, com.alvatra.bot.R.color.primary, null, termsAction, false);
		final String string3 = this.getString(com.alvatra.bot.R.string.privacy);
		Intrinsics.checkNotNullExpressionValue(string3, "getString(licenseAgreeme\u2026ighlightPrivacyPolicyRes)");
		final OpenPrivacyAction privacyAction = new OpenPrivacyAction(this);
		array2[1] = new ClickableRule(string3, com.alvatra.bot.R.color.primary, null, privacyAction, false);
		// The formatted text and both rules are combined into one clickable text and set on the
		// subtitle view.
		ClickableTextKt.setClickableText(subtitle, ClickableTextKt.createFragmentClickableText(this, format, CollectionsKt.listOf(array2)));
		binding.additionalInfoTitle.setText(com.alvatra.bot.R.string.risk_warning_tittle);
		binding.additionalInfoSubtitle.setText(com.alvatra.bot.R.string.risk_warning_text);
		binding.activeBtn.setText(com.alvatra.bot.R.string.i_agree_text);
		final View passiveBtn = binding.passiveBtn;
		Intrinsics.checkNotNullExpressionValue(passiveBtn, "passiveBtn");
		// 8 is View.GONE, so the passive button takes no layout space and only the agree button
		// remains.
		passiveBtn.setVisibility(8);
		((FragmentBottomDialogBinding)this.getBinding()).activeBtn.setOnClickListener(new AgreeClickListener(this, 0));
	}
}
