/*
 * Gives the settings module a model type that passes its DataManager straight to BaseModel and
 * adds nothing else.
 */
package com.cyvevo.setting.model;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.model.IModel;
import com.cyvevo.api.base.model.manager.DataManager;

/**
 * 设置模块、基类
 */
public class SettingModel extends BaseModel implements IModel {
    public SettingModel(DataManager manager) {
        super(manager);
    }
}
