/*
 * A Runnable that holds a TaskQueue and, when run, reads that queue's handle field.
 */
package com.lorretec;

public final class DeferredTask implements Runnable {
    public final TaskQueue queue;

    public DeferredTask(TaskQueue queue, QueuedTask task) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        QueueHandle handle = queue.handle;
    }
}
