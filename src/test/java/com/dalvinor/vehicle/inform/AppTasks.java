package com.dalvinor.vehicle.inform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvinor.vehicle.inform.databases.AppDatabase;

import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/** Runs the app's AsyncTasks when a test asks, and gives each test a history database of its own. */
public final class AppTasks {
    private static PausedExecutorService executor;

    public static void install() throws Exception {
        executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
    }

    /** Runs every queued background task and what it posts back to the main thread, until none is left. */
    public static void run() {
        do {
            executor.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (executor.hasQueuedTasks());
    }
}
