package cluster.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.data.db.entity.FriendUserEntity
import mu.cluster.app.model.User

/**
 * Maps each emitted list of friend entities to User models, keeping order and size.
 */
internal class FriendUsersFlow(
    private val source: Flow<List<FriendUserEntity>>
) : Flow<List<User>> {
    override suspend fun collect(collector: FlowCollector<List<User>>) = source.collect(
        FriendUsersCollector(collector)
    )

    private class FriendUsersCollector(
        private val collector: FlowCollector<List<User>>
    ) : FlowCollector<List<FriendUserEntity>> {
        // One User is built per entity; an empty list emits an empty list.
        override suspend fun emit(value: List<FriendUserEntity>) = collector.emit(
            value.map { entities -> User.fromEntity(entities) }
        )
    }
}
