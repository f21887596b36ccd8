/*
 * Contract that turns an incoming socket message type and its raw data into a product.
 */
package com.cyvevo.api.factory.socket.specific;

import com.cyvevo.api.factory.IBaseFactory;
import com.cyvevo.api.factory.socket.product.IBaseProduct;

public interface ITeacherReceiveFactory extends IBaseFactory {

    IBaseProduct receiveMsg(String msgType, String data);
}
