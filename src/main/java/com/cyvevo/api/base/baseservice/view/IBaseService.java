/*
 * Marker type that service views extend; it adds no methods.
 */
package com.cyvevo.api.base.baseservice.view;

public interface IBaseService extends IServiceFrame {
}
