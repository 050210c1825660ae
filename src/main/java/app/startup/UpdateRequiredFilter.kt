/*
 * Flow collector wrapper that forwards only true values to the downstream collector and drops
 * false ones.
 */
package app.startup

import kotlinx.coroutines.flow.FlowCollector

class UpdateRequiredFilter(
	private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		if (value) {
			downstream.emit(value = value)
		}
	}
}
