/*
 * Relays ViewPager2 page events to the fragment's MotivationV4ViewModel. When a drag starts, it
 * launches a counting job on the view model's scope and sets the tracker's dragging flag.
 * Returning to idle clears that flag, and each page selection is passed on as a position.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
  public final MotivationV4Fragment fragment;
  
  public PageChangeListener(MotivationV4Fragment fragment) { this.fragment = fragment; }
  
  // state 0 is idle, state 1 is dragging
  @Override
  public final void onPageScrollStateChanged(int state) {
    if (state != 0) {
      // Any other scroll state, such as settling, returns without touching the dragging flag.
      if (state != 1) {
        return;
      } else {
        // Every access re-checks that the fragment's view model is non-null, so a missing view
        // model throws before anything is updated.
        Intrinsics.checkNotNull(this.fragment.viewModel);
        MotivationV4ViewModel motivationV4ViewModel = 
          (MotivationV4ViewModel)this.fragment.viewModel;
        motivationV4ViewModel.scrollTracker.launch(ViewModelKt.getViewModelScope(motivationV4ViewModel), new MotivationCounterSuspend(motivationV4ViewModel, null));
        Intrinsics.checkNotNull(this.fragment.viewModel);
        ((MotivationV4ViewModel)this.fragment.viewModel).scrollTracker.isDragging.setValue(Boolean.TRUE);
        return;
      } 
    } else {
      Intrinsics.checkNotNull(this.fragment.viewModel);
      ((MotivationV4ViewModel)this.fragment.viewModel).scrollTracker.isDragging.setValue(Boolean.FALSE);
      return;
    } 
  }
  
  @Override
  public final void onPageSelected(int position) {
    // The view model gets the raw position index that ViewPager2 reports.
    Intrinsics.checkNotNull(this.fragment.viewModel);
    ((MotivationV4ViewModel)this.fragment.viewModel).selectPage(position);
  }
}
