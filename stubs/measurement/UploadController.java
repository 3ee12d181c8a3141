// Stand-in for a Firebase Analytics upload component (UploadController).
package measurement;

public class UploadController extends Part {
    public UploadController(MeasurementService service) {
        super(service);
    }
}
