package app.core

class UnitValue private constructor() {
    companion object { @JvmField val INSTANCE = UnitValue() }
}
