package com.cyvevo.api.base.baseservice.model;

/**
 * 业务模型的标记接口
 */
public interface BaseServiceModel {
}
