// Stands in for Compose's snapshot MutableState: version counts the writes that changed the value.
package runtime;

public class ObservableState {
    private final EqualityPolicies policy;
    private Object value;
    public int version;

    public ObservableState(Object value, EqualityPolicies policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
            version++;
        }
    }
}
