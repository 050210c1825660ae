/*
 * Declares an image-pair match check and a nested label-pair check, and publishes one shared
 * default matcher.
 */
package app.compare;

import app.imaging.ImageLabel;
import app.imaging.ImageWriter;

public interface Matcher {

    boolean matches(ImageWriter label, ImageWriter image);

    interface PairMatcher {
        boolean matches(ImageLabel labeled, ImageLabel imaged);
    }

    /**
     * Implicitly static and final, so it is set once, when the interface is initialized.
     */
    DefaultMatcher instance = createInstance();

    // Touches the companion before reading the shared default instance.
    static DefaultMatcher createInstance() {
        MatcherDefaults.COMPANION.getClass();
        return MatcherDefaults.Holder.DEFAULT;
    }
}
