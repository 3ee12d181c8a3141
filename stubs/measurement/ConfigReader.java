// Stand-in for the Firebase Analytics config reader (zzag).
package measurement;

public class ConfigReader {
    public AppInfo appInfo;
}
