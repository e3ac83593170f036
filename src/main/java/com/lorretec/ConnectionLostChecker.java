/*
 * Detects dead WebSocket connections with a periodic timer. restartConnectionLostTimer replaces
 * any earlier timer with a single-thread scheduler that runs a PongCheckTask on this object at a
 * fixed interval. Each run takes the current connections from getConnections and passes each one
 * to pingOrClose with a cutoff time. pingOrClose closes a connection whose last pong is older than
 * the cutoff and pings the open ones, reusing one ping frame kept on the connection's listener.
 * The timer fields are shared with the task and guarded by timerLock.
 */
package com.lorretec;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ConnectionLostChecker extends ConnectionBase {

  public final Logger logger = LoggerFactory.getLogger(ConnectionLostChecker.class);

  public abstract Collection<Connection> getConnections();

  /**
   * The check interval is 60 s, and PongCheckTask derives its cutoff from it.
   */
  public final long connectionLostTimeoutNanos = TimeUnit.SECONDS.toNanos(60L);

  /**
   * Guards the timer fields and PongCheckTask's read of the timeout, so a restart and a running
   * check do not interleave.
   */
  public final Object timerLock = new Object();

  public ScheduledExecutorService timerExecutor;

  public ScheduledFuture<?> timerFuture;

  public boolean started;

  public boolean enabled;

  public final void restartConnectionLostTimer() {
    synchronized (timerLock) {
      if (connectionLostTimeoutNanos <= 0) {
        this.logger.trace("Connection lost timer deactivated");
      } else {
        this.logger.trace("Connection lost timer started");
        // Stopping the old executor and cancelling its future first means repeated restarts leave
        // only one check timer running.
        if (timerExecutor != null) {
          timerExecutor.shutdownNow();
          timerExecutor = null;
        }

        if (timerFuture != null) {
          timerFuture.cancel(false);
          timerFuture = null;
        }

        timerExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory());
        PongCheckTask pongCheckRunner = new PongCheckTask((ConnectionSource) this);
        // The first run comes one interval after the restart and then once every interval, so with
        // 60 s the runs fall at 60 s, 120 s and so on.
        timerFuture =
            timerExecutor.scheduleAtFixedRate(
                pongCheckRunner,
                connectionLostTimeoutNanos,
                connectionLostTimeoutNanos,
                TimeUnit.NANOSECONDS);
      }
    }
  }

  /**
   * Only WebSocket connections are checked, and any other kind is returned from untouched.
   */
  public static void pingOrClose(ConnectionLostChecker checker, Connection conn, long threshold) {
    if (!(conn instanceof WebSocketConnection)) {
      return;
    }
    WebSocketConnection wsConn = (WebSocketConnection) conn;
    // Example: with a check at time now, the threshold is now minus 90 s, so a connection whose
    // last pong is 91 s old is closed, while one that is 89 s old is pinged if it is open.
    if (wsConn.lastPong < threshold) {
      checker.logger.trace("Closing connection due to no pong received: {}", wsConn);
      // Code 1006 is the WebSocket abnormal-closure code.
      wsConn.close(1006, "The connection was closed because the other endpoint did not respond with a pong in time. For more information check: https://github.com/TooTallNate/Java-WebSocket/wiki/Lost-connection-detection", false);
    } else if (wsConn.readyState == ReadyState.OPEN) {
      ConnectionBase listener = wsConn.listener;
      // the ping frame is created once and reused
      if (listener.pingFrame == null) {
        listener.pingFrame = new PingMessage();
      }
      PingMessage pingFrame = (PingMessage) listener.pingFrame;
      if (pingFrame == null) {
        throw new NullPointerException(
            "onPreparePing(WebSocket) returned null. PingFrame to sent can't be null.");
      } else {
        // The frame is wrapped in a one-element list because sendFrame takes a collection of
        // frames.
        wsConn.sendFrame(Collections.singletonList(pingFrame));
      }
    } else {
      checker.logger.trace("Trying to ping a non open connection: {}", wsConn);
    }
  }
}
