// Stands in for the FIDO sign request data object.
package fidodata

class SigningRequest
