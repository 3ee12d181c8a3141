// Stands in for Play services TaskCompletionSource: a task outcome that can be set only once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized boolean trySetResult(TResult result) {
        if (complete) return false;
        complete = true;
        this.result = result;
        return true;
    }

    public synchronized boolean trySetException(Exception exception) {
        if (complete) return false;
        complete = true;
        this.exception = exception;
        return true;
    }
}
