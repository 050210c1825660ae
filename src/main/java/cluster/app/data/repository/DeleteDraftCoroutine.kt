package cluster.app.data.repository

class DeleteDraftCoroutine(private val repository: MessageRepository, val draftId: String) {
    suspend operator fun invoke() {
        // Removes the draft only from local storage.
        repository.threadDao.deleteDraft(draftId)
    }
}
