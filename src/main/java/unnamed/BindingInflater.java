/*
 * Inflates the trading-signals layout and binds its required children into a
 * RobotFragmentTradingSignalsBinding. The view is inflated detached and added to the parent only
 * when asked. Each child id is then looked up in a fixed order. The first missing child aborts
 * with an exception that names that id; otherwise the binding is built from the root and the views
 * found. It is exposed as a three-argument Kotlin function through the shared INSTANCE, which the
 * fragment returns as its binding inflater.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Function reference to the binding's inflate, usable wherever a three-argument Kotlin function is
 * expected.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {

	public static final BindingInflater INSTANCE = new BindingInflater();

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		// Arguments arrive untyped, so a null or non-Boolean third argument fails when it is cast
		// or unboxed.
		LayoutInflater inflater = (LayoutInflater) o;
		ViewGroup parent = (ViewGroup) o1;
		boolean attachToParent = (Boolean) o2;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// attachToRoot is false here, so the parent only supplies layout params and the view is
		// attached below only when requested.
		View view =
				inflater.inflate(R.layout.robot_fragment_trading_signals, parent, false);

		if (attachToParent) {
			parent.addView(view);
		}

		// Holds the id currently being looked up, so after a break it still names the missing
		// view.
		int id;
		label:
		{
			id = R.id.audcad;
			ImageView audcad = (ImageView) ViewBindings.findChildViewById(view, id);
			if (audcad == null) {
				break label;
			}

			id = R.id.eurusd;
			ImageView eurusd = (ImageView) ViewBindings.findChildViewById(view, id);
			if (eurusd == null) {
				break label;
			}

			id = R.id.gbpchf;
			ImageView gbpchf = (ImageView) ViewBindings.findChildViewById(view, id);
			if (gbpchf == null) {
				break label;
			}

			id = R.id.not_activate_group;
			Group notActivateGroup = (Group) ViewBindings.findChildViewById(view, id);
			if (notActivateGroup == null) {
				break label;
			}

			id = R.id.signals_graphic;
			ImageView signalsGraphic = (ImageView) ViewBindings.findChildViewById(view, id);
			if (signalsGraphic == null) {
				break label;
			}

			id = R.id.switch_signals;
			SwitchMaterial switchSignals = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
			if (switchSignals == null) {
				break label;
			}

			id = R.id.trading_signals;
			MaterialCardView tradingSignals =
					(MaterialCardView) ViewBindings.findChildViewById(view, id);
			if (tradingSignals == null) {
				break label;
			}

			// The text views are required too, and a missing one throws like the views above.
			id = R.id.trading_signals_description;
			TextView tradingSignalsDescription =
					(TextView) ViewBindings.findChildViewById(view, id);
			if (tradingSignalsDescription == null) {
				break label;
			}

			id = R.id.trading_signals_icon_image;
			ImageView tradingSignalsIconImage =
					(ImageView) ViewBindings.findChildViewById(view, id);
			if (tradingSignalsIconImage == null) {
				break label;
			}

			id = R.id.trading_signals_percents;
			TextView tradingSignalsPercents =
					(TextView) ViewBindings.findChildViewById(view, id);
			if (tradingSignalsPercents == null) {
				break label;
			}

			id = R.id.trading_signals_subtitle;
			TextView tradingSignalsSubtitle =
					(TextView) ViewBindings.findChildViewById(view, id);
			if (tradingSignalsSubtitle == null) {
				break label;
			}

			id = R.id.trading_signals_title;
			TextView tradingSignalsTitle =
					(TextView) ViewBindings.findChildViewById(view, id);
			if (tradingSignalsTitle == null) {
				break label;
			}

			// The root is cast to LinearLayout, so the layout's root element must be one.
			return new RobotFragmentTradingSignalsBinding(
					(LinearLayout) view,
					audcad,
					eurusd,
					gbpchf,
					notActivateGroup,
					signalsGraphic,
					switchSignals,
					tradingSignals,
					tradingSignalsIconImage);
		}

		// Example: if eurusd is absent, id still holds R.id.eurusd, and the message ends with that
		// id's full resource name.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Describes the referenced function: arity 3, owner class, name and JVM signature.
	 */
	public BindingInflater() {
		super(
				3,
				RobotFragmentTradingSignalsBinding.class,
				"inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/RobotFragmentTradingSignalsBinding;",
				0);
	}
}
