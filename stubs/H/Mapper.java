// Stand-in for a lazy-layout key-to-index map
package H;
public interface Mapper {
   int indexOf(Object key);
}
