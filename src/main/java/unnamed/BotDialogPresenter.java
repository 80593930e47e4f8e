/*
 * Builds and starts the chat bot's alert dialogs, one public method per dialog kind, and wires the
 * caller's click callbacks into the buttons. Every method except showInputDialog first logs
 * AnalyticsEvent.SHOW_DIALOG through the shared reporter with a fixed label. It then asks
 * dialogProvider for a first dialog, casts it to AlertDialogFragment and sets an icon, title,
 * description and buttons. It attaches context and calls start() last. Most caller callbacks are
 * wrapped in small Function0 adapters that forward the click, but dismissDialog, hideLoading and
 * hideAll use fixed actions instead. The three fields are set once in the constructor and shared
 * by all methods.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;

import com.common.feature.analytics.api.Reporter;
import com.alvatra.bot.R;

import java.util.List;

/**
 * The class is abstract, but every ChatNavigation method here is final, so a subclass can add
 * members but cannot change which dialog each call shows.
 */
public abstract class BotDialogPresenter implements ChatNavigation{

    /**
     * Shows the "Robot was stopped" error dialog with a single OK button that forwards to
     * passiveBtnCallback. The text comes from resId when it is non-null, otherwise from reason. If
     * that text is empty no description is set, so reason "" with resId null gives a dialog with
     * only icon, title and button.
     */
    @Override
    public final void showOptionDialog(String reason, Integer resId, final a02<po6> passiveBtnCallback) {
        gi5.f(reason, "reason");
        gi5.f(passiveBtnCallback, "passiveBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Robot was stopped"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_error_big);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.robot_was_stopped_title_text, null, 2, null)
                .addButtonWithResource(R.string.darken_alert_dialog_ok, new RobotStoppedCallback(passiveBtnCallback))
                .setContext(context);
        // resId takes priority: when it is set, reason is replaced by the resource string even if
        // reason was non-empty.
        String str = resId != null ? context.getString(resId.intValue()) : null;
        if (str != null) {
            reason = str;
        }
        if (reason.length() > 0) {
            SpannableString ss = new SpannableString(reason);
            builder.setDescriptionText(ss);
        }

