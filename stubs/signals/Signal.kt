// Stands in for kotlin.Unit as the value sent on a change channel.
package signals

object Signal
