/*
 * Observer that merges each value it receives into the state read from targetState.d() and passes
 * the merged state to targetState.l(). The kind field picks the branch: 0 handles a ProfileState,
 * 1 an e-mail string for the contact form, and any other value a HistoryState. In every branch a
 * null current state leads to l(null).
 */
package unnamed;

import android.util.Patterns;

public final class ApplyConsumer implements Observer {
   // Selects which source this observer handles
   public final int kind;
   public final tl3 targetState;

   public ApplyConsumer(tl3 targetState, int kind) {
      this.kind = kind;
      this.targetState = targetState;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      Object newState = null;
      switch (kind) {
         case 0: {
            tl3 targetState = this.targetState;
            ProfileState profileState = (ProfileState) value;
            Intrinsics.f(targetState, "$this_apply");
            ProfileViewModel.State current = (ProfileViewModel.State) targetState.d();
            // Mask 510 is binary 111111110, so only bit 0 is clear, and profileState.value is the
            // argument in that first slot.
            targetState.l(current != null ? ProfileViewModel.State.copy(current, profileState.value, false, false, null, null, null, null, null, null, 510) : newState);
            return;
         }
         case 1: {
            tl3 targetState = this.targetState;
            String email = (String) value;
            Intrinsics.f(targetState, "$this_apply");
            ContactFormViewModel.State current = (ContactFormViewModel.State) targetState.d();
            if (current != null) {
               Intrinsics.e(email, "it");
               // Validity is computed from the string returned by u36.I0, not from the raw value;
               // the mask 7 passed to copy sets bits 0 to 2, and the flag goes in the fourth
               // argument.
               String trimmed = u36.I0(email).toString();
               Intrinsics.f(trimmed, "<this>");
               // The e-mail is valid when it is not blank and matches the address pattern
               newState = ContactFormViewModel.State.copy(current, false, false, false,
                       !q36.W(trimmed) && Patterns.EMAIL_ADDRESS.matcher(trimmed).matches(), 7);
            }
            targetState.l(newState);
            return;
         }
         default: {
            tl3 targetState = this.targetState;
            HistoryState historyState = (HistoryState) value;
            Intrinsics.f(targetState, "$this_apply");
            HistoryViewModel.State current = (HistoryViewModel.State) targetState.d();
            if (current != null) {
               boolean hasData = historyState.hasData;
               boolean isLoading = current.isLoading;
               // Keeps the current isLoading and takes only hasData from the new value, so a
               // loading state that receives hasData true becomes State(true, true).
               newState = new HistoryViewModel.State(isLoading, hasData);
            }
            targetState.l(newState);
            return;
         }
      }
   }
}
