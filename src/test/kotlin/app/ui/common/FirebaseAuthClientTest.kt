/*
 * Checks that when FirebaseAuthClient links a credential already owned by another Firebase user,
 * its result store ends up holding SignInResult.ErrorWithCredential with that same credential and
 * a FirebaseAuthUserCollisionException.
 */
package app.ui.common

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FirebaseAuthClientTest {
    @Test
    fun linkingACredentialOfAnotherUserPublishesTheCredentialWithTheCollision() {
        val auth = FirebaseAuth.getInstance()
        val taken = GoogleAuthProvider.getCredential("google-owner-of-other-account", null)
        // Signing in with the Google credential gives it an owner. After sign-out, the guest
        // created next is the current user the link targets.
        auth.signInWithCredential(taken).result
        auth.signOut()
        auth.createUserWithEmailAndPassword("guest@example.com", "secret1").result

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val client = FirebaseAuthClient(SignInResultStore())
        client.link(activity, FirebaseAuthClient.AuthProviderType.Link)
        client._authSignInCallback(taken)
        // Idling the main looper runs the pending link completion before the result is read.
        ShadowLooper.idleMainLooper()

        val result = client.resultStore.result.value!!.value as SignInResult.ErrorWithCredential
        assertEquals(taken, result.credential)
        assertTrue(result.exception is FirebaseAuthUserCollisionException)
    }
}
