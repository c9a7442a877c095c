/*
 * Adapts a plain suspend block into a CoroutineScope-receiver lambda that returns the block's
 * result.
 */
package app.binding

import kotlinx.coroutines.CoroutineScope as TaskScope

fun SuspendInvoker(block: suspend () -> Any?): suspend TaskScope.() -> Any? = { block() }
