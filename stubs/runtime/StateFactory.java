// Stands in for Compose's state factories (mutableStateOf).
package runtime;

public final class StateFactory {
    public static ObservableState create(Object initial, EqualityPolicies policy) {
        return new ObservableState(initial, policy);
    }
}
