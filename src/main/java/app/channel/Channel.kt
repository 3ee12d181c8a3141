package app.channel

// The conflated signal channel that ObserverBridge also feeds: one stand-in, two names.
typealias Channel = channels.SignalChannel
