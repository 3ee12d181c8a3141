// Stand-in for the Firebase Analytics service settings argument.
package measurement;

public class ServiceSettings {
}
