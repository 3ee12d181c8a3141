// Stands in for Compose's SnapshotMutationPolicy; STRUCTURAL is structuralEqualityPolicy().
package runtime;

import java.util.Objects;

public class EqualityPolicies {
    public static final EqualityPolicies STRUCTURAL = new EqualityPolicies();

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
