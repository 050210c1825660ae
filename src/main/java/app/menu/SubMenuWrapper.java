/*
 * Adapts a SubMenuImpl to the platform SubMenu interface on top of MenuWrapper. Each header and
 * icon setter forwards its argument to the wrapped submenu and then returns this wrapper, so
 * chained calls stay on the wrapper rather than reaching the inner object.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import v3.SubMenuImpl;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    /**
     * Kept with its SubMenuImpl type so header and icon calls reach the submenu's own methods
     * without a cast.
     */
    public final SubMenuImpl wrapped;

    public SubMenuWrapper(Context context, SubMenuImpl subMenuImpl) {
        super(context, subMenuImpl);
        this.wrapped = subMenuImpl;
    }

    @Override
    public final void clearHeader() {
        this.wrapped.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The inner item goes through the inherited wrapItem, so callers receive a wrapped
        // MenuItem rather than the raw one.
        return wrapItem(this.wrapped.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        this.wrapped.setHeaderIcon(i);
        // Returning this rather than the inner call's result keeps the fluent chain on the
        // wrapper.
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        this.wrapped.setHeaderTitle(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.wrapped.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int i) {
        this.wrapped.setIcon(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.wrapped.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.wrapped.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.wrapped.setIcon(drawable);
        return this;
    }
}
