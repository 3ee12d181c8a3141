// Stands in for Play services RemoteCall: runs a call on a client, completing a task source.
package com.google.android.gms.common.api.internal

interface t {
    fun accept(client: Any?, taskCompletionSource: Any?)
}
