/*
 * Zero-argument callback that passes the held UpdateResult, if there is one, to the owner's
 * appUpdateManager and then calls finish on it.
 */
package unnamed;

public final class ConsumeResultAction extends LambdaImpl implements Function0 {
   public final MutableHolder<UpdateResult> resultHolder;
   public final AppUpdatesManagerImpl owner;

   @Override
   public final Object invoke() {
      UpdateResult result = this.resultHolder.value;
      if (result != null) {
         this.owner.appUpdateManager.handleResult(result);
      }

      // finish runs whether or not a result was held, so an empty holder still ends the flow.
      this.owner.appUpdateManager.finish();
      return Unit.INSTANCE;
   }

   public ConsumeResultAction(MutableHolder<UpdateResult> resultHolder, AppUpdatesManagerImpl owner) {
      super(0);
      this.resultHolder = resultHolder;
      this.owner = owner;
   }
}
