// Stand-in name for kotlinx.coroutines' CoroutineScope.
package z9

typealias D_2 = kotlinx.coroutines.CoroutineScope
