/*
 * Callback that receives a result as a raw HashMap.
 */
package app.tasks;

import java.util.HashMap;

public interface ResultListener {
   void deliver(HashMap result);
}
