/*
 * Ties the welcome message layout to WelcomeMessageViewHolder, creating a new holder for each view
 * it is given.
 */
package unnamed;

import android.view.View;

import com.alvatra.bot.R;

public final class WelcomeMessageAdapter extends ViewHolderFactory<Object> {

    public WelcomeMessageAdapter() {
        super(4, R.layout.dg_item_welcome_message);
    }

    @Override
    public final ItemHolder<Object> createHolder(View view) {
        return new WelcomeMessageViewHolder(view);
    }
}
