// Stand-in for the Firebase Analytics app metadata.
package measurement;

public class AppInfo {
}
