/*
 * Player control callbacks: load a URL, start, pause, stop, resume, release, and event and error
 * handling.
 */
package unnamed;

public interface PlayerActionListener {
    void load(String url);

    void start();

    void pause();

    void stop();

    void resume();

    void release();

    void handleEvent(PlayerEvent event);

    void handleError(PlayerError playerError);
}
