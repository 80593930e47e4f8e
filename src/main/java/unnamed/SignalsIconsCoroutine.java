package unnamed;

import android.widget.ImageView;

import com.alvatra.bot.R;

@DebugMetadata(
		c =
				"com.common.feature.robot.api.trading_signals.RobotSignalsPart$setup$1$1",
		f = "RobotSignalsPart.kt",
		l = {},
		m = "invokeSuspend")
public final class SignalsIconsCoroutine extends IndexedLambda implements BinaryFunction {

	public SignalsIconsCoroutine(RobotFragmentTradingSignalsBinding binding,
			Continuation2<? super SignalsIconsCoroutine> completion) {
		super(2, (Continuation2) completion);
		this.binding = binding;
	}

	public final RobotFragmentTradingSignalsBinding binding;

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows a failed resume result before any view is touched.
		ConcurrencyUtils.throwOnFailure(result);
		ImageView icon = binding.signalsGraphic;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_signals_graphic, ImagePriority.NORMAL);
		icon = binding.gbpchf;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_gbpchf, ImagePriority.NORMAL);
		icon = binding.eurusd;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_eurusd, ImagePriority.NORMAL);
		icon = binding.audcad;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_audcad, ImagePriority.NORMAL);
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
		// Each start gets a fresh instance bound to the same binding and its own completion.
		return (Continuation2<Unit>) (Continuation2) new SignalsIconsCoroutine(binding, (Continuation2) completion);
	}

	@Override
	public final Object apply(Object p1, Object p2) {
		Continuation2 completion = (Continuation2) p2;
		SignalsIconsCoroutine coroutine = new SignalsIconsCoroutine(binding, completion);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}
}
