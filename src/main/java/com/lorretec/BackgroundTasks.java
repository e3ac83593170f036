package com.lorretec;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * doInBackground runs off the main thread; its result goes to onSuccess on the main thread.
     * A task that throws gets no onSuccess.
     */
    public abstract static class Task<T> {
        public abstract T doInBackground() throws Exception;

        public abstract void onSuccess(T result);
    }

    public static <T> void execute(Task<T> task) {
        EXECUTOR.execute(() -> {
            try {
                T result = task.doInBackground();
                new Handler(Looper.getMainLooper()).post(() -> task.onSuccess(result));
            } catch (Exception e) {
                Log.w("BackgroundTasks", e);
            }
        });
    }
}
