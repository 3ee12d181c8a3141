/*
 * Wraps one StateFrame as the animated value of a layer.
 */
package app.anim

import app.runtime.StateFrame

class LayerHolder(val animatedValue: StateFrame)
