// Stand-in for Compose runtime's Recomposer.State
package runtime

enum class RunState { ShutDown }
