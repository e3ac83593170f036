/*
 * Adapts plain executors to the ObservableExecutorService type. listeningDecorator returns its
 * argument unchanged when it already is one. Otherwise it wraps the argument in
 * ExecutorServiceDelegate, or in ScheduledExecutorServiceDelegate when the argument can schedule.
 * Both wrappers forward lifecycle and execute calls straight to the wrapped service. Scheduling
 * calls put the work in a future task and give that task to the real scheduler. They return a
 * ScheduledFutureDelegate that joins the task's result with the scheduler's timing and
 * cancellation.
 */
package com.lorretec;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExecutorsUtil {

    /**
     * Returns the shared InlineExecutor instance rather than a new one.
     */
    public static InlineExecutor directExecutor() {
        return InlineExecutor.INSTANCE;
    }

    /**
     * The order of checks matters. An existing ObservableExecutorService comes back as is, so it
     * is never wrapped twice. The scheduled check runs before the plain fallback, so the
     * scheduling methods stay reachable.
     */
    public static ObservableExecutorService listeningDecorator(ExecutorService delegate) {
        return delegate instanceof ObservableExecutorService ? (ObservableExecutorService) delegate : delegate instanceof ScheduledExecutorService ? new ScheduledExecutorServiceDelegate((ScheduledExecutorService) delegate) : new ExecutorServiceDelegate(delegate);
    }

    public static class ExecutorServiceDelegate extends AbstractObservableExecutorService {
        public final ExecutorService delegate;

        public ExecutorServiceDelegate(ExecutorService delegate) {
            // getClass() throws NullPointerException for a null delegate, so construction fails at
            // once, not at the first forwarded call.
            delegate.getClass();
            this.delegate = delegate;
        }

        @Override
        public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return this.delegate.awaitTermination(timeout, unit);
        }

        @Override
        public final void execute(Runnable command) {
            this.delegate.execute(command);
        }

        @Override
        public final boolean isShutdown() {
            return this.delegate.isShutdown();
        }

        @Override
        public final boolean isTerminated() {
            return this.delegate.isTerminated();
        }

        @Override
        public final void shutdown() {
            this.delegate.shutdown();
        }

        @Override
        public final List<Runnable> shutdownNow() {
            return this.delegate.shutdownNow();
        }

        @Override
        public final String toString() {
            return super.toString() + "[" + this.delegate + "]";
        }
    }

    public static final class ScheduledExecutorServiceDelegate extends ExecutorServiceDelegate implements ScheduledExecutorService {
        /**
         * Holds the same object typed as ScheduledExecutorService, because the inherited field
         * only exposes ExecutorService methods.
         */
        public final ScheduledExecutorService delegate2;

        public ScheduledExecutorServiceDelegate(ScheduledExecutorService delegate) {
            super(delegate);
            this.delegate2 = delegate;
        }

        @Override
        public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
            // The Runnable becomes a Callable that yields null, so both schedule overloads use one
            // task type.
            ObservableFutureTask task = new ObservableFutureTask(Executors.callable(command, null));
            return new ScheduledFutureDelegate(task, this.delegate2.schedule(task, delay, unit));
        }

        @Override
        public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
            ObservableFutureTask task = new ObservableFutureTask(callable);
            return new ScheduledFutureDelegate(task, this.delegate2.schedule(task, delay, unit));
        }

        @Override
        public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            // The same task object runs each period. Its run() records only failures, so a
            // successful period sets no result on the returned future.
            ListenableRunnableTask task = new ListenableRunnableTask(command);
            return new ScheduledFutureDelegate(task, this.delegate2.scheduleAtFixedRate(task, initialDelay, period, unit));
        }

        @Override
        public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            ListenableRunnableTask task = new ListenableRunnableTask(command);
            return new ScheduledFutureDelegate(task, this.delegate2.scheduleWithFixedDelay(task, initialDelay, delay, unit));
        }

        /**
         * Joins the observable task, which carries the result and listeners, with the scheduler's
         * own future, which carries the delay.
         */
        public static final class ScheduledFutureDelegate<V> extends ForwardingObservableFuture.Simple<V> implements ScheduledFuture {
            public final ScheduledFuture<?> future;

            public ScheduledFutureDelegate(BaseFuture futureToDelegate, ScheduledFuture<?> scheduledFuture) {
                super(futureToDelegate);
                this.future = scheduledFuture;
            }

            @Override
            public final long getDelay(TimeUnit unit) {
                return this.future.getDelay(unit);
            }

            @Override
            public final boolean cancel(boolean mayInterruptIfRunning) {
                // The scheduler's future is cancelled only when cancelling the task succeeded, so
                // a task that had already finished or been cancelled leaves the scheduler
                // untouched.
                boolean superCancelled = super.cancel(mayInterruptIfRunning);
                if (superCancelled) {
                    this.future.cancel(mayInterruptIfRunning);
                }
                return superCancelled;
            }

            @Override
            public final int compareTo(Object other) {
                // Ordering is taken from the scheduler's future, so Delayed values compare by
                // their remaining delay.
                Delayed delayed = (Delayed) other;
                return this.future.compareTo(delayed);
            }
        }

        public static final class ListenableRunnableTask extends BaseFuture.Trusted<Void> implements Runnable {
            public final Runnable task;

            public ListenableRunnableTask(Runnable task) {
                task.getClass();
                this.task = task;
            }

            @Override
            public final void run() {
                // A failure is recorded on the future so listeners see it, then rethrown, and the
                // scheduler suppresses later periodic runs of a task that throws.
                try {
                    this.task.run();
                } catch (Throwable t) {
                    setException(t);
                    throw t;
                }
            }

            @Override
            public final String pendingToString() {
                // Adds the wrapped task to the pending-state description.
                return "task=[" + this.task + "]";
            }
        }
    }
}
