package com.cyvevo.api.base.model;

/**
 * 模型超类，所有模型都必须实现这个接口（该接口为抽象接口）
 */
public interface IModel {

}
