// Stand-in for the Firebase Analytics config reader.
package measurement;

public class ConfigReader {
    public AppInfo appInfo;
}
