package app.tasks;

import java.util.HashMap;

/** Receives the result map of a ResultCallback. */
public interface ResultListener {
   void deliver(HashMap result);
}
