// Stand-in for a Firebase Analytics upload component (EventFilter).
package measurement;

public class EventFilter extends Part {
    public EventFilter(MeasurementService service) {
        super(service);
    }
}
