// Stand-in for the Play-services wall clock (System.currentTimeMillis).
package time;

/**
 * Has no clock methods, unlike the Play-services DefaultClock, which reads the system time.
 */
public class DefaultClock {
}