        gi5.f(builder, "<this>");
        builder.start();
    }

    /**
     * Shows the platform connection error with fixed title and description resources and one OK
     * button. The button is added with addButton, the call the two-button dialogs use for their
     * active action, and a click runs activeBtnCallback.
     */
    @Override
    public final void showConfirmation(final a02<po6> activeBtnCallback) {
        gi5.f(activeBtnCallback, "activeBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Error connecting to platform"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_error_big);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withDescription(
                DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.error_connecting_to_the_platform_title, null, 2, null),
                R.string.error_connecting_to_the_platform_description, null, 2, null)
                .addButton(R.string.darken_alert_dialog_ok, new PlatformErrorActiveCallback(activeBtnCallback))
                .setContext(context);
        gi5.f(builder, "<this>");
        builder.start();

    }

    /**
     * Insufficient-funds dialog for the real account: Close runs passiveBtnCallback and Deposit
     * runs activeBtnCallback. The passive button is added before the active one, the same order as
     * in showPrompt and showActions.
     */
    @Override
    public final void showChoiceDialog(final a02<po6> activeBtnCallback, final a02<po6> passiveBtnCallback) {
        gi5.f(activeBtnCallback, "activeBtnCallback");
        gi5.f(passiveBtnCallback, "passiveBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Insufficient funds real"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_information);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withDescription(
                DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.insufficient_funds_title_text, null, 2, null),
                R.string.insufficient_funds_description_text, null, 2, null)
                .addButtonWithResource(R.string.close_text, new InsufficientFundsCloseCallback(passiveBtnCallback))
                .addButton(R.string.deposit_text, new InsufficientFundsDepositCallback(activeBtnCallback))
                .setContext(context);

        gi5.f(builder, "<this>");
        builder.start();
    }

    /**
     * Shows a connection-lost dialog (analytics label "Connection to WS lost") with a single Try
     * again button bound to a new RetryConnectionAction, so no caller callback is involved. The
     * dialog is configured through its own setters and ButtonControllerHelper rather than through
     * the DialogBuilder chain.
     */
    @Override
    public final void dismissDialog() {
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Connection to WS lost"));
        AlertDialogFragment dialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        dialog.setIcon(R.drawable.ic_error_big);
        dialog.setIconWithTint(R.string.connection_error_title_text, null);
        dialog.setColor(R.string.connection_error_description_text, null);
        AlertDialogContract.ButtonControllerHelper.addActiveButton(dialog, R.string.try_again_text, new RetryConnectionAction());
        dialog.setContext(context);
        dialog.start();
    }

    /**
     * Same flow as showOptionDialog, but for a robot start error. When the resulting text is empty
     * it falls back to the error_starting_robot_description_text resource, so both branches set a
     * description. For example, reason "" with resId null gives the default description, and
     * reason "Timeout" with resId null shows "Timeout".
     */
    @Override
    public final void showItemDialog(String reason, Integer resId, final a02<po6> passiveBtnCallback) {
        gi5.f(reason, "reason");
        gi5.f(passiveBtnCallback, "passiveBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Error starting robot"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_error_big);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.error_starting_robot_title_text, null, 2, null)
                .addButtonWithResource(R.string.darken_alert_dialog_ok, new RobotStartErrorCallback(passiveBtnCallback))
                .setContext(context);
        String str = resId != null ? context.getString(resId.intValue()) : null;
        if (str != null) {
            reason = str;
        }
        if (reason.length() > 0) {
            SpannableString ss = new SpannableString(reason);
            builder.setDescriptionText(ss);
        } else {
            // The builder this returns is not kept and start() below is called on builder, so the
            // default description only appears if withDescription changes builder itself.
            DialogBuilder.DefaultImpls.withDescription(builder, R.string.error_starting_robot_description_text, null, 2, null);
        }
        gi5.f(builder, "<this>");
        builder.start();

    }

    /**
     * Trading-limit notice with a title and no description; its OK button forwards to
     * passiveBtnCallback.
     */
    @Override
    public final void showInfo(final a02<po6> passiveBtnCallback) {
        gi5.f(passiveBtnCallback, "passiveBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Trading limit"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_information);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.error_open_options_limit, null, 2, null)
                .addButtonWithResource(R.string.darken_alert_dialog_ok, new TradingLimitCallback(passiveBtnCallback))
                .setContext(context);
        gi5.f(builder, "<this>");
        builder.start();
    }

    /**
     * Asks whether to view bets in the platform app. The title takes the platform_name string as
     * its argument and the description takes the given email, each passed through cn4.n. OK runs
     * passiveBtnCallback and Open runs activeBtnCallback.
     */
    @Override
    public final void showPrompt(String email, final a02<po6> activeBtnCallback, final a02<po6> passiveBtnCallback) {
        gi5.f(email, "email");
        gi5.f(activeBtnCallback, "activeBtnCallback");
        gi5.f(passiveBtnCallback, "passiveBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("View bets platform app"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_information);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withDescription(
                DialogBuilder.DefaultImpls.withTitle(
                        firstDialog,
                        R.string.dialog_show_bet_option_app_title,
                        null,
                        2,
                        null
                ).setTitleArgs(cn4.n(context.getString(R.string.platform_name))),
                R.string.dialog_show_bet_option_app_description,
                null,
                2,
                null
        ).setDescriptionArgs(cn4.n(email))
                .addButtonWithResource(R.string.darken_alert_dialog_ok, new ViewBetsPassiveCallback(passiveBtnCallback))
                .addButton(R.string.open_text, new ViewBetsActiveCallback(activeBtnCallback))
                .setContext(context);
        gi5.f(builder, "<this>");
        builder.start();
    }

    /**
     * Shows the real-account activation reminder (analytics label "Stopped verification") with a
     * single OK button that forwards to passiveBtnCallback.
     */
    @Override
    public final void showLoading(final a02<po6> passiveBtnCallback) {
        gi5.f(passiveBtnCallback, "passiveBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Stopped verification"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_information);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withDescription(
                DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.real_account_activation_title_text, null, 2, null),
                R.string.just_a_few_steps_left_sub_title, null, 2, null)
                .addButtonWithResource(R.string.darken_alert_dialog_ok, new VerificationStoppedCallback(passiveBtnCallback))
                .setContext(context);
        gi5.f(builder, "<this>");
        builder.start();
    }

    /**
     * Demo-account insufficient-funds dialog. The newDemoBalance list is passed as the arguments
     * of fill_up_to_10000_text, and the single Refill button runs activeBtnCallback.
     */
    @Override
    public final void showList(List<? extends Object> newDemoBalance, final a02<po6> activeBtnCallback) {
        gi5.f(newDemoBalance, "newDemoBalance");
        gi5.f(activeBtnCallback, "activeBtnCallback");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Insufficient funds demo"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_information);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withDescription(
                DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.insufficient_funds_title_text, null, 2, null),
                R.string.fill_up_to_10000_text, null, 2, null).setDescriptionArgs(newDemoBalance)
                .addButton(R.string.refill_text, new DemoBalanceRefillCallback(activeBtnCallback))
                .setContext(context);
        gi5.f(builder, "<this>");
        builder.start();
    }

    /**
     * The only dialog built from createSecondDialog and the only one that logs no analytics event.
     * The message is pair_is_not_available_for_title formatted with assetName then indicatorName,
     * in that order. Choose pair runs activeBtnCallback, and Cancel hands the suspending
     * passiveBtnCallback to PairCancelCallback.
     */
    @Override
    public final void showInputDialog(String assetName, String indicatorName, final a02<po6> activeBtnCallback, final c02<? super vr0<? super po6>, ? extends Object> passiveBtnCallback) {
        gi5.f(assetName, "assetName");
        gi5.f(indicatorName, "indicatorName");
        gi5.f(activeBtnCallback, "activeBtnCallback");
        gi5.f(passiveBtnCallback, "passiveBtnCallback");
        // The second-dialog builder is cast to AlertDialogFragment; any other implementation from
        // the factory fails here with ClassCastException.
        DialogBuilder builder = dialogProvider.createSecondDialog();
        AlertDialogFragment alertDialogContract = (AlertDialogFragment) builder;
        alertDialogContract.setContext(context);
        alertDialogContract.setIcon(R.drawable.ic_information);
        String string = context.getString(R.string.pair_is_not_available_for_title, assetName, indicatorName);
        gi5.e(string, "context.getString(\n     \u2026orName,\n                )");
        alertDialogContract.setMessage(string);
        alertDialogContract.addButton(R.string.choose_pair_text, new PairChooseCallback(activeBtnCallback));
        alertDialogContract.addButtonWithResource(R.string.cancel_text, new PairCancelCallback(passiveBtnCallback));
        alertDialogContract.show3();
        alertDialogContract.disableCancelable();
        alertDialogContract.start();
    }

    /**
     * Profit-limit dialog. closingAction is bound to the Cancel button without a wrapper and is
     * also registered through setOnCloseAction, so both paths run the same code. Activate runs
     * activeBtnCallback.
     */
    @Override
    public final void showActions(final a02<po6> activeBtnCallback, final a02<po6> closingAction) {
        gi5.f(activeBtnCallback, "activeBtnCallback");
        gi5.f(closingAction, "closingAction");
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Max income blocked"));
        AlertDialogFragment firstDialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        firstDialog.setIcon(R.drawable.ic_information);
        DialogBuilder builder = DialogBuilder.DefaultImpls.withDescription(
                DialogBuilder.DefaultImpls.withTitle(firstDialog, R.string.dialog_profit_limit_tittle, null, 2, null),
                R.string.dialog_profit_limit_description, null, 2, null)
                .addButtonWithResource(R.string.cancel_text, closingAction)
                .addButton(R.string.activate_text, new IncomeLimitActivateCallback(activeBtnCallback))
                .setOnCloseAction(closingAction)
                .setContext(context);
        gi5.f(builder, "<this>");
        builder.start();
    }

    /**
     * Shows that automatic asset selection is enabled, using enabled_option_text formatted with
     * auto_selection_asset_text. The Close and Turn off buttons run new AutoSelectionCloseAction
     * and AutoSelectionTurnOffAction instances, not caller callbacks.
     */
    @Override
    public final void hideLoading() {
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Enabled auto selection"));
        AlertDialogFragment dialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        dialog.setIcon(R.drawable.ic_information);
        SpannableString autoMessage = new SpannableString(context.getString(R.string.enabled_option_text, context.getString(R.string.auto_selection_asset_text)));
        // The message is assigned straight to dialog.params instead of through a builder setter.
        dialog.params.message = autoMessage;

        AlertDialogContract.ButtonControllerHelper.addPassiveButton(dialog, R.string.close_text, new AutoSelectionCloseAction());

        AlertDialogContract.ButtonControllerHelper.addActiveButton(dialog, R.string.turn_off_text, new AutoSelectionTurnOffAction());
        dialog.setContext(context);
        dialog.start();
    }

    /**
     * Same layout as hideLoading, but for trading signals: the message is formatted with
     * bot_settings_trading_signals_title, Close runs a new CallbackInvoker2 and Turn off runs a
     * new ActionAdapter.
     */
    @Override
    public final void hideAll() {
        reporter.logEvent2(AnalyticsEvent.SHOW_DIALOG, new DialogParam("Enabled signals"));
        AlertDialogFragment dialog = (AlertDialogFragment) dialogProvider.createFirstDialog();
        dialog.setIcon(R.drawable.ic_information);
        SpannableString autoMessage = new SpannableString(context.getString(R.string.enabled_option_text,
                context.getString(R.string.bot_settings_trading_signals_title)));
        dialog.params.message = autoMessage;

        AlertDialogContract.ButtonControllerHelper.addPassiveButton(dialog, R.string.close_text, new CallbackInvoker2());

        AlertDialogContract.ButtonControllerHelper.addActiveButton(dialog, R.string.turn_off_text, new ActionAdapter());
        dialog.setContext(context);
        dialog.start();
    }

    /**
     * Called once per displayed dialog: createSecondDialog for the pair-unavailable dialog and
     * createFirstDialog for all others.
     */
    public final FragmentDialogFactory dialogProvider;
    /**
     * Resolves every string resource and is attached to each dialog before start().
     */
    public final Context context;
    /**
     * Receives the SHOW_DIALOG event logged before every dialog except the pair-unavailable one.
     */
    public final Reporter reporter;

    /**
     * The constructor's alertDialog argument is stored as dialogProvider.
     */
    public BotDialogPresenter(
            FragmentDialogFactory alertDialog,
            Context context,
            Reporter reporter
    ) {
        gi5.f(alertDialog, "alertDialog");
        gi5.f(context, "context");
        gi5.f(reporter, "reporter");
        this.dialogProvider = alertDialog;
        this.context = context;
        this.reporter = reporter;
    }
}
