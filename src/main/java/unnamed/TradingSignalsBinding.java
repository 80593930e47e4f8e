package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A binding of a container and three of its views, shared by layouts of that shape: the support
 * screen's chat surface (counter, image, title) and the robot's trading-signals card (switch, icon,
 * title).
 */
public final class TradingSignalsBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final View indicator;
    public final ImageView icon;
    public final TextView title;

    public TradingSignalsBinding(ViewGroup rootView, View indicator, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
