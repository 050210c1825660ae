/*
 * Fetches craft templates from the API client, returning the template list on success and throwing
 * the carried exception on error.
 */
package cluster.app.data.repository

import mu.cluster.app.model.Result

class CraftTemplatesLambda(private val repository: CraftRepository) {
    suspend operator fun invoke() =
        when (val result = repository.apiClient.getTemplates()) {
            is Result.Success -> result.data.templates
            is Result.Error -> throw result.exception
        }
}
