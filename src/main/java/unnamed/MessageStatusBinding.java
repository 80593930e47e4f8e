/*
 * Binds a MediaMessageViewModel's five LiveData values (timestamp, failed, mediaFile, fileName,
 * labelVisible) to the views of a media message status row. Each LiveData owns a bit of
 * mDirtyFlags (1, 2, 4, 8 and 16 in that order), the view model owns 64, and the constructor sets
 * 128 to force the first full bind. onFieldChange and setViewModel set bits, and executeBindings
 * takes and clears the flags under the lock, then re-registers and reads only the LiveData whose
 * bit, 64 or 128 is set, updating only the views that depend on them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageStatusBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until the constructor replaces it with 128.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The media container is the only view listed by id; mapBindings finds the other bound
        // views through their layout tags.
        sparseIntArray.put(R.id.mediaContainer, 8);
    }

    public MessageStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array: slots 0 to 7 come from the tagged views and slot 8
        // from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private MessageStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[8], (TextView) bindings[1], (AppCompatImageView) bindings[3], (ProgressBar) bindings[2], (AppCompatImageView) bindings[7], (TextView) bindings[6], (AppCompatTextView) bindings[5]);
        // The layout tags used for lookup are cleared once each view has been captured.
        this.fileNameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.errorIcon.setTag(null);
        this.progressBar.setTag(null);
        this.statusIcon.setTag(null);
        this.timeText.setTag(null);
        this.progressText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be read back
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 128 appears in every mask below, so the first executeBindings reads every LiveData
            // and sets every view.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock; a change that arrives while binding
            // runs sets new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MediaMessageViewModel viewModel = this.viewModel;
        Long time;
        Drawable drawable;
        int errorVisibility;
        int progressVisibility;
        MediaFile mediaFile;
        String fileName;
        int labelVisibility;
        // 223 is the union of the five LiveData bits with 64 and 128; if none is set, every value
        // keeps its default and no view is touched, since each view mask below is a subset of 223.
        if ((223 & dirtyFlags) != 0L) {
            // 193 is timestamp (1) plus view model (64) plus initial bind (128); 194, 196, 200 and
            // 208 follow the same pattern for failed, mediaFile, fileName and labelVisible.
            if ((dirtyFlags & 193) != 0L) {
                LiveData timestampLiveData;
                if (viewModel != null) {
                    timestampLiveData = viewModel.timestamp;
                } else {
                    timestampLiveData = null;
                }
                // Registration is redone whenever the view model may have changed, so the binding
                // observes the LiveData of the current model.
                updateLiveDataRegistration(0, timestampLiveData);
                if (timestampLiveData != null) {
                    time = (Long) timestampLiveData.getValue();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            long failedFlags = dirtyFlags & 194;
            int goneVisibility = 8;
            if (failedFlags != 0L) {
                LiveData failedLiveData;
                if (viewModel != null) {
                    failedLiveData = viewModel.failed;
                } else {
                    failedLiveData = null;
                }
                updateLiveDataRegistration(1, failedLiveData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // LiveData shows the sending state.
                boolean failed = ViewDataBinding.safeUnbox(failedLiveData != null ? (Boolean) failedLiveData.getValue() : null);
                if (failedFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (failed) {
                        flags = dirtyFlags | 512 | 2048;
                        extraFlag = 8192L;
                    } else {
                        flags = dirtyFlags | 256 | 1024;
                        extraFlag = 4096L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                drawable = ViewHelpers.getDrawable(this.statusIcon.getContext(),
                        failed ? R.drawable.vic_message_status_error : R.drawable.vic_message_status_sending);
                // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE: when failed, the error icon
                // shows and the progress bar is hidden but keeps its space; otherwise the error
                // icon is gone and the progress bar is visible.
                errorVisibility = failed ? 0 : 8;
                progressVisibility = failed ? 4 : 0;
            } else {
                // These defaults never reach the views, because those views update only when a 194
                // bit is set, and that same condition leads to the branch above.
                progressVisibility = 0;
                drawable = null;
                errorVisibility = 0;
            }
            if ((dirtyFlags & 196) != 0L) {
                LiveData mediaFileLiveData;
                if (viewModel != null) {
                    mediaFileLiveData = viewModel.mediaFile;
                } else {
                    mediaFileLiveData = null;
                }
                updateLiveDataRegistration(2, mediaFileLiveData);
                if (mediaFileLiveData != null) {
                    mediaFile = (MediaFile) mediaFileLiveData.getValue();
                } else {
                    mediaFile = null;
                }
            } else {
                mediaFile = null;
            }
            if ((dirtyFlags & 200) != 0L) {
                LiveData fileNameLiveData;
                if (viewModel != null) {
                    fileNameLiveData = viewModel.fileName;
                } else {
                    fileNameLiveData = null;
                }
                updateLiveDataRegistration(3, fileNameLiveData);
                if (fileNameLiveData != null) {
                    fileName = (String) fileNameLiveData.getValue();
                } else {
                    fileName = null;
                }
            } else {
                fileName = null;
            }
            long labelFlags = dirtyFlags & 208;
            if (labelFlags != 0L) {
                LiveData labelVisibleLiveData;
                if (viewModel != null) {
                    labelVisibleLiveData = viewModel.labelVisible;
                } else {
                    labelVisibleLiveData = null;
                }
                updateLiveDataRegistration(4, labelVisibleLiveData);
                boolean labelVisible = ViewDataBinding.safeUnbox(labelVisibleLiveData != null ? (Boolean) labelVisibleLiveData.getValue() : null);
                if (labelFlags != 0L) {
                    dirtyFlags |= labelVisible ? 32768L : 16384L;
                }
                // labelVisible false gives GONE (8) and true gives VISIBLE (0).
                labelVisibility = labelVisible ? 0 : goneVisibility;
            } else {
                labelVisibility = 0;
            }
        } else {
            labelVisibility = 0;
            time = null;
            progressVisibility = 0;
            drawable = null;
            errorVisibility = 0;
            mediaFile = null;
            fileName = null;
        }
        if ((200 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fileNameText, fileName);
        }
        if ((208 & dirtyFlags) != 0L) {
            this.labelText.setVisibility(labelVisibility);
        }
        // The error icon, progress bar and status icon all come from the failed value, so they are
        // updated together.
        if ((194 & dirtyFlags) != 0L) {
            this.errorIcon.setVisibility(errorVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.statusIcon.setImageDrawable(drawable);
        }
        if ((193 & dirtyFlags) != 0L) {
            ChatMediaUtilsKt.bindTimestamp(this.timeText, time);
        }
        if ((dirtyFlags & 196) != 0L) {
            AppCompatTextView progressText = this.progressText;
            Intrinsics.checkNotNullParameter(progressText, "view");
            Context context = progressText.getContext();
            UploadState uploadState;
            if (mediaFile == null) {
                uploadState = null;
            } else {
                uploadState = mediaFile.uploadState;
            }
            // Only Progress and Failed change the text; any other upload state, or a null media
            // file, leaves the previous text and clickable state unchanged.
            if (uploadState != null) {
                if (uploadState instanceof UploadState.Progress) {
                    progressText.setClickable(false);
                    progressText.setFocusable(false);
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Shows uploaded size over total size, e.g. the formatted uploadedBytes, then
                    // " / ", then the formatted fileSize.
                    progressText.setText(ChatMediaUtilsKt.formatFileSize(context, ((UploadState.Progress) uploadState).uploadedBytes)
                            + " / " + ChatMediaUtilsKt.formatFileSize(context, mediaFile.fileSize));
                } else if (uploadState instanceof UploadState.Failed) {
                    progressText.setClickable(false);
                    progressText.setFocusable(false);
                    // Only the reason "filetransfer_disabled" selects the transfer-disabled
                    // message; any other reason, null included, gets the common upload error.
                    progressText.setText(context.getString(Intrinsics.areEqual(((UploadState.Failed) uploadState).reason, "filetransfer_disabled")
                            ? R.string.file_transfer_disabled : R.string.media_uploading_common_error));
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 timestamp through 4
        // labelVisible) and is mapped to dirty bit 1, 2, 4, 8 or 16; only fieldId 0 marks the slot
        // dirty, and any other id returns false with the flags unchanged.
        switch (localFieldId) {
            case 0: {
                LiveData timestampData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                LiveData failedData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                LiveData mediaFileData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                LiveData fileNameData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                LiveData labelVisibleData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(MediaMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 64 is in every mask, so a new view model makes every LiveData be registered again
            // and every view be bound again.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onInvalidateAll() {
    }
}
