/*
 * Data binding for an image message row: it shows the message image with its send status and
 * toggles a text view from the view model's textVisible flag. Changes are recorded as bits in
 * mDirtyFlags: bit 1 for textVisible, bit 2 for message, bit 8 for a new view model and bit 16 for
 * the initial pass. e takes and clears the bits under the lock and redraws only the sections whose
 * bits are set, so k, the change handlers and setViewModel mostly just set bits.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alvatra.bot.R;

public final class MessageStatusBinding2 extends MessageStatusBinding {
    /**
     * Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 hold views without ids,
     * which are cast here to layouts and a text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.status, 6);
    }
    public MessageStatusBinding2(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 7, sViewsWithIds));
    }
    private MessageStatusBinding2(final BindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (TextView) bindings[1], (ProgressBar) bindings[5]);
        final CardView cardView = (CardView) bindings[3];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layout.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 falls within both 0x19 and 0x1A, so the first e pass computes the text
            // visibility and loads the image before any data has changed.
            this.mDirtyFlags = 16L;
        }
        this.m();
    }
    @Override
    public final void e() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessageItemViewModel viewModel = this.viewModel;
        int textVisibility;
        ImageMessage message;
        if ((0x1BL & mDirtyFlags) != 0L) {
            // 0x19 covers bits 1, 8 and 16: textVisible changed, a new view model, or the initial
            // pass.
            final long visibilityDirty = mDirtyFlags & 0x19L;
            if (visibilityDirty != 0L) {
                LiveData textVisible;
                if (viewModel != null) {
                    textVisible = viewModel.textVisible;
                } else {
                    textVisible = null;
                }
                // The live data is handed to p under id 0, the id that k routes to
                // onTextVisibleChanged; the message data below uses id 1, which k routes to
                // onMessageChanged.
                this.p(0, textVisible);
                final boolean visible = ViewDataBinding.n(textVisible != null ? (Boolean) textVisible.d() : null);
                if (visibilityDirty != 0L) {
                    mDirtyFlags |= visible ? 64L : 32L;
                }
                // Hidden text uses 8 (View.GONE), so it takes no space, and visible text uses 0
                // (View.VISIBLE).
                if (!visible) {
                    textVisibility = 8;
                } else {
                    textVisibility = 0;
                }
            } else {
                textVisibility = 0;
            }
            // 0x1A covers bits 2, 8 and 16: message changed, a new view model, or the initial
            // pass.
            if ((mDirtyFlags & 0x1AL) != 0L) {
                LiveData messageData;
                if (viewModel != null) {
                    messageData = viewModel.message;
                } else {
                    messageData = null;
                }
                this.p(1, messageData);
                if (messageData != null) {
                    message = (ImageMessage) messageData.d();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            textVisibility = 0;
            message = null;
        }
        if ((mDirtyFlags & 0x1AL) != 0L) {
            final ConstraintLayout layout = this.layout;
            Checks.checkParameterNotNull(layout, "layout");
            final String uri;
            // A null message or a null URI skips loading entirely and leaves the views as they
            // were.
            if (message == null) {
                uri = null;
            } else {
                uri = message.imageUri;
            }
            if (uri != null) {
                final Context context = layout.getContext();
                final MutableHolder holder = new MutableHolder<>();
                // Reuses any holder already stored in the layout's tag and creates one only when
                // the tag is null.
                if ((holder.value = (ImageItemHolder) layout.getTag()) == null) {
                    holder.value = new ImageItemHolder(layout);
                }
                ((ImageItemHolder) holder.value).imageView.setImageDrawable(null);
                final Context context2 = ((ImageItemHolder) holder.value).imageView.getContext();
                Checks.checkExpressionNotNull(context2, "viewHolder.imageView.context");
                final CacheFactory2 sharedInstance = xf0.p0(context2);
                final Context context3 = ((ImageItemHolder) holder.value).imageView.getContext();
                Checks.checkExpressionNotNull(context3, "viewHolder.imageView.context");
                final ImageLoadRequest.RequestBuilder builder = new ImageLoadRequest.RequestBuilder(context3);
                builder.data = uri;
                // The message is non-null here because the URI came from it. Content URIs show the
                // send state: the progress view appears only while Sending, and the icon shows
                // sending or error, with any other status throwing UnhandledBranchException. Other
                // URIs load through RemoteImageTarget and leave the status views alone.
                if (URLUtil.isContentUrl(uri)) {
                    final View progressView = ((ImageItemHolder) holder.value).progressView;
                    if (progressView != null) {
                        progressView.setVisibility(message.sendStatus instanceof SendStatus.Sending ? 0 : 8);
                    }
                    final AppCompatImageView statusIcon = ((ImageItemHolder) holder.value).statusIcon;
                    if (statusIcon != null) {
                        final SendStatus status = message.sendStatus;
                        int icon;
                        if (status instanceof SendStatus.Sending) {
                            icon = R.drawable.vic_message_status_sending;
                        } else {
                            if (!(status instanceof SendStatus.Failed)) {
                                throw new UnhandledBranchException();
                            }
                            icon = R.drawable.vic_message_status_error;
                        }
                        statusIcon.setImageResource(icon);
                    }
                    builder.target(new ContentImageTarget(holder, holder, context, holder));
                }
                else {
                    builder.target(new RemoteImageTarget(holder, holder, context, holder));
                }
                // The request is built only after its target has been chosen, and then it is
                // enqueued.
                sharedInstance.enqueue(builder.build());
            }
        }
        // Visibility is applied only when its bits were set, so a change to the message alone
        // leaves the text view untouched.
        if ((mDirtyFlags & 0x19L) != 0L) {
            this.textView.setVisibility(textVisibility);
        }
    }
    @Override
    public final boolean g() {
        synchronized (this) {
            // True while any change is still waiting for the next e pass.
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    public final boolean k(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                // Id 1 is the message live data and id 0 is textVisible, matching the ids given to
                // p in e; any other id reports no change.
                return this.onMessageChanged((LiveData) o, n2);
            }
            case 0: {
                return this.onTextVisibleChanged((LiveData) o, n2);
            }
        }
    }
    @Override
    public final void q() {
    }
    private boolean onTextVisibleChanged(final LiveData data, final int fieldId) {
        // Only field id 0 sets bit 1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(final LiveData data, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(final MessageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in both 0x19 and 0x1A, so both sections rerun, since each reads from the
            // new view model.
            this.mDirtyFlags |= 0x8L;
        }
        this.c(3);
        this.m();
    }
}
