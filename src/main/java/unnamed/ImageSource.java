/*
 * Enum with three constants, SOURCE, TRANSFORMED and NONE, which carry no data.
 */
package unnamed;

public enum ImageSource {

  SOURCE,
  TRANSFORMED,
  NONE,
}
