/*
 * One open level of a cascading popup, holding that level's MenuModel.
 */
package app.biometric

class PopupLevel(val menu: MenuModel)
