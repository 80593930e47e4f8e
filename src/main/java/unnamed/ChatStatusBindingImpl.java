/*
 * Renders a ChatStatus's status-text and close-code LiveData into one text view, through a
 * formatted string resource. setStatus and the LiveData change callbacks record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-observes the current status's two LiveData objects and writes the formatted text. The bits
 * are 0x1 for the status text, 0x2 for the close code, 0x8 for a new status object and 0x10 for a
 * full invalidation.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alvatra.bot.R;

public final class ChatStatusBindingImpl extends ChatStatusBinding {

    /**
     * Starts with every bit set; the constructor then narrows it to the full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    public ChatStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view slot is mapped, and slot 0 is the status text view handed to the superclass.
        super(bindingComponent, root, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Setting 0x10 makes the first executeBindings do a full update even before any status
            // is set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change that arrives during the
        // update sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChatStatus status = this.status;
        // 27 is 0x1B, which covers 0x1, 0x2, 0x8 and 0x10. Any dirty bit therefore refreshes the
        // text; for example, a close-code change alone gives 0x2 & 27 = 0x2.
        long changedFlags = dirtyFlags & 27L;
        String chatSystemDisconnected = null;

        Integer code = null;

        if (changedFlags != 0L) {
            String textStatusChanged = null;
            LiveData textStatusChangedObserver;
            LiveData codeCloseObserver;
            if (status != null) {
                textStatusChangedObserver = status.statusTextData;
                codeCloseObserver = status.closeCodeData;
            } else {
                codeCloseObserver = null;
                textStatusChangedObserver = null;
            }

            // Slots 0 and 1 match the indexes that onFieldChange handles. With a null status both
            // slots get null, which drops the observers registered earlier.
            updateLiveDataRegistration(0, textStatusChangedObserver);
            updateLiveDataRegistration(1, codeCloseObserver);

            if (textStatusChangedObserver != null) {
                textStatusChanged = (String) textStatusChangedObserver.getValue();
            }

            if (codeCloseObserver != null) {
                code = (Integer) codeCloseObserver.getValue();
            }

            // This runs even when the status or its values are null, so null arguments are passed
            // to the format string.
            chatSystemDisconnected = statusView.getResources().getString(R.string.chat_system_disconnected, code, textStatusChanged);
        }

        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(statusView, chatSystemDisconnected);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored; any ChatStatus is accepted, and null fails the instanceof test
        // and returns false.
        if (variable instanceof ChatStatus) {
            setStatus((ChatStatus) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int type) {
        boolean dirty = false;
        LiveData observer;
        // Slot 0 sets bit 0x1 and slot 1 sets 0x2, and only for change type 0. Any other slot or
        // type returns false, so no rebind is requested.
        switch (index) {
            case 0: {
                observer = (LiveData) object;
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        dirty = true;
                    }
                }
                return dirty;
            }
            case 1: {
                observer = (LiveData) object;
                if (type == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        dirty = true;
                    }
                }
                return dirty;
            }
        }
        return false;
    }

    @Override
    public final void setStatus(final ChatStatus status) {
        this.status = status;
        synchronized (this) {
            // Bit 0x8 marks the variable as replaced; listeners for property id 3 are then
            // notified before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
