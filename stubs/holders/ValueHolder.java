// Stands in for a plain mutable holder of one value.
package holders;

public class ValueHolder {
    public Object value;
}
