package unnamed;

import android.os.Looper;

/** Runs tasks on the playback event thread. */
public class TaskQueue extends android.os.Handler {
    public TaskQueue(Looper looper) {
        super(looper);
    }

    public boolean submit(Runnable task) {
        return post(task);
    }
}
