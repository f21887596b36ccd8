/*
 * Contract that maps an outgoing message type to a product able to send it.
 */
package com.cyvevo.api.factory.socket.specific;

import com.cyvevo.api.factory.IBaseFactory;
import com.cyvevo.api.factory.socket.product.IBaseProduct;

public interface ITeacherSendFactory extends IBaseFactory {

    IBaseProduct sendMsg(String msgType);
}
