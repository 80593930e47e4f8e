/*
 * A provider whose id chooses one of four objects to build on each get call. It calls get once on
 * each of the five providers, in order, and casts each result to the matching constructor
 * parameter's type. Each call builds a new instance. A provider of the wrong type throws
 * ClassCastException at its cast.
 */
package unnamed;

import android.content.Context;

import com.fensanix.sdk.socket.JivoWebSocketService;

public final class ServiceFactory5 implements Provider2 {
  public final int id;
  public final Provider2 first;
  public final Provider2 second;
  public final Provider2 third;
  public final Provider2 fourth;
  public final Provider2 fifth;
  
  public ServiceFactory5(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, Provider2 fifth, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public final Object get() {
    // For example, id 2 builds a WebViewInteractor from first through fifth, taken as
    // UrlsProvider, WebViewEventBus, FragmentDialogFactory, WebViewScriptsManager and
    // SessionTokenSource.
    switch (this.id) {
        case 0:
            return new TradingBotFragment(
                (InAppTutorialViews) first.get(),
                (ViewModelFactory) second.get(),
                (ExperimentsProvider) third.get(),
                (ChartBetInitUseCase) fourth.get(),
                (ResourceProvider) fifth.get()
            );
        case 1:
            return new BottomSheetDataProvider(
                (AppDataRepository) first.get(),
                (Context) second.get(),
                (ExperimentsProvider) third.get(),
                (AccountDataSource) fourth.get(),
                (DepositValuesProvider) fifth.get()
            );
        case 2:
            return new WebViewInteractor(
                (UrlsProvider) first.get(),
                (WebViewEventBus) second.get(),
                (FragmentDialogFactory) third.get(),
                (WebViewScriptsManager) fourth.get(),
                (SessionTokenSource) fifth.get()
            );
        // Every id other than 0, 1 or 2, negatives included, builds a SocketConnectionHandler.
        default:
            return new SocketConnectionHandler(
                (SocketStateRepository) first.get(),
                (JivoWebSocketService) second.get(),
                (SocketMessageHandler) third.get(),
                (StateProvider) fourth.get(),
                (StateStore) fifth.get()
            );
    }
  }
}
