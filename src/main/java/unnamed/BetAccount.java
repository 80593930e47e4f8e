/*
 * Contract for an object that can be reset, paired with a TypeDescriptor2 config, run a BetCommand
 * through execute2 and report scalar values; implementations define every behavior.
 */
package unnamed;

public interface BetAccount {

  void reset();

  BetAccount withConfig(TypeDescriptor2 config);

  <T> T execute2(BetCommand<T> command);

  String describe();

  int countMatches(TypeDescriptor2 config);

  long getTimestamp();

  boolean isActive();

  byte getTag();

  Resolution resolve(TypeDescriptor2 config);

  boolean isReady();

  char getSeparator();

  short getPriority();

  float getScale();

  double getRatio();

  int getCount();
}
