/*
 * Binds six LiveData values of an AgentViewModel3 to an icon and three text views, and redraws
 * only what changed. The long mask dirtyFlags records pending work and is read and written only
 * inside synchronized(this). Bits 0x01 to 0x20 stand for the six sources, 0x40 for a new view
 * model and 0x80 for the first pass. The constructor and bindViewModel set bits, and k sets one
 * bit for each changed source. e takes the whole mask, clears it, reads the values it needs and
 * pushes them into the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alvatra.bot.R;

public final class ExpertItemBinding extends SettingsItemBinding {

   /**
    * Starts at -1 so every bit is set until the constructor narrows it to 128, the first-pass bit.
    */
   public long dirtyFlags = -1L;


   public ExpertItemBinding(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, null));
   }

   private ExpertItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView)bindings[1], (TextView)bindings[3], (AppCompatTextView)bindings[2], (TextView)bindings[4]);
      this.icon.setTag(null);
      ((FrameLayout)bindings[0]).setTag(null);
      this.valueText.setTag(null);
      this.titleText.setTag(null);
      this.footerText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // 0x80 appears in every refresh mask in e, so the first pass fills all views.
      synchronized(this) {
         this.dirtyFlags = 128L;
      }

      this.m();
   }

   @Override
   public final void e() {
      long dirtyFlags;
      synchronized(this) {
         // The mask is copied and zeroed in one locked step. A flag set by k while the views are
         // being updated therefore survives for the next pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AgentViewModel3 viewModel = this.viewModel;
      Long footerValue;
      int titleVisibility;
      String iconUrl;
      String titleString;
      String valueString;
      int iconVisibility;
      // 0xff covers the six source bits plus 0x40 and 0x80. When none is set, every value keeps
      // its default of null or 0.
      if((0xffL & dirtyFlags) != 0L) {
         // Each mask pairs one source bit with 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40 |
         // 0x01, so the footer refreshes on the first pass, on a new view model, or when
         // footerValue changes.
         if((dirtyFlags & 0xc1L) != 0L) {
            LiveData footerValueData;
            if(viewModel != null) {
               footerValueData = viewModel.footerValue;
            } else {
               // With no view model every source is null, so the matching view receives a null
               // value.
               footerValueData = null;
            }

            this.p(0, footerValueData);
            if(footerValueData != null) {
               footerValue = (Long)footerValueData.d();
            } else {
               footerValue = null;
            }
         } else {
            footerValue = null;
         }

         if((dirtyFlags & 0xc2L) != 0L) {
            LiveData valueTextData;
            if(viewModel != null) {
               valueTextData = viewModel.valueText;
            } else {
               valueTextData = null;
            }

            this.p(1, valueTextData);
            if(valueTextData != null) {
               valueString = (String)valueTextData.d();
            } else {
               valueString = null;
            }
         } else {
            valueString = null;
         }

         long titleVisibleFlags = dirtyFlags & 0xc4L;
         if(titleVisibleFlags != 0L) {
            LiveData titleVisibleData;
            if(viewModel != null) {
               titleVisibleData = viewModel.titleVisible;
            } else {
               titleVisibleData = null;
            }

            this.p(2, titleVisibleData);
            boolean visible = ViewDataBinding.n(titleVisibleData != null ? (Boolean)titleVisibleData.d() : null);
            if(titleVisibleFlags != 0L) {
               dirtyFlags |= visible ? 512L : 256L;
            }

            if(!visible) {
               // 8 is View.GONE and 0 is View.VISIBLE, so the title shows only when visible is
               // true.
               titleVisibility = 8;
            } else {
               titleVisibility = 0;
            }
         } else {
            titleVisibility = 0;
         }

         if((dirtyFlags & 0xc8L) != 0L) {
            LiveData iconUrlData;
            if(viewModel != null) {
               iconUrlData = viewModel.iconUrl;
            } else {
               iconUrlData = null;
            }

            this.p(3, iconUrlData);
            if(iconUrlData != null) {
               iconUrl = (String)iconUrlData.d();
            } else {
               iconUrl = null;
            }
         } else {
            iconUrl = null;
         }

         if((dirtyFlags & 0xd0L) != 0L) {
            LiveData titleData;
            if(viewModel != null) {
               titleData = viewModel.title;
            } else {
               titleData = null;
            }

            this.p(4, titleData);
            if(titleData != null) {
               titleString = (String)titleData.d();
            } else {
               titleString = null;
            }
         } else {
            titleString = null;
         }

         long iconVisibleFlags = dirtyFlags & 0xe0L;
         if(iconVisibleFlags != 0L) {
            LiveData iconVisibleData;
            if(viewModel != null) {
               iconVisibleData = viewModel.iconVisible;
            } else {
               iconVisibleData = null;
            }

            this.p(5, iconVisibleData);
            boolean visible = ViewDataBinding.n(iconVisibleData != null ? (Boolean)iconVisibleData.d() : null);
            if(iconVisibleFlags != 0L) {
               dirtyFlags |= visible ? 2048L : 1024L;
            }

            // Same mapping as for the title: the icon is hidden with View.GONE unless visible is
            // true.
            iconVisibility = visible ? 0 : 8;
         } else {
            iconVisibility = 0;
         }
      } else {
         valueString = null;
         footerValue = null;
         iconVisibility = 0;
         titleVisibility = 0;
         titleString = null;
         iconUrl = null;
      }

      // Each view is written under the same mask that was used to read its value above. A view
      // therefore only receives a value read during this pass.
      if((dirtyFlags & 0xe0L) != 0L) {
         this.icon.setVisibility(iconVisibility);
      }

      if((0xc8L & dirtyFlags) != 0L) {
         ViewBindingAdapters.bindImageUrl(this.icon, iconUrl);
      }

      if((dirtyFlags & 0xc2L) != 0L) {
         TextBindingAdapter.setText(this.valueText, valueString);
      }

      if((dirtyFlags & 0xc4L) != 0L) {
         this.titleText.setVisibility(titleVisibility);
      }

      if((0xd0L & dirtyFlags) != 0L) {
         ViewBindingAdapters.bindText(this.titleText, titleString);
      }

      if((dirtyFlags & 0xc1L) != 0L) {
         ViewBindingAdapters.bindNumber(this.footerText, footerValue);
      }

   }

   @Override
   public final boolean g() {
      synchronized(this) {
         // Any set bit, including the initial 0x80, counts as pending work.
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean k(int localFieldId, Object object, int fieldId) {
      // Local ids 0 to 5 follow the order in which e reads the sources, and each maps to bit 1 <<
      // id. Only fieldId 0 marks a source dirty and returns true; every other combination returns
      // false.
      switch(localFieldId) {
      case 0:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      case 2:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
            return true;
         }
         return false;
      case 3:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
            return true;
         }
         return false;
      case 4:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x10L;
            }
            return true;
         }
         return false;
      case 5:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x20L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void bindViewModel(AgentViewModel3 viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // 0x40 is part of every refresh mask, so a new view model refreshes all views on the next
         // pass.
         this.dirtyFlags |= 0x40L;
      }

      this.c(3);
      this.m();
   }
}
