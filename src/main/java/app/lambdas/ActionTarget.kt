package app.lambdas

// SwitchInvoker kind 21 casts its target to O.d1_2, so the action target is that type.
typealias ActionTarget = O.d1_2
