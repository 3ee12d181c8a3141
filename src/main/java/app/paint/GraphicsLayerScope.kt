/*
 * Marker interface for graphics layer scopes; it declares no members.
 */
package app.paint

interface GraphicsLayerScope
