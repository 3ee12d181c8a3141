// Stand-in for Compose UI's pointer-interop dispatch state
package gestures

class DispatchState {
    var state = 0
}
