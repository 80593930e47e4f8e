/*
 * A dialog click listener that does nothing on click, for places that require a listener but need
 * no action.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpClickListener
  implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface dialog, int which) {}
}
