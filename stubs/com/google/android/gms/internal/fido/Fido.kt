// Stands in for Play services FIDO internals: the client holding its service and the service's sign call.
package com.google.android.gms.internal.fido

import fidoapi.ResultCallback
import fidodata.SigningRequest

class zzp(val service: Any?)

interface zzs {
    fun zzc(callback: ResultCallback, request: SigningRequest)
}
