/*
 * Data binding for a header card layout. It binds six LiveData fields of HeaderState to the icon,
 * container, title and subtitle views, and wires a click listener onto the close icon. Pending
 * work is stored as bits in dirtyFlags: k sets one bit per LiveData field, setUiState and
 * setViewModel set 128 and 64, and the constructor sets 256. e takes and clears those bits, then
 * touches only the views whose masks match. Every read or write of dirtyFlags is synchronized on
 * this instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alvatra.bot.R;

public final class PlaceholderCardBinding extends ScreenHeaderBinding implements PositionClickListener.PositionClickHandler {
   /**
    * Maps four layout ids to slots 6 through 9 of the bindings array. The private constructor
    * reads those slots as cardView, placeholder, progress and error.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Built with this as its handler and 1 as its second argument. e sets it as the close icon's
    * listener only on the initial pass.
    */
   public final PositionClickListener callback;
   /**
    * Bits: 1 timestamp, 2 media, 4 titleShown, 8 fileName, 16 agentName, 32 iconVisible, 64 view
    * model, 128 state, 256 initial pass.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.cardView, 6);
      sViewsWithIds.put(R.id.placeholder, 7);
      sViewsWithIds.put(R.id.progress, 8);
      sViewsWithIds.put(R.id.error, 9);
   }

   /**
    * The position is ignored and the click is dropped when no view model is set. The field is read
    * at click time, so a later setViewModel takes effect without rebinding.
    */
   public void onPositionClick(int position) {
      HeaderViewModel viewModel = this.headerViewModel;
      if (viewModel != null) {
         viewModel.openImage();
      }
   }

   public PlaceholderCardBinding(BindingComponent bindingComponent, View view) {
      // 10 is the bindings array size. Slot 0 is the root FrameLayout, slots 1 to 5 go to the
      // superclass views, and slots 6 to 9 come from sViewsWithIds.
      this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 10, sViewsWithIds));
   }

   // the layout's views are mapped once and passed on to the view fields
   private PlaceholderCardBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[4], (LinearLayout)bindings[2], (AppCompatTextView)bindings[3], (TextView)bindings[5]);
      CardView cardView = (CardView)bindings[6];
      TextView error = (TextView)bindings[9];
      AppCompatImageView placeholder = (AppCompatImageView)bindings[7];
      ProgressBar progress = (ProgressBar)bindings[8];
      FrameLayout root = (FrameLayout)bindings[0];
      this.icon.setTag((Object)null);
      this.closeIcon.setTag((Object)null);
      this.container.setTag((Object)null);
      root.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.callback = new PositionClickListener(this, 1);
      synchronized(this) {
         // 256 is part of every mask in e, so the first pass loads every value and sets every view
         // and the listener.
         this.dirtyFlags = 256L;
      }

      this.m();
   }

   /**
    * The flags are copied and cleared under the lock before any work is done, so bits that k sets
    * during this pass survive for the next pass.
    */
   public void e() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HeaderState headerState = this.headerState;
      Long timestamp;
      int titleVisibility;
      String fileName;
      String agentName;
      MediaResult media;
      int iconVisibility;
      // 447 is 256 + 128 + 63, which means any LiveData bit, a new state or the initial pass. Bit
      // 64 alone skips all reads.
      if ((flags & 447L) != 0L) {
         // Each block uses 256 + 128 + its own bit, for example 385 = 256 + 128 + 1 for timestamp.
         // When a mask misses, the value keeps its default and the matching setter below is
         // skipped as well.
         if ((flags & 385L) != 0L) {
            LiveData timestampData;
            if (headerState != null) {
               timestampData = headerState.timestamp;
            } else {
               timestampData = null;
            }

            // The index passed to p follows the field numbering that k turns into dirty bits, with
            // 0 for timestamp up through 5 for iconVisible.
            this.p(0, timestampData);
            if (timestampData != null) {
               timestamp = (Long)timestampData.d();
            } else {
               timestamp = null;
            }
         } else {
            timestamp = null;
         }

         if ((flags & 386L) != 0L) {
            LiveData mediaData;
            if (headerState != null) {
               mediaData = headerState.media;
            } else {
               mediaData = null;
            }

            this.p(1, mediaData);
            if (mediaData != null) {
               media = (MediaResult)mediaData.d();
            } else {
               media = null;
            }
         } else {
            media = null;
         }

         long titleFlags = flags & 388L;
         if (titleFlags != 0L) {
            LiveData titleShownData;
            if (headerState != null) {
               titleShownData = headerState.titleShown;
            } else {
               titleShownData = null;
            }

            this.p(2, titleShownData);
            boolean titleShown = ViewDataBinding.n(titleShownData != null ? (Boolean)titleShownData.d() : null);
            if (titleFlags != 0L) {
               flags |= titleShown ? 1024L : 512L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so the title is hidden unless titleShown
            // holds.
            if (!titleShown) {
               titleVisibility = 8;
            } else {
               titleVisibility = 0;
            }
         } else {
            titleVisibility = 0;
         }

         if ((flags & 392L) != 0L) {
            LiveData fileNameData;
            if (headerState != null) {
               fileNameData = headerState.fileName;
            } else {
               fileNameData = null;
            }

            this.p(3, fileNameData);
            if (fileNameData != null) {
               fileName = (String)fileNameData.d();
            } else {
               fileName = null;
            }
         } else {
            fileName = null;
         }

         if ((flags & 400L) != 0L) {
            LiveData agentNameData;
            if (headerState != null) {
               agentNameData = headerState.agentName;
            } else {
               agentNameData = null;
            }

            this.p(4, agentNameData);
            if (agentNameData != null) {
               agentName = (String)agentNameData.d();
            } else {
               agentName = null;
            }
         } else {
            agentName = null;
         }

         long iconFlags = flags & 416L;
         if (iconFlags != 0L) {
            LiveData iconVisibleData;
            if (headerState != null) {
               iconVisibleData = headerState.iconVisible;
            } else {
               iconVisibleData = null;
            }

            this.p(5, iconVisibleData);
            boolean iconVisible = ViewDataBinding.n(iconVisibleData != null ? (Boolean)iconVisibleData.d() : null);
            if (iconFlags != 0L) {
               flags |= iconVisible ? 4096L : 2048L;
            }

            iconVisibility = iconVisible ? 0 : 8;
         } else {
            iconVisibility = 0;
         }
      } else {
         media = null;
         timestamp = null;
         iconVisibility = 0;
         titleVisibility = 0;
         agentName = null;
         fileName = null;
      }

      // Each setter is guarded by the same mask that loaded its value, so a view is never
      // overwritten with a default that was not freshly read.
      if ((416L & flags) != 0L) {
         this.icon.setVisibility(iconVisibility);
      }

      if ((392L & flags) != 0L) {
         // The icon's image comes from fileName and its visibility from iconVisible, so the two
         // update independently.
         ChatMediaUtilsKt.loadAvatar(this.icon, fileName);
      }

      // Only the initial pass has bit 256, so the listener is attached once.
      if ((256L & flags) != 0L) {
         this.closeIcon.setOnClickListener(this.callback);
      }

      if ((386L & flags) != 0L) {
         ChatMediaUtilsKt.bindMediaPlaceholder(this.container, media);
      }

      if ((388L & flags) != 0L) {
         this.titleText.setVisibility(titleVisibility);
      }

      if ((400L & flags) != 0L) {
         ChatMediaUtilsKt.setAgentName(this.titleText, agentName);
      }

      if ((flags & 385L) != 0L) {
         ChatMediaUtilsKt.bindTimestamp(this.subtitleText, timestamp);
      }

   }

   /**
    * Returns true while any bit is pending, including the initial 256 until e first runs.
    */
   public boolean g() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Field numbers 0 to 5 map to bits 1, 2, 4, 8, 16 and 32. Only changeId 0 marks the field dirty
    * and returns true. Any other changeId or field number returns false and leaves the flags
    * unchanged.
    */
   public boolean k(int field, Object object, int changeId) {
      boolean changed = false;
      if (field != 0) {
         if (field != 1) {
            if (field != 2) {
               if (field != 3) {
                  if (field != 4) {
                     if (field != 5) {
                        return false;
                     } else {
                        LiveData data = (LiveData)object;
                        if (changeId == 0) {
                           synchronized(this) {
                              this.dirtyFlags |= 32L;
                              changed = true;
                           }
                        }

                        return changed;
                     }
                  } else {
                     LiveData data = (LiveData)object;
                     if (changeId == 0) {
                        synchronized(this) {
                           this.dirtyFlags |= 16L;
                           changed = true;
                        }
                     }

                     return changed;
                  }
               } else {
                  LiveData data = (LiveData)object;
                  if (changeId == 0) {
                     synchronized(this) {
                        this.dirtyFlags |= 8L;
                        changed = true;
                     }
                  }

                  return changed;
               }
            } else {
               LiveData data = (LiveData)object;
               if (changeId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     changed = true;
                  }
               }

               return changed;
            }
         } else {
            LiveData data = (LiveData)object;
            if (changeId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }
            }

            return changed;
         }
      } else {
         LiveData data = (LiveData)object;
         if (changeId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   /**
    * 128 is in every mask of e, so a new state rereads all six LiveData fields and passes each one
    * to p again, including a null state, which yields null values.
    */
   public void setUiState(HeaderState uiState) {
      this.headerState = uiState;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.c(3);

      this.m();
   }

   /**
    * Bit 64 appears in no mask of e, so a new view model changes no view. Only onPositionClick
    * uses it.
    */
   public void setViewModel(ChatHeaderViewModel viewModel) {
      this.headerViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.c(2);

      this.m();
   }
}
