// Stand-in for a Firebase Analytics upload component (SessionController).
package measurement;

public class SessionController extends Part {
    public SessionController(MeasurementService service) {
        super(service);
    }
}
