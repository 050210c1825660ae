/*
 * Checks that FeatureFlag.isEnabled reads a boolean from the default shared preferences, stored
 * under the entry's name, and falls back to the entry's default (false for EXPLORE_MENU) when
 * nothing is stored.
 */
package app.ui.common

import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.context.FeatureFlag
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFlagTest {
    @Test
    fun defaultAppliesUntilDevToolsStoresAnOverride() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(FeatureFlag.EXPLORE_MENU.isEnabled(context))

        // The dev tools switch stores the value under the entry's name.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(FeatureFlag.EXPLORE_MENU.name, true).commit()
        assertTrue(FeatureFlag.EXPLORE_MENU.isEnabled(context))
        // An override stored for one entry leaves the other entries at their defaults.
        assertFalse(FeatureFlag.TABLET_PHASE1.isEnabled(context))
    }
}
