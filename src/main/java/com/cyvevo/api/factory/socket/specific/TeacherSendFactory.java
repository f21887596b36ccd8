/*
 * Maps an outgoing message type to its product, and agreeJoin is the only type it knows.
 */
package com.cyvevo.api.factory.socket.specific;

import com.cyvevo.api.factory.socket.product.IBaseProduct;
import com.cyvevo.api.factory.socket.product.JoinStudentProduct;

public class TeacherSendFactory implements ITeacherSendFactory {


    @Override
    public IBaseProduct sendMsg(String msgType) {
        switch (msgType) {
            case "agreeJoin":
                return new JoinStudentProduct();
            default:
                // Any other type returns null, so callers need to check the result before calling
                // execute.
                return null;
        }

    }
}
