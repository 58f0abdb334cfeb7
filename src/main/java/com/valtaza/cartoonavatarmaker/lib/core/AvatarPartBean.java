/*
 * Value object for a placed avatar part. The image and rect are fixed at construction, while the
 * name and import flag can be set later, and both of those count toward equality.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.RectF;

import java.util.Objects;

/** One avatar part: its image and where it is drawn. Equal beans have equal values. */
public class AvatarPartBean {
    private final String imgUri;
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    /**
     * imgName stays null and isImport stays false until their setters run.
     */
    private String imgName;
    private boolean isImport;

    public AvatarPartBean(String imgUri, float left, float top, float right, float bottom) {
        this.imgUri = imgUri;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImport(boolean isImport) {
        this.isImport = isImport;
    }

    /**
     * Returns a new RectF on each call, so a caller may change it without touching the bean.
     */
    public RectF getRectF() {
        return new RectF(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AvatarPartBean)) {
            return false;
        }
        AvatarPartBean bean = (AvatarPartBean) o;
        // The floats are compared with ==. A part with the same image and rect but a different
        // name or import flag is not equal.
        return Objects.equals(imgUri, bean.imgUri) && left == bean.left && top == bean.top && right == bean.right
                && bottom == bean.bottom && Objects.equals(imgName, bean.imgName) && isImport == bean.isImport;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal beans share a hash.
        return Objects.hash(imgUri, left, top, right, bottom, imgName, isImport);
    }
}
