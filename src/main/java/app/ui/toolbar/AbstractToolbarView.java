/*
 * Base view group for action-bar style bars. It fades itself in or out through a ViewAnimator, and
 * one reused listener shows the view at the start and commits the target visibility only if the
 * fade was not cancelled. The setVisibility override cancels a running fade. The class also
 * resolves a themed context for popups, offers measuring and centering helpers, reloads content
 * height and the presenter's count on configuration change, and consumes every touch and hover
 * event.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import mu.cluster.app.R;
import styles.StyleableAttrs;
import viewcompat.ViewAnimations;
import viewcompat.ViewAnimator;
import viewcompat.ViewAnimatorListener;

public abstract class AbstractToolbarView extends ViewGroup {
    public final VisibilityAnimationListener animationListener = new VisibilityAnimationListener();
    /**
     * Non-null while a fade is pending; getAnimatedVisibility then reports the target visibility
     * instead of the current one.
     */
    public ViewAnimator currentAnimation;
    public boolean hoverBlocked;
    public androidx.appcompat.widget.a_2 menuPresenter;
    public ActionMenuView menuView;
    public final Context popupContext;
    public boolean touchBlocked;
    public int contentHeight;

    public final class VisibilityAnimationListener implements ViewAnimatorListener {
        public boolean cancelled = false;
        public int visibility;

        @Override
        public final void onAnimationCancel(View view) {
            this.cancelled = true;
        }

        @Override
        public final void onAnimationEnd() {
            // Uses super.setVisibility because this class's override would cancel the animation.
            // After a cancel the step is skipped, so a visibility set in the meantime is not
            // overwritten.
            if (!this.cancelled) {
                AbstractToolbarView.this.currentAnimation = null;
                AbstractToolbarView.super.setVisibility(this.visibility);
            }
        }

        @Override
        public final void onAnimationStart() {
            // Shows the view (0 is View.VISIBLE) for the whole fade, even when fading out, and
            // resets the flag because the listener instance is reused.
            AbstractToolbarView.super.setVisibility(0);
            this.cancelled = false;
        }
    }

    public AbstractToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedValue tv = new TypedValue();
        // Popups use the actionBarPopupTheme theme when that attribute resolves to a real
        // resource; otherwise they use the view's own context.
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, tv, true) && tv.resourceId != 0) {
            this.popupContext = new ContextThemeWrapper(context, tv.resourceId);
        } else {
            this.popupContext = context;
        }
    }

    public final ViewAnimator animateToVisibility(int visibility, long duration) {
        if (this.currentAnimation != null) {
            this.currentAnimation.cancel();
        }
        ViewAnimator anim;
        // 0 is View.VISIBLE. A hidden view is first set to alpha 0 so the fade-in starts from
        // transparent; an already visible view fades from its current alpha.
        if (visibility == 0) {
            if (getVisibility() != 0) {
                setAlpha(0.0f);
            }
            anim = ViewAnimations.animate(this);
            anim.alpha(1.0f);
            anim.setDuration(duration);
            this.currentAnimation = anim;
            this.animationListener.visibility = visibility;
            anim.setListener(this.animationListener);
            return anim;
        }
        // Any other target fades to alpha 0, and the listener applies the requested visibility
        // only when the fade ends.
        anim = ViewAnimations.animate(this);
        anim.alpha(0.0f);
        anim.setDuration(duration);
        this.currentAnimation = anim;
        this.animationListener.visibility = visibility;
        anim.setListener(this.animationListener);
        return anim;
    }

    public int getAnimatedVisibility() {
        return this.currentAnimation != null ? this.animationListener.visibility : getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    public static int measureRemainingWidth(View childView, int remainingWidth, int heightSpec) {
        // Integer.MIN_VALUE is the AT_MOST mode. Example: with 300 remaining and a child that
        // measures 120, the method returns 180; a wider child returns 0.
        childView.measure(MeasureSpec.makeMeasureSpec(remainingWidth, Integer.MIN_VALUE), heightSpec);
        return Math.max(0, remainingWidth - childView.getMeasuredWidth());
    }

    /**
     * Centers the child vertically between y and y+height and returns the signed advance along x.
     * Example: height 56 with a child 40 tall puts its top at y+8; with reverse, a 48-wide child
     * ends at x and the method returns -48.
     */
    public static int layoutChildCentered(View child, int x, int y, int height, boolean reverse) {
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        int childTop = y + ((height - childHeight) / 2);
        if (reverse) {
            child.layout(x - childWidth, childTop, x, childTop + childHeight);
        } else {
            child.layout(x, childTop, x + childWidth, childTop + childHeight);
        }
        if (reverse) {
            return -childWidth;
        }
        return childWidth;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TypedArray a 
        =
         getContext(
            ).obtainStyledAttributes(
            null,
             StyleableAttrs.ACTION_BAR, 
            R.attr.actionBarStyle, 
            0
             );
        // Index 13 is read as a layout dimension, defaulting to 0; setContentHeight then requests
        // a layout.
        setContentHeight(a.getLayoutDimension(13, 0));
        a.recycle();
        androidx.appcompat.widget.a_2 amp = this.menuPresenter;
        if (amp != null) {
            // Example: smallest width 411, width 411 and height 731 pass both tests and give 3;
            // width 320 gives 2; width 550 fails the inner test and gives 4; smallest width 800
            // gives 5.
            Configuration config = amp.b.getResources().getConfiguration();
            int screenWidthDp = config.screenWidthDp;
            int screenHeightDp = config.screenHeightDp;
            // How many action items fit, picked from the screen size in dp.
            amp.p = config.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                    && (screenWidthDp <= 960 || screenHeightDp <= 720)
                    && (screenWidthDp <= 720 || screenHeightDp <= 960)
                    ? screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640) ? screenWidthDp >= 360 ? 3 : 2 : 4 : 5;
            androidx.appcompat.view.menu.f_2 menu = amp.c;
            if (menu != null) {
                menu.p(true);
            }
        }
    }

    public void setContentHeight(int height) {
        this.contentHeight = height;
        requestLayout();
    }

    public void setVisibility(int visibility) {
        // Setting the same visibility does nothing and leaves a running fade alone. Otherwise the
        // fade is cancelled first, so its end callback cannot override this value.
        if (visibility != getVisibility()) {
            if (this.currentAnimation != null) {
                this.currentAnimation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    public final boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Actions 0, 1 and 3 are DOWN, UP and CANCEL. If super ignores the DOWN, the rest of that
        // gesture bypasses super until UP or CANCEL resets the flag.
        if (action == 0) {
            this.touchBlocked = false;
        }
        if (!this.touchBlocked) {
            boolean handled = super.onTouchEvent(ev);
            if (action == 0 && !handled) {
                this.touchBlocked = true;
            }
        }
        if (action == 1 || action == 3) {
            this.touchBlocked = false;
        }
        // Always returns true, so touches never reach views behind the bar.
        return true;
    }

    public final boolean onHoverEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Hover follows the same pattern: 9 is HOVER_ENTER, 10 is HOVER_EXIT and 3 is CANCEL.
        if (action == 9) {
            this.hoverBlocked = false;
        }
        if (!this.hoverBlocked) {
            boolean handled = super.onHoverEvent(ev);
            if (action == 9 && !handled) {
                this.hoverBlocked = true;
            }
        }
        if (action == 10 || action == 3) {
            this.hoverBlocked = false;
        }
        return true;
    }
}
