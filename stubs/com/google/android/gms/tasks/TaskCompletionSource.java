// Stands in for Play services TaskCompletionSource: a task that can be completed only once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean complete;

    /**
     * The value is dropped here, unlike Play services, which stores it for the task.
     */
    public synchronized boolean trySetResult(TResult result) {
        if (complete) return false;
        complete = true;
        return true;
    }

    public synchronized boolean trySetException(Exception exception) {
        if (complete) return false;
        complete = true;
        return true;
    }
}
