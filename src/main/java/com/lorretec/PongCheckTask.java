/*
 * Runnable run by the connection-lost timer. Each run copies the checker's connections into a
 * reused list, computes a cutoff from the timeout, and passes each connection to
 * ConnectionLostChecker.pingOrClose.
 */
package com.lorretec;

import java.util.ArrayList;

public final class PongCheckTask implements Runnable {
  /**
   * The list is cleared before and after each run, so it holds no connections between runs.
   */
  public final ArrayList<Connection> connections;
  public final ConnectionLostChecker checker;

  public PongCheckTask(ConnectionSource source) {
    this.checker = source;
    this.connections = new ArrayList<>();
  }

  @Override
  public final void run() {
    // initialize each time
    connections.clear();

    // Any failure is swallowed, because an exception escaping run would stop every later
    // fixed-rate run.
    try {
      connections.addAll(checker.getConnections());

      // connections without a pong for 1.5 timeouts count as lost
      long threshold;
      synchronized (checker.timerLock) {
        // With the 60 s timeout, the cutoff works out to now minus 90 s, in nanoseconds.
        threshold =
            (long) (System.nanoTime() - (checker.connectionLostTimeoutNanos * 1.5));
      }

      for (Connection conn : connections) {
        ConnectionLostChecker.pingOrClose(checker, conn, threshold);
      }
    } catch (Exception ignored) {

    }

    // clear
    connections.clear();
  }
}
