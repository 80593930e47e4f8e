/*
 * A data flow of Loadable values that can also create an ImageSource from given Options.
 */
package unnamed;

public abstract interface FlowFactory<T>
  extends DataFlow<Loadable<T>>
{
  public abstract ImageSource create(Options options);
}
