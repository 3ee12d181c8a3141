// Stand-in for the Firebase Analytics service runner that hands on its service.
package measurement;

public class ServiceRunner {
    public final MeasurementService service;

    public ServiceRunner(MeasurementService service) {
        this.service = service;
    }
}
