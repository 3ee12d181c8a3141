// Stand-in for the Firebase Analytics app metadata (zzfn).
package measurement;

public class AppInfo {
}
