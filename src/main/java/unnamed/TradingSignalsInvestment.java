/*
 * An immutable value of one flag and two int resource ids, with equals, hashCode and toString over
 * all three fields. The hash mixes the fields with multiplier 31. For example, enabled=true,
 * textResId=2, descriptionResId=3 gives (1*31+2)*31+3 = 1026.
 */
package unnamed;

import com.alvatra.bot.R;

public final class TradingSignalsInvestment {
    public final boolean enabled;
    public final int textResId;
    public final int descriptionResId;

    /**
     * Gives the disabled state with both ids 0; Android never assigns resource id 0, so these
     * fields name no resource here.
     */
    public TradingSignalsInvestment() {
        this.enabled = false;
        this.textResId = 0;
        this.descriptionResId = 0;
    }

    @Override
    public final String toString() {
        return "TradingSignalsInvestment(enabled=" + enabled + ", textResId=" + textResId + ", descriptionResId=" + descriptionResId + ')';
    }

    @Override
    public final int hashCode() {
        int enabledHash = enabled ? 1 : 0;
        return ((enabledHash * 31 + textResId) * 31) + descriptionResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TradingSignalsInvestment)) {
                return false;
            }

            TradingSignalsInvestment that = (TradingSignalsInvestment) other;
            if (this.enabled != that.enabled) {
                return false;
            }

            if (this.textResId != that.textResId) {
                return false;
            }

            if (this.descriptionResId != that.descriptionResId) {
                return false;
            }
        }

        return true;
    }

    public TradingSignalsInvestment(boolean enabled, int textResId, int descriptionResId) {
        // The given values are stored as passed.
        this.enabled = enabled;
        this.textResId = textResId;
        this.descriptionResId = descriptionResId;
    }

}
