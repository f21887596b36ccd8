/*
 * Presenter contract typed by view and service model; declares only destroy.
 */
package com.cyvevo.api.base.presenter;

import com.cyvevo.api.base.baseservice.model.BaseServiceModel;
import com.cyvevo.api.base.ui.BaseView;

public interface BasePresenter<T extends BaseView, M extends BaseServiceModel> {
    void destroy();
}
