package app.player;

import media.BasePlayer;
import media.PlayerEvent;

public interface Player extends BasePlayer {

    void setVolume(int percent);

    void shutdown();

    int getCount();

    void setListener(Listener listener);

    String resolveName(String path);

    /**
     * No-op by default, so implementations override it only to react to events.
     */
    default void onEvent(PlayerEvent event) {
    }

    interface Listener {

        void onChanged(int i, int p);
    }
}
