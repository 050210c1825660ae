/*
 * Wraps a flow of paged photo content as a flow of list items. Collecting this flow collects the
 * source and wraps the downstream collector in a SnapshotMapCollector. Each PagingData the source
 * emits is then passed on with separators inserted. Nothing runs until collect is called, and each
 * call collects the source again.
 */
package app.photolist

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.photolist.PhotoDateChangeCollector
import mu.cluster.app.ui.photolist.PhotoListItem

internal class PhotoListStateFlow(private val source: Flow<PagingData<PhotoListItem.PhotoContent>>) : Flow<PagingData<PhotoListItem>> {
  class SnapshotMapCollector(private val downstream: FlowCollector<PagingData<PhotoListItem>>) :
    FlowCollector<PagingData<PhotoListItem.PhotoContent>> {
    // Adds separators between the photos of every emitted page set.
    override suspend fun emit(value: PagingData<PhotoListItem.PhotoContent>) {
      // With FULLY_COMPLETE, the separator before the first item or after the last item is only
      // added once paging has reached that end for both the source and any remote mediator.
      // PhotoDateChangeCollector chooses what goes between each pair of photos.
      downstream.emit(value.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE, PhotoDateChangeCollector()))
    }
  }

  override suspend fun collect(collector: FlowCollector<PagingData<PhotoListItem>>) {
    source.collect(SnapshotMapCollector(collector))
  }
}
