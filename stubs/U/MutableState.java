// Stand-in for a Compose snapshot mutable state
package U;
public interface MutableState {}
