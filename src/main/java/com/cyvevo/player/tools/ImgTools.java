/*
 * Reads a private int field of an ImageView by reflection and returns 0 on any failure.
 */
package com.cyvevo.player.tools;

import android.widget.ImageView;

import java.lang.reflect.Field;

/**
 *图片显示的工具
 */
public class ImgTools {

    /**
     * 获取imageView 上的图片实际宽高
     */
    public static int getViewFieldValue(Object object,String fieldName){
        int value=0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            //暴力反射,只有暴力反射才能获取到私有属性的值
            field.setAccessible(true);
            int fieldValue = field.getInt(object);
            // Zero, negatives and Integer.MAX_VALUE are dropped, so such values also give 0.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE){
                value=fieldValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
