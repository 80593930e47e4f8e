package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Objects;

/**
 * A bottom dialog showing the user agreement, with one agree button. It uses the activity-scoped
 * presenter.
 */
public final class LicenseAgreementFragment extends SimpleViewModelFragment<UserAgreementPresenter, FragmentBottomDialogBinding>
{
	public final ViewModelFactory viewModelFactory;
	
	public LicenseAgreementFragment(final ViewModelFactory viewModelFactory) {
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		super();
		this.viewModelFactory = viewModelFactory;
	}
	
	@Override
	public Function3<LayoutInflater, ViewGroup, Boolean, FragmentBottomDialogBinding> getBindingInflater() {
		return BindingInflater.INSTANCE;
	}
	
	@Override
	public void releaseCallbacks() {
		final BaseViewModel userAgreementPresenter = this.viewModel;
		Intrinsics.checkNotNull(userAgreementPresenter);
		((UserAgreementPresenter)userAgreementPresenter).onBackPressedProvider.callback = null;
	}
	
	@Override
	public ValueHolder2<UserAgreementPresenter> viewModelLazy() {
		class ViewModelFactoryLambda extends LambdaImpl implements Function0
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
		return TypeCheckerContext.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserAgreementPresenter.class), new ActivityStoreOwner(this), new ActivityExtrasProvider(this), factoryLambda);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		final BaseViewModel viewModel = this.viewModel;
		Intrinsics.checkNotNull(viewModel);
		final UserAgreementPresenter userAgreementPresenter = (UserAgreementPresenter)viewModel;
		userAgreementPresenter.onBackPressedProvider.callback = new ResetAction2(userAgreementPresenter);
	}
	
	/**
	 * Requires the view model to be set. Each checkNotNull throws if it is still null.
	 */
	@Override
	public void onViewCreated(final View view, final Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		final FragmentBottomDialogBinding binding = this.getBinding();
		final BaseViewModel userAgreementPresenter = this.viewModel;
		Intrinsics.checkNotNull(userAgreementPresenter);
		final MiscUtils2 userAgreementData = ((UserAgreementPresenter)userAgreementPresenter).userAgreementData;
		final ImageView icon = binding.icon;
		Intrinsics.checkNotNullExpressionValue(icon, "icon");
		Objects.requireNonNull(userAgreementData);
		ImageLoader.loadResource(icon, com.alvatra.bot.R.drawable.ic_license_agreement_icon);
		binding.title.setText(com.alvatra.bot.R.string.users_agreement_text);
		final TextView subtitle = binding.subtitle;
		Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
		final BaseViewModel userAgreementPresenter2 = this.viewModel;
		Intrinsics.checkNotNull(userAgreementPresenter2);
		Objects.requireNonNull(((UserAgreementPresenter)userAgreementPresenter2).userAgreementData);
		// Three arguments fill the format string: the app name, the terms text and the privacy
		// text.
		final String string = this.getString(com.alvatra.bot.R.string.license_agreement_description_new);
		Intrinsics.checkNotNullExpressionValue(string, "getString(licenseAgreementDescriptionRes)");
		final Object[] array = { this.getString(com.alvatra.bot.R.string.app_name), this.getString(com.alvatra.bot.R.string.terms), this.getString(com.alvatra.bot.R.string.privacy) };
		final String format = String.format(string, Arrays.copyOf(array, array.length));
		Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
		// These are the same terms and privacy strings passed to the format, so each clickable
		// part matches text shown in the subtitle.
		final ClickablePart[] array2 = new ClickablePart[2];
		final String string2 = this.getString(com.alvatra.bot.R.string.terms);
		Intrinsics.checkNotNullExpressionValue(string2, "getString(licenseAgreeme\u2026ghtTermsAndConditionsRes)");
		final OpenTermsAction termsAction = new OpenTermsAction(this);
		array2[0] = new ClickablePart(string2, com.alvatra.bot.R.color.primary, null, termsAction, 8);
		final String string3 = this.getString(com.alvatra.bot.R.string.privacy);
		Intrinsics.checkNotNullExpressionValue(string3, "getString(licenseAgreeme\u2026ighlightPrivacyPolicyRes)");
		final OpenPrivacyAction privacyAction = new OpenPrivacyAction(this);
		array2[1] = new ClickablePart(string3, com.alvatra.bot.R.color.primary, null, privacyAction, 8);
		ClickableTextKt.setClickableText(subtitle, ClickableTextKt.createFragmentClickableText(this, format, CommonUtils.listOfArray(array2)));
		binding.additionalInfoTitle.setText(com.alvatra.bot.R.string.risk_warning_tittle);
		binding.additionalInfoSubtitle.setText(com.alvatra.bot.R.string.risk_warning_text);
		binding.activeBtn.setText(com.alvatra.bot.R.string.i_agree_text);
		final View passiveBtn = binding.passiveBtn;
		Intrinsics.checkNotNullExpressionValue(passiveBtn, "passiveBtn");
		// 8 is View.GONE, which leaves a single agree button.
		passiveBtn.setVisibility(8);
		((FragmentBottomDialogBinding)this.getBinding()).activeBtn.setOnClickListener(new AgreeClickListener(this, 0));
	}
}
