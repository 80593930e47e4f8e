/*
 * Kotlin property reference to a chart's textColorBetDown; get reads it through a static accessor
 * on the bound receiver, which must be a BetMarkerChart.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class TextColorBetDownProperty extends PropertyReference0Impl {

    public TextColorBetDownProperty(Object receiver) {
        super(receiver, BetMarkerChart.class, "textColorBetDown", "getTextColorBetDown()I", 0);
    }

    @Override
    public final Object get() {
        return BetMarkerChart.peekTextColorBetDown((BetMarkerChart) receiver);
    }
}
