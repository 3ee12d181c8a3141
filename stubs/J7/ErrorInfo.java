// Stand-in for an attribution SDK's error
package J7;
public class ErrorInfo {
   public final int code;
   public final String message;
   public ErrorInfo(int code, String message) { this.code = code; this.message = message; }
}
