/*
 * Two setup hooks for a controller: one with no input, and one that composes its views from a
 * given BaseGroup.
 */
package com.cyvevo.player.mvp.mediacontroller;

import com.cyvevo.player.mvp.mediagroup.BaseGroup;

public interface IBaseIQBController {
    void initViewConfig();

    void initConstituteView(BaseGroup mBaseGroup);
}
