// Stands in for a generated dependency-injection module: a set of providers.
package androidx.appcompat.widget

import di.Source

class D1_2 {
    @JvmField var a: Source? = null
    @JvmField var b: Source? = null
    @JvmField var c: Source? = null
    @JvmField var d: Source? = null
    @JvmField var e: Source? = null
    @JvmField var f: Source? = null
    @JvmField var g: Source? = null
}
