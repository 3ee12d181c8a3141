// Stand-in for the Firebase Analytics local store: usable once initialised and opened.
package measurement;

public class Storage extends Part {
    public boolean open;

    public Storage(MeasurementService service) {
        super(service);
    }

    public void open() {
        MeasurementService.checkStorage(this);
        open = true;
    }
}
