package common

/**
 * Held by ProfileEditViewModel as a constructor dependency; no member of it is called by the
 * profile edit screen, whose loading and saving go through AccountRepository.
 */
class ProfileEditUseCase
