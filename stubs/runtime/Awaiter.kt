// Stand-in for a Compose Recomposer frame awaiter
package runtime

class Awaiter
