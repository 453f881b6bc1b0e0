// Stands for what the Maps SDK's markers, shapes and overlays share (tag, visibility, z-index, remove): remove() takes the item off the map it was added to.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public abstract class MapItem {
    private final Consumer<MapItem> onRemove;
    private Object tag;
    private boolean visible = true;
    private float zIndex;

    MapItem(Consumer<MapItem> onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.accept(this);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
