/*
 * Dialog fragment that inflates a centred dialog layout, checks that each required child view
 * exists, and hands those views to the builder held by the base class. onCreateView sets binder,
 * and getBinder throws until then, so bindViews only works after the view has been created. The
 * fragment tag is a fixed name. The container is R.id.root unless the caller gives another
 * container id.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.github.ybq.android.spinkit.SpinKitView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredDialogFragment extends BaseDialogBuilder {
   /**
    * Set only in onCreateView. Read it through getBinder, which throws while it is still null.
    */
   public FragmentCenteredDialogBinding binder;
   /**
    * Set to the same fixed text by both constructors and returned as the fragment tag.
    */
   public final String fragmentName;

   /**
    * Copies each bound view into its slot on the base class builder. Every read goes through
    * getBinder, so this throws if it runs before onCreateView has set binder.
    */
   @Override
   public final void bindViews() {
      // views is read again from this.builder before each assignment. Nothing here changes
      // builder, so all nine assignments land on the same object.
      TrimmedButtonDialogViews views = this.builder;
      ConstraintLayout mainContainer = this.getBinder().mainContainer;
      Intrinsics.checkNotNullExpressionValue(mainContainer, "binder.mainContainer");
      views.mainContainer = mainContainer;
      views = this.builder;
      ImageView icon = this.getBinder().icon;
      Intrinsics.checkNotNullExpressionValue(icon, "binder.icon");
      views.icon = icon;
      views = this.builder;
      TextView textView = this.getBinder().title;
      Intrinsics.checkNotNullExpressionValue(textView, "binder.title");
      views.title = textView;
      views = this.builder;
      textView = this.getBinder().subtitle;
      Intrinsics.checkNotNullExpressionValue(textView, "binder.subtitle");
      views.subtitle = textView;
      views = this.builder;
      Button button = this.getBinder().activeBtn;
      Intrinsics.checkNotNullExpressionValue(button, "binder.activeBtn");
      views.activeButton = button;
      views = this.builder;
      button = this.getBinder().passiveBtn;
      Intrinsics.checkNotNullExpressionValue(button, "binder.passiveBtn");
      views.passiveButton = button;
      views = this.builder;
      Space spacer = this.getBinder().spacer;
      Intrinsics.checkNotNullExpressionValue(spacer, "binder.spacer");
      views.bottomSpacer = spacer;
      views = this.builder;
      SpinKitView progressCircular = this.getBinder().progressCircular;
      Intrinsics.checkNotNullExpressionValue(progressCircular, "binder.progressCircular");
      views.buttonContainer = progressCircular;
      views = this.builder;
      FrameLayout activeBtnLayout = this.getBinder().activeBtnLayout;
      Intrinsics.checkNotNullExpressionValue(activeBtnLayout, "binder.activeBtnLayout");
      views.footerView = activeBtnLayout;
   }

   /**
    * Inflates the layout without attaching it to container, then looks up each required child in
    * turn. The first missing child stops the chain and falls through to the exception at the end.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_centred_dialog, container, false);
      // id always holds the id of the lookup about to run, so the final exception names the view
      // that was missing. For example, if the icon is absent, id is R.id.icon when control falls
      // out of the nested checks.
      int id = R.id.active_btn;
      Button activeBtn = (Button)ViewBindings.findChildViewById(view, R.id.active_btn);
      if (activeBtn != null) {
         id = R.id.active_btn_layout;
         FrameLayout activeBtnLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.active_btn_layout);
         if (activeBtnLayout != null) {
            id = R.id.button_view;
            LinearLayout buttonView = (LinearLayout)ViewBindings.findChildViewById(view, R.id.button_view);
            if (buttonView != null) {
               id = R.id.icon;
               ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon);
               if (icon != null) {
                  // A root that is not a ConstraintLayout throws ClassCastException here rather
                  // than the missing-view exception.
                  ConstraintLayout root = (ConstraintLayout)view;
                  id = R.id.passive_btn;
                  Button passiveBtn = (Button)ViewBindings.findChildViewById(view, R.id.passive_btn);
                  if (passiveBtn != null) {
                     id = R.id.progress_circular;
                     SpinKitView progressCircular = (SpinKitView)ViewBindings.findChildViewById(view, R.id.progress_circular);
                     if (progressCircular != null) {
                        id = R.id.spacer;
                        Space spacer = (Space)ViewBindings.findChildViewById(view, R.id.spacer);
                        if (spacer != null) {
                           id = R.id.subtitle;
                           TextView subtitle = (TextView)ViewBindings.findChildViewById(view, R.id.subtitle);
                           if (subtitle != null) {
                              id = R.id.text_view;
                              // Like button_view, this child only has to exist; it is not passed
                              // to the binding below.
                              ConstraintLayout textView = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.text_view);
                              if (textView != null) {
                                 id = R.id.title;
                                 TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                 if (title != null) {
                                    // The same root layout fills two constructor slots of the
                                    // binding.
                                    this.binder = new FragmentCenteredDialogBinding(root, activeBtn, activeBtnLayout, icon, root, passiveBtn, progressCircular, spacer, subtitle, title);
                                    // An elevation of 100 raises the root in z-order above
                                    // lower-elevation siblings in the same container.
                                    this.getBinder().root.setElevation(100.0F);
                                    ConstraintLayout bindingRoot = this.getBinder().root;
                                    Intrinsics.checkNotNullExpressionValue(bindingRoot, "binder.root");
                                    return bindingRoot;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the recorded id into
      // its full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final String getFragmentTag() {
      return this.fragmentName;
   }

   /**
    * Returns the binding set by onCreateView. Before that, Kotlin's uninitialized-property
    * exception is thrown; the throw null after it is never reached.
    */
   public final FragmentCenteredDialogBinding getBinder() {
      FragmentCenteredDialogBinding binder = this.binder;
      if (binder != null) {
         return binder;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binder");
         throw null;
      }
   }

   /**
    * Passes R.id.root to the base class as the container id.
    */
   public CenteredDialogFragment(FragmentManager manager, Function1 callback) {
      super(manager, R.id.root, callback);
      this.fragmentName = "Fragment Centered Transparent Dialog";
   }

   /**
    * Shown in containerId instead of R.id.root.
    */
   public CenteredDialogFragment(FragmentManager manager, int containerId, Function1 callback) {
      super(manager, containerId, callback);
      this.fragmentName = "Fragment Centered Transparent Dialog";
   }
}
