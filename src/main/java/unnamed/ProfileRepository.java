package unnamed;

/**
 * The chat client's profile: the id the chat server knows this client by.
 */
public interface ProfileRepository {
    String getId();
}
