// Stands in for Flutter's BinaryMessenger.
package messaging

interface Messenger
