package com.lorretec;

/**
 * Posted on the event bus; type 31 asks the backup screen to reload its list.
 */
public final class RefreshEvent {
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
