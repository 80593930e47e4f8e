/*
 * A ResultState that carries a CommonError, and the constructor rejects a null error before
 * storing it.
 */
package unnamed;

import com.common.bot.core.backend.api.modelsResponse.CommonError;

public final class ErrorState
  extends ResultState
{
  public final CommonError commonError;
  
  public ErrorState(CommonError error)
  {
    Checks.requireNonNullParam(error, "error");
    commonError = error;
  }
}
