/*
 * Runnable that calls one of two methods on a movie player, chosen by an action code fixed at
 * construction.
 */
package unnamed;

public final class MoviePlaybackRunnable implements Runnable {
    public final int action;
    public final com.five_corp.ad.internal.movie.a_2 player;

    public MoviePlaybackRunnable(com.five_corp.ad.internal.movie.a_2 player, int i) {
        this.action = i;
        this.player = player;
    }

    @Override
    public final void run() {
        int i = this.action;
        com.five_corp.ad.internal.movie.a_2 player = this.player;
        // Action 0 calls a(); any other value, not just 1, calls b().
        switch (i) {
            case 0:
                player.a();
                break;
            default:
                player.b();
                break;
        }
    }
}
