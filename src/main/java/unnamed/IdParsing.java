package unnamed;

import kotlin.Pair;

/**
 * Reads the ids of a chat profile given as text: two numbers joined by a dot, "client.history"
 * (a missing or unreadable part reads as 0).
 */
public final class IdParsing {
    private IdParsing() {
    }

    public static Pair<Long, Long> parseIds(String profile) {
        String[] parts = profile.trim().split("\\.", 2);
        return new Pair<>(parse(parts[0]), parts.length > 1 ? parse(parts[1]) : 0L);
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
