// Stand-in for a tracking session handle
package C;
public interface SessionHandle {}
