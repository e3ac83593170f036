/*
 * A message of type PING whose second constructor argument is 0.
 */
package com.lorretec;

/**
 * ping消息
 */
public final class PingMessage extends BaseMessage {

    public PingMessage() {
        super(MessageType.PING, 0);
    }
}
