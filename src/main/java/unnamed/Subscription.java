/*
 * Marker interface that adds no members to Publishable.
 */
package unnamed;

public interface Subscription extends Publishable {}
