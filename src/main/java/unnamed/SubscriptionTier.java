/*
 * Subscription levels, each with a priority number: FREE is 2 and PRO is 1.
 */
package unnamed;

public enum SubscriptionTier {
    FREE(2),
    PRO(1);
    
    public final int priority;

    private SubscriptionTier(int priority) {
        this.priority = priority;
    }
}
