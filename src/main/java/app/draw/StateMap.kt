/*
 * Maps content keys to the StateFrame of their target size.
 */
package app.draw

import app.runtime.StateFrame

class StateMap(val targetSizes: Map<Any?, StateFrame>)
