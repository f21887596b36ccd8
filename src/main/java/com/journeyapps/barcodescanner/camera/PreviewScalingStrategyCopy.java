/*
 * Orders camera preview sizes by a score that subclasses supply, and picks the top one;
 * scalePreview is left to subclasses.
 */
package com.journeyapps.barcodescanner.camera;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class PreviewScalingStrategyCopy {
    /**
     * Sorts the given list in place and returns that same list; a null viewfinder leaves the order
     * untouched.
     */
    public List<Size> getBestPreviewOrder(List<Size> list, final Size viewfinderSize) {
        if (viewfinderSize == null) {
            return list;
        }
        // Highest score first
        Collections.sort(list, new Comparator<Size>() {
            @Override
            public int compare(Size first, Size second) {
                // The arguments are swapped so higher scores sort first; with the default constant
                // score every pair is equal, and the stable sort keeps the input order.
                float firstScore = PreviewScalingStrategyCopy.this.getScore(first, viewfinderSize);
                return Float.compare(PreviewScalingStrategyCopy.this.getScore(second, viewfinderSize), firstScore);
            }
        });
        return list;
    }

    public Size getBestPreviewSize(List<Size> list, Size viewfinderSize) {
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return getBestPreviewOrder(list, viewfinderSize).get(0);
    }

    protected float getScore(Size size, Size viewfinderSize) {
        return 0.5F;
    }

    public abstract Rect scalePreview(Size size, Size viewfinderSize);
}
