/*
 * Three-call contract for starting, pausing and stopping playback.
 */
package unnamed;

public interface PlaybackControls {
    void play();
    void pause();
    void stop();
}
