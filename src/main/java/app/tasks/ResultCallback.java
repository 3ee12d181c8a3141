/*
 * Records an outcome in a map the caller supplies, setting success plus either url or errorCode
 * and errorMessage, then hands that same map to the listener.
 */
package app.tasks;

import J7.ErrorInfo;

import java.util.HashMap;

public final class ResultCallback {
   public final HashMap params;
   public final ResultListener listener;

   public ResultCallback(HashMap params, ResultListener listener) {
      this.params = params;
      this.listener = listener;
   }

   public void onError(Exception error) {
      HashMap params = this.params;
      params.put("success", Boolean.FALSE);
      // Exceptions get the fixed code "-1" as a string, and errorMessage is whatever getMessage
      // returns, possibly null.
      params.put("errorCode", "-1");
      params.put("errorMessage", error.getMessage());
      this.listener.deliver(params);
   }

   /**
    * A null error means success. The map is changed in place, so keys from an earlier call on the
    * same callback remain.
    */
   public void onResult(String url, ErrorInfo error) {
      HashMap params = this.params;
      if (error == null) {
         params.put("success", Boolean.TRUE);
         params.put("url", url);
      } else {
         params.put("success", Boolean.FALSE);
         params.put("errorCode", String.valueOf(error.code));
         params.put("errorMessage", error.message);
      }

      this.listener.deliver(params);
   }
}
