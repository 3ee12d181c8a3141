// Stand-in for the Firebase Analytics service binding.
package measurement;

public class ServiceBinding {
    public Object target;
}
