/*
 * Listener event that applies a stored player state to a Player.Listener. An integer id picks
 * which of five SimpleBasePlayer helpers handles it.
 */
package com.lorretec;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    public final int eventId;
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(SimpleBasePlayer.State state, int eventId) {
        this.eventId = eventId;
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        int id = this.eventId;
        SimpleBasePlayer.State currentState = this.state;
        // The listener set passes listeners as Object, so this cast throws ClassCastException for
        // anything else.
        Player.Listener listener = (Player.Listener) obj;
        // Ids 0 to 3 each pick their own helper. Any other id, negative ones included, falls to
        // the default helper.
        switch(id) {
        case 0:
            SimpleBasePlayer.Oooo(currentState, listener);
            break;
        case 1:
            SimpleBasePlayer.Oooo0O0(currentState, listener);
            break;
        case 2:
            SimpleBasePlayer.OoooOO0(currentState, listener);
            break;
        case 3:
            SimpleBasePlayer.OoooOOO(currentState, listener);
            break;
        default:
            SimpleBasePlayer.Oooooo0(currentState, listener);
        }

    }
}
