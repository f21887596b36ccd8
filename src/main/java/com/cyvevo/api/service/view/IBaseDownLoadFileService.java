package com.cyvevo.api.service.view;

import com.cyvevo.api.base.baseservice.view.IBaseService;

/**
 * 下载文件服务
 */

interface IBaseDownLoadFileService extends IBaseService {
}
