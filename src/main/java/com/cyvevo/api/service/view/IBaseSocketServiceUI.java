package com.cyvevo.api.service.view;

import com.cyvevo.api.base.baseservice.view.IBaseService;

/**
 * 长链接服务
 */

public interface IBaseSocketServiceUI extends IBaseService {
}
