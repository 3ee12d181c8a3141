// Stand-in for the Firebase Analytics service binding (zzkk).
package measurement;

public class ServiceBinding {
    public Object target;
}
