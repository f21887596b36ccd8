package com.cyvevo.api.factory;

/**
 * 父工厂
 */
public interface IBaseFactory {
}
