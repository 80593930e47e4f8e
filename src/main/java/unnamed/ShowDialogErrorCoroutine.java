/*
 * Shows a no-internet error dialog on the given activity as a coroutine body. invokeSuspend runs
 * straight through with no suspension points. It takes a fresh dialog from the manager's alert
 * dialog, sets the icon, title and description, and adds a try-again button that calls the
 * manager's reconnect. It also adds a cancel button that does nothing, then starts the dialog.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.common.app.bot.services.NetworkManager$showDialogError$1", f = "NetworkManager.kt", l = {}, m = "invokeSuspend")
public final class ShowDialogErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NetworkManager manager;
   public final MainActivity contentView;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any dialog is built.
      ResultKt.throwOnFailure(result);
      DialogBuilder builder = this.manager.getAlertDialog().createFirstDialog();
      MainActivity contentView = this.contentView;
      // The dialog builder must be an AlertDialogFragment, or this cast fails.
      AlertDialogFragment d = (AlertDialogFragment) builder;
      d.setContext(contentView);
      d.setIcon(com.alvatra.bot.R.drawable.ic_network_error_48);
      DialogBuilder.DefaultImpls.withDescription(
            DialogBuilder.DefaultImpls.withTitle(d, com.alvatra.bot.R.string.error_no_internet_title, null, 2, null),
            com.alvatra.bot.R.string.error_no_internet_description,
            null,
            2,
            null
         )
         .addButton(com.alvatra.bot.R.string.try_again_text, new TryAgainAction(this.manager)).addButtonWithResource(com.alvatra.bot.R.string.cancel_text, CancelAction.INSTANCE)
         .start();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a new instance and runs its body at once with Unit, returning Unit rather
      // than a suspension marker.
      ShowDialogErrorCoroutine coroutine = new ShowDialogErrorCoroutine(this.manager, this.contentView, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public ShowDialogErrorCoroutine(NetworkManager manager, MainActivity contentView, Continuation<? super ShowDialogErrorCoroutine> completion) {
      super(2, (Continuation) completion);
      this.manager = manager;
      this.contentView = contentView;
   }

   // The coroutine machinery uses this to start a fresh copy bound to the given completion; the
   // value argument is ignored.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ShowDialogErrorCoroutine(this.manager, this.contentView, (Continuation) completion);
   }
}
