/*
 * Fluent builder for a controller overlay. init takes the container, and each add-column call
 * returns the builder so calls can be chained; the right and top columns default to doing nothing.
 */
package com.cyvevo.player.mvp.mediacontroller.constitute;

import android.view.ViewGroup;

/**
 * 课堂控制层的布局：把各栏工具加进控制层
 */
public interface IConstituteView {

    IConstituteView init(ViewGroup viewGroup);

    IConstituteView addLeftColumnView();

    IConstituteView addBelowColumnView();

    default IConstituteView addRightColumnView() {
        return this;
    }

    default IConstituteView addTopColumnView() {
        return this;
    }

    /**
     * 工具状态变化后重建
     */
    void resetTools();

    /**
     * 恢复初始工具
     */
    void resetToolsInit();
}
