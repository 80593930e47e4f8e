/*
 * Coroutine body that loads the signals graphic and the gbpchf, eurusd and audcad icons into the
 * binding's image views at normal priority. The fragment launches it through the view lifecycle
 * scope once started. create and invoke each build a fresh instance with the same binding, and the
 * body finishes in one step without suspending.
 */
package unnamed;

import com.bumptech.glide.Priority;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.ImageView;

import com.alvatra.bot.R;

@DebugMetadata(
		c =
				"com.common.feature.robot.api.trading_signals.RobotSignalsPart$setup$1$1",
		f = "RobotSignalsPart.kt",
		l = {},
		m = "invokeSuspend")
public final class SignalsIconsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	// completion is null for the instance the fragment builds; create and invoke pass one for the
	// running copy.
	public SignalsIconsCoroutine(RobotFragmentTradingSignalsBinding binding,
			Continuation<? super SignalsIconsCoroutine> completion) {
		super(2, (Continuation) completion);
		this.binding = binding;
	}

	public final RobotFragmentTradingSignalsBinding binding;

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if resumed with a failure, before any view is touched.
		ResultKt.throwOnFailure(result);
		ImageView icon = binding.signalsGraphic;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_signals_graphic, Priority.NORMAL);
		icon = binding.gbpchf;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_gbpchf, Priority.NORMAL);
		icon = binding.eurusd;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_eurusd, Priority.NORMAL);
		icon = binding.audcad;
		ImageLoader.loadResourceWithPriority(icon, R.drawable.ic_audcad, Priority.NORMAL);
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// Each start gets its own instance; the value argument is ignored.
		return (Continuation<Unit>) (Continuation) new SignalsIconsCoroutine(binding, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Continuation completion = (Continuation) p2;
		SignalsIconsCoroutine coroutine = new SignalsIconsCoroutine(binding, completion);
		Unit unit = Unit.INSTANCE;
		// Runs the body directly and returns Unit, so the caller never sees a suspension.
		coroutine.invokeSuspend(unit);
		return unit;
	}
}
