/*
 * A coroutine lambda that receives a boolean and a StrategyType. It rewrites the provider's
 * strategy list so that only the matching items carry the selection flag. Each invoke makes a
 * fresh collector holding the strategy and runs its body at once.
 */
package unnamed;

import java.util.ArrayList;

@DebugMetadata(c="com.common.feature.robot.api.robot.shared.StrategiesProvider$initShouldLockAndIsSelectedStrategyFlowCollector$1", f="StrategiesProvider.kt", l={}, m="invokeSuspend")
public final class ShouldLockStrategyCollector
  extends IndexedLambda
  implements FunctionThreeArgs
{
  public StrategyType selectedStrategy;
  public final StrategiesProvider viewModel;
  
  public ShouldLockStrategyCollector(StrategiesProvider provider, Continuation2<? super ShouldLockStrategyCollector> continuation)
  {
    super(3, (Continuation2)continuation);
    viewModel = provider;
  }
  
  @Override
  public final Object invoke(Object shouldLock, Object strategy, Object continuation)
  {
    ((Boolean)shouldLock).booleanValue();
    StrategyType strategyType = (StrategyType)strategy;
    Continuation2 continuation2 = (Continuation2)continuation;
    // A new instance per call keeps selectedStrategy from being shared between overlapping
    // invocations.
    ShouldLockStrategyCollector collector = new ShouldLockStrategyCollector(viewModel, continuation2);
    collector.selectedStrategy = strategyType;
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    // A failed result is rethrown here before any state changes.
    ResultKt.throwOnFailure(result);
    StrategyType selected = selectedStrategy;
    Iterable strategies = (Iterable)viewModel.strategies.getValue();
    // The list is presized to the source size, or to 10 when the source is not a collection.
    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(strategies, 10));
    for (TradingStrategyUi strategyUi : (Iterable<TradingStrategyUi>)strategies) {
      // The flag is true only when modelStrategy is the very same object as selected, because ==
      // compares references, so a null selection marks none.
      updated.add(TradingStrategyUi.copy$default(strategyUi, null, null, false, selected == strategyUi.modelStrategy, 61439));
    }
    // A new list is stored rather than mutating the old one, so observers of the value see a
    // change.
    viewModel.strategies.setValue(updated);
    return Unit.INSTANCE;
  }
}
