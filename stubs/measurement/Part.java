// Stand-in for the Firebase Analytics upload component base: counted when built, ready after initialize().
package measurement;

public class Part {
    public final MeasurementService service;
    public boolean ready;

    public Part(MeasurementService service) {
        this.service = service;
        service.expectedCount++;
    }

    public void initialize() {
        ready = true;
        service.registeredCount++;
    }
}
